// Stand-in for the IM SDK's client.ServerConfig: the navigation state and the cached list of connection
// servers (empty until a navigation fills it).
package client;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ServerConfig {
    public static int state;

    public static final class Holder {
        public static final ServerConfig INSTANCE = new ServerConfig();
    }

    private final List<String> servers = new CopyOnWriteArrayList<>();

    public List<String> getServerList() {
        return servers;
    }
}
