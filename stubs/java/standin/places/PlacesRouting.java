/*
 * Stands in for the network route to Google's Places service: the app's
 * https://maps.googleapis.com/... requests (ChooseAddressActivity opens them with
 * HttpURLConnection) go to http://127.0.0.1:<port>/... , where standin.courier.CourierApiServer
 * answers them. https URLs of other hosts keep the JDK's own handler.
 */
package standin.places;

import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;
import java.net.URLStreamHandlerFactory;

public class PlacesRouting {

    /**
     * The current port lives in a system property rather than a static field: the factory can be
     * set once per JVM, while Robolectric loads this class once per sandbox, so a static field
     * would not be seen by a later sandbox's install.
     */
    private static final String PORT = "standin.places.port";

    /** Routes maps.googleapis.com to 127.0.0.1:port; a second call only changes the port. */
    public static synchronized void install(int port) {
        String previous = System.getProperty(PORT);
        System.setProperty(PORT, String.valueOf(port));
        if (previous != null) {
            return;
        }
        final URL base;
        try {
            // Made before the factory is set, so it keeps the JDK's default https handler; URLs
            // made relative to it inherit that handler.
            base = new URL("https://localhost/");
        } catch (MalformedURLException e) {
            throw new IllegalStateException(e);
        }
        URL.setURLStreamHandlerFactory(new URLStreamHandlerFactory() {
            @Override
            public URLStreamHandler createURLStreamHandler(String protocol) {
                if (!"https".equals(protocol)) {
                    return null;
                }
                return new URLStreamHandler() {
                    @Override
                    protected URLConnection openConnection(URL u) throws IOException {
                        if ("maps.googleapis.com".equals(u.getHost())) {
                            return new URL("http://127.0.0.1:" + System.getProperty(PORT) + u.getFile()).openConnection();
                        }
                        return new URL(base, u.toExternalForm()).openConnection();
                    }
                };
            }
        });
    }
}
