/* Stand-in for the at.emini.physics2D engine: an axis-aligned box shape. */
package at.emini.physics2D;

import at.emini.physics2D.util.FXUtil;

public class Shape {

    private int id;
    int widthFX;
    int heightFX;
    int elasticityFX = 0;

    Shape(int id, int widthFX, int heightFX) {
        this.id = id;
        this.widthFX = widthFX;
        this.heightFX = heightFX;
    }

    public int getId() {
        return id;
    }

    /** In whole pixels, squared. */
    public int getBoundingRadiusSquare() {
        int w = (widthFX >> 1) >> FXUtil.DECIMAL;
        int h = (heightFX >> 1) >> FXUtil.DECIMAL;
        return w * w + h * h;
    }

    public void setElasticity(int elasticityFX) {
        this.elasticityFX = elasticityFX;
    }
}
