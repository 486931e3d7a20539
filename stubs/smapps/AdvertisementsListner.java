/* Stand-in for the smapps ad SDK (an ad service, not rebuilt): what a screen showing ads hears. */
package smapps;

public interface AdvertisementsListner {

    void advertisementsCallBack(int code);

    void doRepaint();
}
