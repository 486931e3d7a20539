/*
 * Draws thorn and enemy bodies centred on their positions; the enemy draw also ends the game by
 * zeroing GameCanvas.life when a collision flag set elsewhere is up.
 */
package Class;

import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

public class EnemmyThorn {
    public static boolean iscallisionWihtCoughEnemy = false;
    private Image thorn, enemy;

    public EnemmyThorn() {
        try {
            thorn = Image.createImage("/res/game/thorn.png");
            enemy = Image.createImage("/res/game/enemy.png");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void DrawThorn(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, thorn, body);
    }

    /** A player caught by the enemy loses the game. */
    public void DrawCaught(Graphics g, Body body) {
        CommanFunctions.drawCentred(g, enemy, body);
        // The flag is static and is not cleared here, so while it stays true every enemy draw sets
        // life to 0 again.
        if (iscallisionWihtCoughEnemy) {
            GameCanvas.life = 0;
        }
    }
}
