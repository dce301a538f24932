// Stand-in for the IM SDK's server, which can't be had: the message exchange, held in memory in this process.
// Users are known by the IM token it issued them; messages go to the recipient at once when it is connected,
// else wait in its inbox; every message is kept for remote history. The client stand-in (io.rong.imlib)
// calls it directly; the IM paths on LocalApiServer (ImRoutes) serve it to clients in other processes.
package server;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public final class ImHub {

    /** A message as it travels: content is the encoded body (JSON) of type objectName. */
    public static final class Wire {
        public final String uid, from, to, type, objectName, content, pushContent;
        public final long sentTime;
        public final Map<String, String> expansion = new ConcurrentHashMap<>();

        Wire(String uid, String from, String to, String type, String objectName, String content, String pushContent, long sentTime) {
            this.uid = uid;
            this.from = from;
            this.to = to;
            this.type = type;
            this.objectName = objectName;
            this.content = content;
            this.pushContent = pushContent;
            this.sentTime = sentTime;
        }
    }

    /** A connected client: gets messages and expansion changes as they happen. */
    public interface Client {
        void received(Wire wire);

        void expanded(Wire wire);
    }

    /** A send the hub refused: code is the IM error code the sender gets. */
    public static final class Refused extends Exception {
        public final int code;

        public Refused(int code) {
            super("消息被拒收（错误码 " + code + "）");
            this.code = code;
        }
    }

    /** Refusal code for a sender the recipient has blocked (REJECTED_BY_BLACKLIST). */
    public static final int BLOCKED = 405;

    private static final ImHub INSTANCE = new ImHub();

    private final Map<String, String> users = new ConcurrentHashMap<>();
    private final Map<String, Client> online = new ConcurrentHashMap<>();
    private final Map<String, List<Wire>> inboxes = new ConcurrentHashMap<>();
    private final Map<String, Wire> all = Collections.synchronizedMap(new LinkedHashMap<>());
    private final Set<String> blocks = ConcurrentHashMap.newKeySet();

    public static ImHub instance() {
        return INSTANCE;
    }

    /** Issues the IM token for a user (the login answers it as rongcloud_token). */
    public String token(String userId) {
        String token = UUID.randomUUID().toString().replace("-", "");
        users.put(token, userId);
        return token;
    }

    public String userOf(String token) {
        return token == null ? null : users.get(token);
    }

    /** From now on the hub refuses what {@code sender} sends to {@code recipient}. */
    public void block(String recipient, String sender) {
        blocks.add(recipient + "\n" + sender);
    }

    /** Connects a user's client and hands back what waited for it while it was away. */
    public List<Wire> connect(String userId, Client client) {
        online.put(userId, client);
        return take(userId);
    }

    /** What waited for a user that is not connected here (it polls the IM paths), oldest first; handed over once. */
    public List<Wire> take(String userId) {
        List<Wire> waiting = inboxes.remove(userId);
        return waiting == null ? new ArrayList<>() : new ArrayList<>(waiting);
    }

    public void disconnect(String userId, Client client) {
        online.remove(userId, client);
    }

    public Wire send(String from, String to, String type, String objectName, String content, String pushContent) throws Refused {
        if (blocks.contains(to + "\n" + from)) throw new Refused(BLOCKED);
        Wire wire = new Wire(UUID.randomUUID().toString(), from, to, type, objectName, content, pushContent, System.currentTimeMillis());
        all.put(wire.uid, wire);
        Client client = online.get(to);
        if (client != null) {
            client.received(wire);
        } else {
            inboxes.computeIfAbsent(to, k -> Collections.synchronizedList(new ArrayList<>())).add(wire);
        }
        return wire;
    }

    /** Messages between the two users sent before {@code before} (0: now), newest first, at most count. */
    public List<Wire> history(String userId, String peer, long before, int count) {
        List<Wire> found = new ArrayList<>();
        synchronized (all) {
            for (Wire wire : all.values()) {
                boolean between = userId.equals(wire.from) && peer.equals(wire.to) || peer.equals(wire.from) && userId.equals(wire.to);
                if (between && (before <= 0 || wire.sentTime < before)) found.add(wire);
            }
        }
        Collections.reverse(found);
        return found.subList(0, Math.min(count, found.size()));
    }

    /** Sets entries of a message's expansion; both ends that are connected hear of it. Null when no such message. */
    public Wire expand(String uid, Map<String, String> entries) {
        Wire wire = all.get(uid);
        if (wire == null) return null;
        wire.expansion.putAll(entries);
        for (String user : new String[]{wire.from, wire.to}) {
            Client client = online.get(user);
            if (client != null) client.expanded(wire);
        }
        return wire;
    }
}
