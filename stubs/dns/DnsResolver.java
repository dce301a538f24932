// Stand-in for the IM SDK's DNS lookup (the SDK is not served), under the tree's name: a host's address, for the
// upload statistics; empty when it does not resolve.
package dns;

import java.net.InetAddress;

public class DnsResolver {
    public static String resolveIp(String host) {
        try {
            return InetAddress.getByName(host).getHostAddress();
        } catch (Exception e) {
            return "";
        }
    }
}
