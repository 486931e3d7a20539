/*
 * Loads the coin image once at construction; draw then paints it centred on whichever body it is
 * given, with no other state.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

public class Coince {
    private Image coin;

    public Coince() {
        try {
            coin = Image.createImage("/res/game/coin.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void draw(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, coin, body);
    }
}
