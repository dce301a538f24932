// Stand-in for the IM SDK's push servers, which can't be had: the navigation server (answering for the SDK's
// navigation hosts) and the token server it names, held in memory in this process. The token server keeps each
// device's token per push channel. The push request client stand-in (push.config.PushRequestClient) calls it.
package server;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class PushHub {

    /** No server answers at that address. */
    public static final class Unreachable extends Exception {
        Unreachable(String address) {
            super("unreachable: " + address);
        }
    }

    /** The token server took the request but refused it. */
    public static final class Refused extends Exception {
        Refused(String why) {
            super(why);
        }
    }

    public static final List<String> NAVIGATION_HOSTS = Arrays.asList("nav.cn.ronghub.com", "nav2-cn.ronghub.com");
    public static final String TOKEN_SERVER = "push-token.local";

    private static final PushHub INSTANCE = new PushHub();

    /** device id -> push channel -> token. */
    private final Map<String, Map<String, String>> tokens = new ConcurrentHashMap<>();

    public static PushHub instance() {
        return INSTANCE;
    }

    /** The token servers, asked of the first of these ';'-separated hosts that answers. */
    public List<String> navigate(String domains, String appKey) throws Unreachable {
        for (String host : domains.split(";")) {
            if (NAVIGATION_HOSTS.contains(host.trim())) return Collections.singletonList(TOKEN_SERVER);
        }
        throw new Unreachable(domains);
    }

    /** Keeps the device's token of this channel, at the first of these ';'-separated token servers that answers. */
    public void report(String servers, String appKey, String deviceId, String pushType, String token) throws Unreachable, Refused {
        if (!Arrays.asList(servers.split(";")).contains(TOKEN_SERVER)) throw new Unreachable(servers);
        if (appKey == null || appKey.isEmpty() || token == null || token.isEmpty()) throw new Refused("app key and token needed");
        tokens.computeIfAbsent(deviceId, id -> new ConcurrentHashMap<>()).put(pushType, token);
    }

    /** Whether some device reported this token for the channel. */
    public boolean has(String pushType, String token) {
        for (Map<String, String> device : tokens.values()) {
            if (token.equals(device.get(pushType))) return true;
        }
        return false;
    }
}
