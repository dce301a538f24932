// Part of the local REST stand-in (see LocalApiServer): the IM paths over the in-memory exchange (ImHub), keyed
// by the IM token the login answers (rongcloud_token), so that a client outside this process sends, polls for
// what was sent to it and reads history as the in-process client stand-in (io.rong.imlib) does.
package server;

final class ImRoutes {

    private ImRoutes() {
    }

    static void register(LocalApiServer server) {
        ImHub hub = ImHub.instance();
        // fields to, type (default PRIVATE), objectName, content (the encoded body), pushContent; answers the stored message
        server.route("im/send", false, request -> {
            try {
                return hub.send(imUser(request), request.field("to"), request.field("type") == null ? "PRIVATE" : request.field("type"),
                        request.field("objectName"), request.field("content"), request.field("pushContent"));
            } catch (ImHub.Refused refused) {
                throw new LocalApiServer.Failure(refused.code, refused.getMessage());
            }
        });
        // what was sent to the user since its last poll, oldest first
        server.route("im/poll", false, request -> hub.take(imUser(request)));
        // fields target, before (sent time, 0 or none: now), count (default 20); newest first
        server.route("im/history", false, request -> {
            String before = request.field("before");
            return hub.history(imUser(request), request.field("target"), before == null ? 0 : Long.parseLong(before),
                    request.intField("count", 20));
        });
    }

    private static String imUser(ApiRequest request) throws LocalApiServer.Failure {
        String user = ImHub.instance().userOf(request.field("token"));
        if (user == null) throw new LocalApiServer.Failure(LocalApiServer.TOKEN_EXPIRED, "IM 令牌无效，请重新登录");
        return user;
    }
}
