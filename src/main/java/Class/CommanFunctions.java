/*
 * Static helpers shared by the drawing classes: integer percentages, nearest-pixel rescaling of an
 * image, and drawing an image centred on a physics body's position.
 */
package Class;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import at.emini.physics2D.Body;

public class CommanFunctions {

    public static int getPercentage(int value, int percent) {
        // Multiplying before dividing keeps the precision integer division would lose, e.g. 320
        // and 15 give 4800 / 100 = 48; the result is truncated.
        return value * percent / 100;
    }

    /** A new image of the given size, nearest pixel. */
    public static Image scale(Image image, int width, int height) {
        int srcWidth = image.getWidth();
        int srcHeight = image.getHeight();
        int[] src = new int[srcWidth * srcHeight];
        image.getRGB(src, 0, srcWidth, 0, 0, srcWidth, srcHeight);
        int[] dst = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Each target pixel copies the source pixel at the proportional position, e.g. a
                // 100-wide source scaled to 50 reads column x * 100 / 50 = 2x, skipping every
                // other column.
                dst[y * width + x] = src[(y * srcHeight / height) * srcWidth + x * srcWidth / width];
            }
        }
        return Image.createRGBImage(dst, width, height, true);
    }

    /** Draws the image centred on the body. */
    public static void drawCentred(Graphics g, Image image, Body body) {
        g.drawImage(image, body.positionFX().xAsInt(), body.positionFX().yAsInt(), Graphics.HCENTER | Graphics.VCENTER);
    }
}
