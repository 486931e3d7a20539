package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

/**
 * The trays GraphicsWorld moves sideways (shape 3) and up and down (shape 4).
 */
public class RightLaftMovingTrey {
    /** the frame counter GraphicsWorld shares among the moving trays */
    public static int cont = 0;
    /**
     * These images are static but filled by the constructor. The static draw methods need one
     * instance built first, or the images are null.
     */
    private static Image sideways, upDown;

    public RightLaftMovingTrey() {
        try {
            sideways = Image.createImage("/res/game/trayRightLeft.png");
            upDown = Image.createImage("/res/game/trayUpDown.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static void RightLaftMovingTrey(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, sideways, body);
    }

    public static void UpDonneMovingtreyDraw(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, upDown, body);
    }
}
