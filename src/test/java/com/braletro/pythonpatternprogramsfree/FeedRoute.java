/*
 * Swaps the JVM-wide https handler when the test run starts, then reads the target port on every
 * connection. This lets serve and stop point requests at a new server, or at nothing, between
 * tests without reinstalling anything. serve records the port and stop clears it. waitUntil lets a
 * test wait on the main looper for the work those requests feed.
 */
package com.braletro.pythonpatternprogramsfree;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

import feeds.FeedServer;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Installed by surefire as a run listener, once for the test JVM: the app's https requests to its
 * feed and thumbnail hosts go, as plain http with the same path, to the stand-in FeedServer on
 * the loopback port in the system property "feeds.port". With no server started, and for any
 * other https host, the connection fails as it would with no network. The app's URLs stay as
 * they are.
 */
public class FeedRoute extends RunListener {
    static final String PORT = "feeds.port";
    private static final List<String> HOSTS = Arrays.asList("videolist.publisher.example", "videolist.example", "img.youtube.com");

    @Override
    public void testRunStarted(Description description) {
        // The JVM accepts a stream handler factory only once, hence a single install per run.
        // Returning null for other protocols leaves http on its default handler, which is how the
        // rerouted request itself gets through.
        URL.setURLStreamHandlerFactory(protocol -> !"https".equals(protocol) ? null : new URLStreamHandler() {
            @Override
            protected URLConnection openConnection(URL url) throws IOException {
                String port = System.getProperty(PORT);
                if (port == null || !HOSTS.contains(url.getHost()))
                    throw new IOException("No network here for " + url);
                return new URL("http", "127.0.0.1", Integer.parseInt(port), url.getFile()).openConnection();
            }
        });
    }

    /**
     * Runs the main looper until the condition holds, while the app's background tasks finish.
     */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        // At most 400 rounds of 25 ms, about ten seconds of sleep, pass before the final assert
        // fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            Thread.sleep(25);
            shadowOf(getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * Starts the stand-in server on a folder of the test's own files and routes the hosts to it.
     */
    static FeedServer serve(File folder) throws IOException {
        FeedServer server = new FeedServer(folder);
        System.setProperty(PORT, String.valueOf(server.getPort()));
        return server;
    }

    static void stop(FeedServer server) {
        // Clears the port first so new requests fail at once. A null server is allowed, so this
        // can run even when serve threw.
        System.clearProperty(PORT);
        if (server != null)
            server.stop();
    }
}
