/* Stand-in for the at.emini.physics2D engine: reads the stand-in's own plain level format,
 * a body a line: "shapeId x y width height dynamic(0|1)" (x, y the centre), '#' comments. */
package at.emini.physics2D.util;

import java.io.IOException;
import java.io.InputStream;

public class PhysicsFileReader {

    private String text;
    private int pos = 0;

    public PhysicsFileReader(InputStream in) throws IOException {
        StringBuffer buffer = new StringBuffer();
        int ch;
        while ((ch = in.read()) != -1) {
            buffer.append((char) ch);
        }
        in.close();
        text = buffer.toString();
    }

    /** The six numbers of the next body line, or null at the end. */
    public int[] nextBody() {
        while (pos < text.length()) {
            int end = text.indexOf('\n', pos);
            if (end == -1) end = text.length();
            String line = text.substring(pos, end).trim();
            pos = end + 1;
            if (line.length() == 0 || line.charAt(0) == '#') continue;
            int[] values = new int[6];
            int start = 0;
            for (int i = 0; i < 6; i++) {
                while (line.charAt(start) == ' ') start++;
                int space = line.indexOf(' ', start);
                if (space == -1) space = line.length();
                values[i] = Integer.parseInt(line.substring(start, space));
                start = space;
            }
            return values;
        }
        return null;
    }
}
