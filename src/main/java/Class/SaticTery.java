/*
 * Draws stones, falling stones and still trays centred on their bodies, using images the
 * constructor loads.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

/**
 * Stones (shapes 1 and 2) and the still tray (shape 5).
 */
public class SaticTery {
    /**
     * The images are static but set only by the constructor, so the static draw methods need an
     * instance built first.
     */
    private static Image stone, fallStone, tray;

    public SaticTery() {
        try {
            stone = Image.createImage("/res/game/stone.png");
            fallStone = Image.createImage("/res/game/fallStone.png");
            tray = Image.createImage("/res/game/tray.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void staticStone(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, stone, body);
    }

    public static void fallStone(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, fallStone, body);
    }

    /**
     * Draws the still-tray image loaded from tray.png.
     */
    public void MovingTrey(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, tray, body);
    }
}
