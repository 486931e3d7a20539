/*
 * All eight decoration images are loaded once at construction, and each draw method centres one of
 * them on a body's position; the class keeps no state but the image array.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

/**
 * Decorations, shapes 14 to 21: D0 to D7 draw /res/game/D0.png to D7.png.
 */
public class Decorator {
    /**
     * Index i holds the image that method Di draws; the array length sets how many files the
     * constructor tries to load.
     */
    private Image[] image = new Image[8];

    public Decorator() {
        try {
            for (int i = 0; i < image.length; i++) {
                image[i] = Image.createImage("/res/game/D" + i + ".png");
            }
        } catch (IOException e) {
            // One try wraps the whole loop, so a missing file stops loading there and leaves that
            // slot and every later slot null.
            e.printStackTrace();
        }
    }

    /**
     * The Dn methods differ only in the array index they draw, so the caller's choice of method
     * picks the image.
     */
    public void D0(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[0], body);
    }

    public void D1(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[1], body);
    }

    public void D2(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[2], body);
    }

    public void D3(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[3], body);
    }

    public void D4(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[4], body);
    }

    public void D5(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[5], body);
    }

    public void D6(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[6], body);
    }

    public void D7(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, image[7], body);
    }
}
