// Stand-in for the IM SDK's URL builder (the SDK is not served), under the tree's name: starts a host name from
// its first label and a separator, for the caller to append the rest.
package url;

public class URLEntry {
    public static StringBuilder join(String first, String separator) {
        return new StringBuilder().append(first).append(separator);
    }
}
