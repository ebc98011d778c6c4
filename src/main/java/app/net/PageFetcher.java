/*
 * Reads a whole response body into memory and decodes it once at the end.
 */
package app.net;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class PageFetcher {

    /** Reads the stream to its end, closes it and returns the body as UTF-8 text. */
    public String readPage(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        try {
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } finally {
            // Closing in finally closes the stream even when a read throws.
            in.close();
        }
        // Decoding after the full read keeps a multi-byte character intact when it is split across
        // two 8192-byte reads; an empty stream gives an empty string.
        return out.toString("UTF-8");
    }
}
