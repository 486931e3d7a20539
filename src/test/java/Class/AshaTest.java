package Class;

import static Class.Emulator.*;
import static org.junit.Assert.*;

import javax.microedition.lcdui.Command;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.util.MIDletSystemProperties;
import org.microemu.device.ui.CommandUI;

/** On a Nokia Asha 501 a BACK command stands in for the drawn back buttons and the exit entry. */
public class AshaTest {

    /** Gives the current screen's BACK command, as the phone's back key does. */
    private static void back() {
        // The screen's first command must be BACK, or the assertion fails.
        Command command = ((CommandUI) display().getCurrentUI().getCommandsUI().elementAt(0)).getCommand();
        assertEquals(Command.BACK, command.getCommandType());
        display().commandAction(command, current());
    }

    @Test
    public void theBackCommandLeavesEachScreenAndExitsFromTheMenu() throws InterruptedException {
        // the emulator's own system properties are the ones the MIDlet reads
        MIDletSystemProperties.setProperty("microedition.platform", "Nokia Asha 501");
        start();
        assertTrue(GameMidlet.IsNokiaAsha501);

        // Down presses stop on entry 3 because the exit entry is hidden.
        select(4);
        assertEquals("the exit entry is hidden and not reached", 3, MenuCanvas.selectedIndex);
        menuEntry(1);
        assertEquals(2, MenuCanvas.screen);
        // BACK leaves screen 2 for the main menu, screen 1.
        back();
        flush();
        assertEquals(1, MenuCanvas.screen);

        startLevel(1);
        // BACK on a level returns to the menu, and BACK on the menu ends the MIDlet.
        back();
        waitForMenu();
        back();
        waitFor("the MIDlet to end", () -> MIDletBridge.getCurrentMIDlet() != GameMidlet.midlet);
    }
}
