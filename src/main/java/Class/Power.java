/*
 * Loads four pickup and goal images once and draws each centred on the body passed in; the caller
 * decides which body gets which image.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

/**
 * The score booster, boat power and shield the player picks up, and the home it runs to.
 */
public class Power {
    private Image dubel, bote, shild, home;

    public Power() {
        try {
            dubel = Image.createImage("/res/game/dubelPower.png");
            bote = Image.createImage("/res/game/botePower.png");
            shild = Image.createImage("/res/game/shildPower.png");
            home = Image.createImage("/res/game/home.png");
        } catch (IOException e) {
            // All four loads share one try, so a failure leaves that image and every later one
            // null.
            e.printStackTrace();
        }
    }

    /**
     * Each draw method only picks the image; position comes from the body alone.
     */
    public void DrawdubelPower(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, dubel, body);
    }

    public void DrawBotePower(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, bote, body);
    }

    public void DrawShildPower(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, shild, body);
    }

    public void DrawHome(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, home, body);
    }
}
