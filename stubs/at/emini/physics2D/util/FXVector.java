/* Stand-in for the at.emini.physics2D engine: a fixed-point 2D vector. */
package at.emini.physics2D.util;

public class FXVector {

    public int xFX;
    public int yFX;

    public FXVector(int xFX, int yFX) {
        this.xFX = xFX;
        this.yFX = yFX;
    }

    public int xAsInt() {
        return xFX >> FXUtil.DECIMAL;
    }

    public int yAsInt() {
        return yFX >> FXUtil.DECIMAL;
    }
}
