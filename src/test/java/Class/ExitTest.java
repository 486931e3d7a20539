package Class;

import static Class.Emulator.*;

import org.junit.Test;

/** Exit from the menu when no ad flag is stored. */
public class ExitTest {

    @Test
    public void theExitEntryDestroysTheMidlet() throws InterruptedException {
        start();
        // Times out after 30 seconds if the MIDlet does not end.
        exit();
    }
}
