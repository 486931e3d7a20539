package Class;

import static Class.Emulator.*;
import static org.junit.Assert.*;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

/** Start with an on/off server on the JAD's STATS port that answers Yes when the test lets it, and exit. */
public class OnOffCheckTest {

    private static HttpServer server;
    /**
     * The latch has a count of one, so the first countDown opens it for good and any later request
     * is answered at once.
     */
    private static final CountDownLatch answer = new CountDownLatch(1);

    @BeforeClass
    public static void startServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
        server.createContext("/", exchange -> {
            try {
                answer.await();
            } catch (InterruptedException e) {
                return;
            }
            byte[] yes = "Yes".getBytes("US-ASCII");
            exchange.sendResponseHeaders(200, yes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(yes);
            }
        });
        server.start();
    }

    @AfterClass
    public static void stopServer() {
        // Releases a handler that is still waiting if the test failed before its own countDown, so
        // stop(0) does not leave that handler blocked.
        answer.countDown();
        server.stop(0);
    }

    /**
     * The 20-second timeout makes the test fail instead of hanging if the loading screen or the
     * menu never appears.
     */
    @Test(timeout = 20000)
    public void theLoadingScreenShowsWhileTheServerIsAskedAndAYesIsStoredAndExitGoesThroughTheEndAd()
            throws InterruptedException {
        launch();
        waitFor("the loading screen", () -> current() instanceof LoadingCanvas);
        answer.countDown();
        waitForMenu();
        assertEquals("Yes", Configuration.Get("CheckADD"));
        assertEquals("Yes", GameMidlet.isRFWP);
        exit();
    }
}
