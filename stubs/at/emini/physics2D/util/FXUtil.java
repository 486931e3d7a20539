/* Stand-in for the at.emini.physics2D engine (not served by any registry): written from the
 * game's calls, not the engine's own code. Fixed-point numbers with 12 fraction bits. */
package at.emini.physics2D.util;

public class FXUtil {

    public static final int DECIMAL = 12;

    public static int toFX(int value) {
        return value << DECIMAL;
    }

    public static int multFX(int a, int b) {
        return (int) (((long) a * b) >> DECIMAL);
    }
}
