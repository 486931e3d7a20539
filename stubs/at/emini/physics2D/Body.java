/* Stand-in for the at.emini.physics2D engine: a box body with a position (its centre) and a
 * velocity, both fixed-point, and the contacts of the last tick. */
package at.emini.physics2D;

import java.util.Vector;

import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

public class Body {

    private int id;
    private Shape shape;
    FXVector position;
    FXVector velocity = new FXVector(0, 0);
    boolean dynamic;
    boolean interacting = true;
    Vector contacts = new Vector();

    Body(int id, Shape shape, FXVector position, boolean dynamic) {
        this.id = id;
        this.shape = shape;
        this.position = position;
        this.dynamic = dynamic;
    }

    public FXVector positionFX() {
        return position;
    }

    public Shape shape() {
        return shape;
    }

    public int getId() {
        return id;
    }

    public Contact[] getContacts() {
        Contact[] result = new Contact[contacts.size()];
        contacts.copyInto(result);
        return result;
    }

    public void setDynamic(boolean dynamic) {
        this.dynamic = dynamic;
    }

    public void setInteracting(boolean interacting) {
        this.interacting = interacting;
    }

    /** Moves the body by the vector times the timestep. */
    public void translate(FXVector vector, int timestepFX) {
        position.xFX += FXUtil.multFX(vector.xFX, timestepFX);
        position.yFX += FXUtil.multFX(vector.yFX, timestepFX);
    }

    /** Unit mass: the momentum adds to the velocity. */
    public void applyMomentum(FXVector momentum) {
        velocity.xFX += momentum.xFX;
        velocity.yFX += momentum.yFX;
    }
}
