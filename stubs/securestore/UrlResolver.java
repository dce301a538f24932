// Stand-in for the IM SDK's connection helper (the SDK is not served), under the tree's name: opens an HTTP(S)
// connection to a URL.
package securestore;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class UrlResolver {
    public static HttpURLConnection openConnection(String url) throws IOException {
        return (HttpURLConnection) new URL(url).openConnection();
    }

    /** A server address as a URL: "host:port" gets a scheme (https when secure); null when it makes no URL. */
    public static URL resolve(String address, boolean secure) {
        try {
            return new URL(address.contains("://") ? address : (secure ? "https://" : "http://") + address);
        } catch (java.net.MalformedURLException e) {
            return null;
        }
    }
}
