package Class;

import static Class.Emulator.*;
import static org.junit.Assert.*;

import java.io.File;
import java.net.Socket;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** Start with the on/off server stand-in answering Yes, on the JAD's STATS port, and exit. */
public class OnOffCheckTest {

    private static Process server;

    @BeforeClass
    public static void startServerAndGame() throws Exception {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        server = new ProcessBuilder(java, "stubs/OnOffServer.java", "8765", "Yes").inheritIO().start();
        waitFor("the on/off server", () -> {
            try (Socket socket = new Socket("127.0.0.1", 8765)) {
                return true;
            } catch (Exception e) {
                return false;
            }
        });
        start();
    }

    @AfterClass
    public static void stopServer() {
        server.destroy();
    }

    @Test
    public void aYesIsStoredAndExitGoesThroughTheEndAd() throws InterruptedException {
        assertEquals("Yes", Configuration.Get("CheckADD"));
        assertEquals("Yes", GameMidlet.isRFWP);
        exit();
    }
}
