/*
 * JUnit tests that start the game once in MicroEmulator and drive it through Emulator with key
 * presses, taps and drags, checking the static state of MenuCanvas, GameCanvas, LoadLavel and
 * ConfigValue after each step. The tests share one running MIDlet, so every test that changes
 * screens returns to the main menu before it ends.
 */
package Class;

import static Class.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

/** Start without the on/off server, the main menu and its screens, the level selection. */
public class MenuTest {

    /**
     * Starting once here keeps one emulator and its static game state across all the tests in the
     * class.
     */
    @BeforeClass
    public static void startGame() throws InterruptedException {
        start();
    }

    @Test
    public void startReadsTheJadAndReachesTheMenuWhenTheCheckFails() throws InterruptedException {
        // The expected values come from the JAD given as the jad system property; an empty
        // CheckADD shows no ad flag was stored when the check failed.
        assertEquals(Constants.ApplicationName, ConfigValue.AppNAme);
        assertEquals("Version 1.0.0", ConfigValue.AppVer);
        assertEquals(101, ConfigValue.SmIdint);
        assertEquals("", Configuration.Get("CheckADD"));
        // The menu world LoadingCanvas loads holds seven bodies, and its first shape-6 body has id
        // 6.
        assertEquals(7, WorldInfo.BodyCount);
        assertEquals(6, firstBody(6).getId());
    }

    @Test
    public void menuKeysMoveTheSelectionWithinTheEntriesAndTapsPickThem() throws InterruptedException {
        menuEntry(0);
        // Entry 0 opens the level screen and the right soft key backs out of it, leaving the
        // selection on 0.
        key(Constants.RIGHT_SOFT_KEY);
        assertEquals(0, MenuCanvas.selectedIndex);
        // Eight downs from 0 stop at 4, so the selection is held at the last entry.
        for (int i = 0; i < 8; i++) {
            key(Constants.DOWN_KEY);
        }
        assertEquals("the last entry is exit", 4, MenuCanvas.selectedIndex);
        key(Constants.UP_KEY);
        assertEquals(3, MenuCanvas.selectedIndex);

        // Taps use the 240 by 320 device coordinates that launch sets up.
        tap(180, 80); // High score
        assertEquals(1, MenuCanvas.selectedIndex);
        assertEquals(2, MenuCanvas.screen);
        tap(235, 315); // back button
        assertEquals(1, MenuCanvas.screen);
    }

    @Test
    public void highScoreAboutAndHelpOpenTheirScreensAndGoBack() throws InterruptedException {
        Configuration.Set("score", "42");
        menuEntry(1);
        assertEquals(2, MenuCanvas.screen);
        key(Constants.RIGHT_SOFT_KEY);
        assertEquals(1, MenuCanvas.screen);

        menuEntry(2);
        assertEquals(MenuCanvas.aboutScreen, MenuCanvas.screen);
        key(Constants.RIGHT_SOFT_KEY);
        assertEquals(1, MenuCanvas.screen);

        menuEntry(3);
        assertEquals(2, MenuCanvas.screen);
        assertEquals(3, MenuCanvas.selectedIndex);
        // shot paints the menu canvas off-screen, so comparing pixel arrays shows whether the help
        // text moved.
        int[] top = shot();
        key(Constants.DOWN_KEY);
        assertFalse("the help text scrolls down", java.util.Arrays.equals(top, shot()));
        // Pressing at y 300 and dragging up to 260 in 10-pixel steps must give the same pixels as
        // before the down key.
        display().pointerPressed(100, 300);
        for (int y = 290; y >= 260; y -= 10) {
            display().pointerDragged(100, y);
            flush();
        }
        assertArrayEquals("a drag up scrolls back", top, shot());
        key(Constants.RIGHT_SOFT_KEY);
        assertEquals(1, MenuCanvas.screen);
    }

    /**
     * Paints the menu canvas into a fresh 240 by 320 image and returns its pixels, apart from what
     * the emulator shows.
     */
    private static int[] shot() {
        Image image = Image.createImage(240, 320);
        GameMidlet.menuCanvas.paint(image.getGraphics());
        int[] rgb = new int[240 * 320];
        image.getRGB(rgb, 0, 240, 0, 0, 240, 320);
        return rgb;
    }

    @Test
    public void levelSelectionRefusesALockedLevelAndStartsLevelOne() throws InterruptedException {
        menuEntry(0);
        assertTrue(MenuCanvas.lavelSectionScreen);
        // While the level screen is up, keys go to level selection, so the menu's selectedIndex
        // must stay 0.
        key(Constants.DOWN_KEY);
        assertEquals("keys on the level screen leave the menu alone", 0, MenuCanvas.selectedIndex);
        key(Constants.RIGHT_SOFT_KEY);
        assertFalse(MenuCanvas.lavelSectionScreen);

        menuEntry(0);
        // Right selects level 2, which nothing has unlocked, so OK must leave the menu canvas
        // current.
        key(Constants.RIGHT_KEY);
        key(Constants.OK_KEY);
        assertSame("level 2 is locked", GameMidlet.menuCanvas, current());

        startLevel(1);
        assertEquals(0, GameCanvas.screen);
        assertEquals(1, GameCanvas.lavelConter);
        assertTrue(LoadLavel.IsDisplayed());
        // Level 1 is shown but not running, because its help screen, GameCanvas screen 0, comes
        // first.
        assertFalse(LoadLavel.IsRunning());
        key(Constants.RIGHT_SOFT_KEY);
        waitForMenu();
        assertFalse(LoadLavel.IsDisplayed());
    }

    @Test
    public void configurationGivesTheStoredValueOrEmpty() {
        assertEquals("", Configuration.Get("neverSet"));
        // Setting twice checks that Set overwrites the single record rather than adding one that
        // Get would not read.
        Configuration.Set("key", "first");
        Configuration.Set("key", "second");
        assertEquals("second", Configuration.Get("key"));
    }

    @Test
    public void textRowsWrapAtTheWidthAndBreakAtALoneBang() {
        Font font = Font.getDefaultFont();
        int width = font.stringWidth("aaa bbb");
        // The width is exactly that of "aaa bbb", so those words fit one row and "ccc" wraps; at
        // width 1000 only a standalone "!" splits rows and is itself dropped.
        assertArrayEquals(new String[] {"aaa bbb", "ccc"}, ScrollableTextFieldExt.getTextRows("aaa bbb ccc", font, width));
        assertArrayEquals(new String[] {"one two", "three four"},
                ScrollableTextFieldExt.getTextRows("one two ! three four", font, 1000));
        assertArrayEquals(new String[] {"one", "ab"}, ScrollableTextFieldExt.getTextRows("one ! ab", font, 1000));
        ScrollableTextFieldExt field = new ScrollableTextFieldExt();
        field.setWidthHeight(100, 100);
        // A one-space text has no assertion; the test only requires setText not to throw.
        field.setText(" ");
    }

    @Test
    public void theMenuHiddenAndShownAgainRunsOneLoop() throws InterruptedException {
        // Showing a Form hides the menu canvas, as an incoming call would; showing the menu again
        // must leave exactly one thread in MenuCanvas.run.
        GameMidlet.display.setCurrent(new Form("call"));
        waitFor("the menu hidden", () -> current() != GameMidlet.menuCanvas);
        GameMidlet.display.setCurrent(GameMidlet.menuCanvas);
        waitForMenu();
        waitFor("one menu loop", () -> loops(MenuCanvas.class) == 1);
    }
}
