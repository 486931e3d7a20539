package Class;

import at.emini.physics2D.Body;

/**
 * The world now shown, and its bodies as GraphicsWorld, MenuCanvas and Collisi walk them.
 */
public class WorldInfo {
    public static GraphicsWorld world;
    public static Body[] body;
    public static int BodyCount;

    /** Reads the bodies again, after one was removed. */
    public static void resetworld() {
        // Call again after any body is added or removed, or loops up to BodyCount read the old
        // bodies.
        body = world.getBodies();
        BodyCount = world.getBodyCount();
    }
}
