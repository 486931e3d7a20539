/* Stand-in for the at.emini.physics2D engine: two bodies that overlap or touch. */
package at.emini.physics2D;

public class Contact {

    private Body body1;
    private Body body2;

    Contact(Body body1, Body body2) {
        this.body1 = body1;
        this.body2 = body2;
    }

    public Body body1() {
        return body1;
    }

    public Body body2() {
        return body2;
    }
}
