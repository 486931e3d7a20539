package Class;

import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import at.emini.physics2D.Body;
import at.emini.physics2D.util.FXUtil;
import at.emini.physics2D.util.FXVector;

/** Starts the game in MicroEmulator's headless mode and works it through the emulator's events. */
class Emulator {

    /** Starts the MIDlet and waits for the main menu. */
    static void start() throws InterruptedException {
        launch();
        waitForMenu();
    }

    /** Has MicroEmulator construct the MIDlet and call its startApp. */
    static void launch() {
        // The device is 240 by 320, which the tapped coordinates assume. The JAD path comes from
        // the system property jad.
        Headless.main(new String[] {"--usesystemclassloader", "--resizableDevice", "240", "320",
                "Class.GameMidlet", "--propertiesjad", System.getProperty("jad")});
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess().getDisplayAccess();
    }

    static Displayable current() {
        return display().getCurrent();
    }

    /** Waits until every event posted so far, paints included, has been handled. */
    static void flush() throws InterruptedException {
        // a handled event may post a paint, and a paint another event
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            // callSerially runs after the events queued before it, so the latch counting down
            // means those are handled.
            GameMidlet.display.callSerially(done::countDown);
            // Fails if the UI thread does not reach it within 10 seconds.
            assertTrue(done.await(10, TimeUnit.SECONDS));
            display().serviceRepaints();
        }
    }

    static void key(int code) throws InterruptedException {
        // Press and release, as a real key gives them.
        display().keyPressed(code);
        display().keyReleased(code);
        flush();
    }

    static void tap(int x, int y) throws InterruptedException {
        display().pointerPressed(x, y);
        display().pointerReleased(x, y);
        flush();
    }

    static void waitFor(String what, BooleanSupplier condition) throws InterruptedException {
        // Gives up after 30 seconds and polls every 20 ms.
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    static void waitForMenu() throws InterruptedException {
        // Needs both the menu canvas shown and its loop flag set.
        waitFor("the main menu", () -> current() == GameMidlet.menuCanvas && MenuCanvas.runmenu);
        flush();
    }

    static void select(int index) throws InterruptedException {
        // Six presses up reach entry 0 from any of the five entries. After that, index counts from
        // 0.
        for (int i = 0; i < 6; i++) {
            key(Constants.UP_KEY);
        }
        for (int i = 0; i < index; i++) {
            key(Constants.DOWN_KEY);
        }
    }

    static void menuEntry(int index) throws InterruptedException {
        select(index);
        key(Constants.OK_KEY);
    }

    /** Presses fire on the exit entry, and waits until the MIDlet has ended. */
    static void exit() throws InterruptedException {
        select(4);
        // Press only, without release or flush. The wait below watches for the MIDlet to end
        // instead.
        display().keyPressed(Constants.OK_KEY);
        waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != GameMidlet.midlet);
    }

    /** From the main menu: Play, then fire on level n; the game's help screen opens. */
    static void startLevel(int n) throws InterruptedException {
        menuEntry(0);
        // With two levels, one press left always lands on level 1.
        key(Constants.LEFT_KEY);
        for (int i = 1; i < n; i++) {
            key(Constants.RIGHT_KEY);
        }
        key(Constants.OK_KEY);
        waitFor("level " + n, () -> current() == GameMidlet.midlet.gameCanvas);
        flush();
    }

    /** How many threads run the loop of this canvas class. */
    static long loops(Class<?> canvas) {
        // Counts threads whose stack has a run frame of that class, to catch a second loop being
        // started.
        return Thread.getAllStackTraces().values().stream().filter(stack -> Arrays.stream(stack).anyMatch(
                frame -> frame.getClassName().equals(canvas.getName()) && frame.getMethodName().equals("run"))).count();
    }

    /**
     * Null when no body has that shape.
     */
    static Body firstBody(int shapeId) {
        for (int i = 0; i < WorldInfo.BodyCount; i++) {
            if (WorldInfo.body[i].shape().getId() == shapeId) {
                return WorldInfo.body[i];
            }
        }
        return null;
    }

    /** Moves the player by whole pixels. */
    static void movePlayer(int dx, int dy) {
        // Converts whole-pixel offsets to the engine's fixed point.
        Player.playerBody.translate(new FXVector(FXUtil.toFX(dx), FXUtil.toFX(dy)), FXUtil.toFX(1));
    }

    /** Puts the player on the first body of that shape. */
    static void touch(int shapeId) {
        Body body = firstBody(shapeId);
        // Moves the player's centre onto the body's centre, so the two overlap.
        movePlayer(body.positionFX().xAsInt() - Player.playerBody.positionFX().xAsInt(),
                body.positionFX().yAsInt() - Player.playerBody.positionFX().yAsInt());
    }

    /** One tick of the world and one paint of the game canvas, as the game loop does them. */
    static void step() throws InterruptedException {
        // Ticks before the repaint, so the paint shows the new positions.
        WorldInfo.world.tick();
        GameMidlet.midlet.gameCanvas.repaint();
        flush();
    }
}
