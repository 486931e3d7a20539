/*
 * Static player state shared with the collision and canvas code: the body, its sprite and flags
 * set elsewhere. The apply methods push the body with fixed momentum impulses. draw runs once a
 * frame, picks the facing from horizontal movement since the last frame, paints the sprite, then
 * applies the continuing upward push and the death flag.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

/**
 * The player's body and state; the arrow keys push it through the physics world.
 */
public class Player {
    public static int playerID;
    public static Body playerBody;
    /** frame 0 faces right, frame 1 left */
    public static Sprite sprite;
    public static boolean isPalyerBobyNull = false;
    public static boolean is_Plyer_destoy = false;
    public static boolean is_tuch_wiht_Thorn = false;
    public static int conter = 2;
    public static boolean Plyer_With_Shild_Power = false;
    /** x of the last frame, and the move since */
    public static int prev = 0;
    public static int Diff = 0;
    /** Collisi counts this from 1 to 15 after a bounce starts; 15 is at rest */
    public static int PalyerUpForceCanter = 15;
    public static boolean isNeed_PalyerUpForce = false;

    public Player() {
        try {
            Image image = Image.createImage("/res/game/player.png");
            // The image holds two frames side by side, so each frame is half its width; the
            // reference pixel is a frame's centre, so setRefPixelPosition centres the sprite on
            // the body.
            sprite = new Sprite(image, image.getWidth() / 2, image.getHeight());
            sprite.defineReferencePixel(image.getWidth() / 4, image.getHeight() / 2);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private static void push(int x, int y) {
        // Whole-unit momentum is converted to fixed point; y grows downward on screen, so
        // applyForceUp's -300 pushes up.
        playerBody.applyMomentum(new FXVector(FXUtil.toFX(x), FXUtil.toFX(y)));
    }

    public static void applyForceRight() {
        push(40, 0);
    }

    public static void applyForceLfet() {
        push(-40, 0);
    }

    public static void applyForceUp() {
        push(0, -300);
    }

    public static void applyForceDown() {
        push(0, 100);
    }

    public void draw(Graphics g, Body body) {
        int x = body.positionFX().xAsInt();
        Diff = x - prev;
        prev = x;
        // When x did not change the last frame stays, so a still player keeps facing its last
        // direction.
        if (Diff != 0) {
            sprite.setFrame(Diff > 0 ? 0 : 1);
        }
        sprite.setRefPixelPosition(x, body.positionFX().yAsInt());
        sprite.paint(g);
        // While the flag is set each drawn frame adds another small upward push, so the total push
        // follows the frame rate.
        if (isNeed_PalyerUpForce) {
            push(0, -30);
        }
        if (is_Plyer_destoy) {
            GameCanvas.life = 0;
        }
    }
}
