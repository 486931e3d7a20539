/*
 * A lazily created single instance posts the SMID form field to the configured on/off URL and
 * returns the response body as trimmed text.
 */
package Class;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

/**
 * Asks the on/off server (STATS in the JAD) whether the ads are on.
 */
public class HTTPPost {

    private static HTTPPost instanse;

    public static HTTPPost instanse() {
        if (instanse == null) {
            instanse = new HTTPPost();
        }
        return instanse;
    }

    /**
     * Any network failure reaches the caller as IOException; the finally closes the connection
     * whether or not writing and reading succeeded.
     */
    public String HttpByPost() throws IOException {
        HttpConnection connection = (HttpConnection) Connector.open(ConfigValue.OnOffPath);
        try {
            byte[] data = ("SMID=" + ConfigValue.SmId).getBytes();
            connection.setRequestMethod(HttpConnection.POST);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            OutputStream out = connection.openOutputStream();
            out.write(data);
            out.close();
            InputStream in = connection.openInputStream();
            StringBuffer answer = new StringBuffer();
            int ch;
            // Reads one byte at a time until end of stream, turning each byte into one char of the
            // answer.
            while ((ch = in.read()) != -1) {
                answer.append((char) ch);
            }
            in.close();
            // trim drops leading and trailing whitespace around the server's answer.
            return answer.toString().trim();
        } finally {
            connection.close();
        }
    }
}
