/* Stand-in for the smapps ad SDK (an ad service, not rebuilt): told when a full-screen ad ends. */
package smapps;

public interface FullScreenAdsObserver {

    void startMainApp();

    void ExisMainApp();
}
