/* Stand-in for the maker's ad on/off server: run by hand, not built into the game.
 * java stubs/OnOffServer.java PORT Yes|No
 * Listens on 127.0.0.1 only and answers each POST with the word it was started with. */

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

public class OnOffServer {

    public static void main(String[] args) throws IOException {
        final byte[] word = args[1].getBytes("US-ASCII");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", Integer.parseInt(args[0])), 0);
        server.createContext("/", new HttpHandler() {
            public void handle(HttpExchange exchange) throws IOException {
                if (!"POST".equals(exchange.getRequestMethod())) {
                    exchange.sendResponseHeaders(405, -1);
                    return;
                }
                exchange.sendResponseHeaders(200, word.length);
                OutputStream out = exchange.getResponseBody();
                out.write(word);
                out.close();
            }
        });
        server.start();
        System.out.println("on/off server on 127.0.0.1:" + args[0] + " answering " + args[1]);
    }
}
