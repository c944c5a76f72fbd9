/*
 * Opens an HttpURLConnection and rejects any non-200 status before touching the body. It then
 * copies the stream into memory in 8 KB chunks and decodes it as UTF-8, whatever charset the
 * server names. The connection is always disconnected on the way out.
 */
package network;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Reads a URL with an HTTP GET.
 */
public class HttpFetcher {

    /**
     * Returns the body as UTF-8 text, or null on any failure: a bad URL, no connection or a
     * status other than 200.
     */
    public String fetch(String url) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            // Allows ten seconds to connect and ten for each read, so a stalled server ends in an
            // IOException and a null result.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK)
                return null;
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = connection.getInputStream()) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) != -1; )
                    body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } catch (IOException | RuntimeException e) {
            return null;
        } finally {
            if (connection != null)
                connection.disconnect();
        }
    }
}
