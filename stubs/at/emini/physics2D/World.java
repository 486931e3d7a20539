/* Stand-in for the at.emini.physics2D engine: a world of boxes. Each tick moves the dynamic,
 * interacting bodies inside the simulation area under gravity, pushes them out of the static
 * ones and records a contact for every overlapping or touching pair of interacting bodies. */
package at.emini.physics2D;

import java.util.Vector;

import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;
import at.emini.physics2D.util.PhysicsFileReader;

public class World {

    private Vector bodies = new Vector();
    private int timestepFX = FXUtil.toFX(1) / 20;
    private int gravityFX = FXUtil.toFX(500);
    private int areaLeft = Integer.MIN_VALUE;
    private int areaRight = Integer.MAX_VALUE;

    public World() {
    }

    public World(World world) {
        for (int i = 0; i < world.bodies.size(); i++) {
            bodies.addElement(world.bodies.elementAt(i));
        }
        timestepFX = world.timestepFX;
        gravityFX = world.gravityFX;
        areaLeft = world.areaLeft;
        areaRight = world.areaRight;
    }

    public static World loadWorld(PhysicsFileReader reader) {
        World world = new World();
        int[] v;
        while ((v = reader.nextBody()) != null) {
            Shape shape = new Shape(v[0], FXUtil.toFX(v[3]), FXUtil.toFX(v[4]));
            FXVector position = new FXVector(FXUtil.toFX(v[1]), FXUtil.toFX(v[2]));
            world.bodies.addElement(new Body(world.bodies.size(), shape, position, v[5] == 1));
        }
        return world;
    }

    public Body findBodyById(int id) {
        for (int i = 0; i < bodies.size(); i++) {
            Body body = (Body) bodies.elementAt(i);
            if (body.getId() == id) {
                return body;
            }
        }
        return null;
    }

    public Body[] getBodies() {
        Body[] result = new Body[bodies.size()];
        bodies.copyInto(result);
        return result;
    }

    public int getBodyCount() {
        return bodies.size();
    }

    public int getTimestepFX() {
        return timestepFX;
    }

    /** Bodies whose x (in world pixels) lies outside this range are not moved. */
    public void setSimulationArea(int left, int right) {
        areaLeft = left;
        areaRight = right;
    }

    public void removeBody(Body body) {
        bodies.removeElement(body);
        for (int i = 0; i < bodies.size(); i++) {
            Vector contacts = ((Body) bodies.elementAt(i)).contacts;
            for (int j = contacts.size() - 1; j >= 0; j--) {
                Contact c = (Contact) contacts.elementAt(j);
                if (c.body1() == body || c.body2() == body) {
                    contacts.removeElementAt(j);
                }
            }
        }
    }

    public void tick() {
        int count = bodies.size();
        for (int i = 0; i < count; i++) {
            ((Body) bodies.elementAt(i)).contacts.removeAllElements();
        }
        for (int i = 0; i < count; i++) {
            Body body = (Body) bodies.elementAt(i);
            int x = body.position.xAsInt();
            if (!body.dynamic || !body.interacting || x < areaLeft || x > areaRight) {
                continue;
            }
            // y first, so a body standing on a row of boxes is not stopped at their seams
            body.velocity.yFX += FXUtil.multFX(gravityFX, timestepFX);
            body.position.yFX += FXUtil.multFX(body.velocity.yFX, timestepFX);
            pushOut(body, false);
            body.position.xFX += FXUtil.multFX(body.velocity.xFX, timestepFX);
            pushOut(body, true);
        }
        for (int i = 0; i < count; i++) {
            Body a = (Body) bodies.elementAt(i);
            for (int j = i + 1; j < count; j++) {
                Body b = (Body) bodies.elementAt(j);
                if (a.interacting && b.interacting && overlap(a, b, true) >= 0 && overlap(a, b, false) >= 0) {
                    Contact contact = new Contact(a, b);
                    a.contacts.addElement(contact);
                    b.contacts.addElement(contact);
                }
            }
        }
    }

    /** How far the boxes overlap along x (or y); 0 when they touch, negative when apart. */
    private static int overlap(Body a, Body b, boolean alongX) {
        int distance = alongX ? a.position.xFX - b.position.xFX : a.position.yFX - b.position.yFX;
        int size = alongX ? a.shape().widthFX + b.shape().widthFX : a.shape().heightFX + b.shape().heightFX;
        return (size >> 1) - Math.abs(distance);
    }

    /** Moves the dynamic body out of the static ones it overlaps, along one axis, and turns
     * its velocity on that axis by its elasticity. */
    private void pushOut(Body body, boolean alongX) {
        for (int i = 0; i < bodies.size(); i++) {
            Body fixed = (Body) bodies.elementAt(i);
            if (fixed.dynamic || !fixed.interacting || overlap(body, fixed, true) <= 0 || overlap(body, fixed, false) <= 0) {
                continue;
            }
            int o = overlap(body, fixed, alongX);
            int elasticityFX = body.shape().elasticityFX;
            if (alongX) {
                body.position.xFX += body.position.xFX < fixed.position.xFX ? -o : o;
                body.velocity.xFX = -FXUtil.multFX(body.velocity.xFX, elasticityFX);
            } else {
                body.position.yFX += body.position.yFX < fixed.position.yFX ? -o : o;
                body.velocity.yFX = -FXUtil.multFX(body.velocity.yFX, elasticityFX);
            }
        }
    }
}
