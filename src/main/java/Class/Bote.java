package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;
import at.emini.physics2D.Contact;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

/**
 * The boat: shown and solid once its power is taken; after the player lands on it, it sails
 * right for a while and carries the player along.
 */
public class Bote {
    public static boolean boteInrective = false;
    public static Body BoteBody;
    /** 0 until the player lands, then counts the frames sailed */
    public static int BoteSettleConter = 0;
    private static final int SAIL_FRAMES = 90;
    private static final int SAIL_STEP = 2;
    private Image bote;

    public Bote() {
        try {
            bote = Image.createImage("/res/game/bote.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Draws nothing until boteInrective is set. While sailing, each call moves the boat SAIL_STEP
     * pixels right and carries along any player touching it.
     */
    public void DrawBoteAferTakePawer(Graphics g, Body body) {
        if (!boteInrective) {
            return;
        }
        // Sailing runs while the counter is 1 to 90, and something else has to set it to 1 first.
        // The counter stops at 91, so 90 frames of 2 pixels move the boat 180 pixels.
        if (BoteSettleConter > 0 && BoteSettleConter <= SAIL_FRAMES) {
            BoteSettleConter++;
            FXVector step = new FXVector(FXUtil.toFX(SAIL_STEP), 0);
            body.translate(step, FXUtil.toFX(1));
            Contact[] contacts = body.getContacts();
            for (int i = 0; i < contacts.length; i++) {
                // A player in contact with the boat gets the same step, so it moves with the boat
                // instead of being left behind.
                if (contacts[i].body1() == Player.playerBody || contacts[i].body2() == Player.playerBody) {
                    Player.playerBody.translate(step, FXUtil.toFX(1));
                }
            }
        }
        CommanFunctions.drawCentred(g, bote, body);
    }
}
