/* Stand-in for the smapps ad SDK (an ad service, not rebuilt): one shared instance that serves
 * no ads, so the ad bands are 0 high and nothing is drawn. */
package smapps;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.midlet.MIDlet;

public class Advertisements {

    public static final int skipAddCode = 0;
    private static Advertisements instanse;

    public static Advertisements getInstanse(MIDlet midlet, int width, int height, Canvas canvas,
            AdvertisementsListner listner, String flag) {
        if (instanse == null) {
            instanse = new Advertisements();
        }
        return instanse;
    }

    public void setAdvertisementsListner(AdvertisementsListner listner) {
    }

    public int getTopAddHeight() {
        return 0;
    }

    public int getBottomAddHeight() {
        return 0;
    }

    public void drawAdds(Graphics g, int x, int y) {
    }

    public void setShowFullScreenAdd(boolean show) {
    }

    public void setShowBottomAdd(boolean show) {
    }

    /** No ad is served: false, so the game moves on as if it was skipped. */
    public boolean drawFullScreenAdd(Graphics g) {
        return false;
    }

    public void selectAdds(boolean top, boolean bottom) {
    }

    public void keyPressed(int key) {
    }

    public void pointerPressed(int x, int y) {
    }
}
