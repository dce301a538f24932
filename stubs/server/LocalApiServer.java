// Stand-in for the app's REST backend, which is not reachable here: an in-process HTTP server on 127.0.0.1
// (a free port) that answers the POST paths of the app's Retrofit interfaces from ApiState, in the app's
// {code, msg, data} envelope, and checks the signature headers that app.network.SignatureInterceptor adds.
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Start: {@code LocalApiServer server = new LocalApiServer(ApiState.seeded()).start();} then point the app at
 * {@code server.baseUrl()} (system property app.baseUrl, read by NetworkConfig). Add a path with
 * {@link #route(String, boolean, Handler)}; a handler returns the envelope's data or throws {@link Failure}.
 */
public final class LocalApiServer {

    public static final String SIGN_SALT = "SIGN_SALT_PLACEHOLDER";
    public static final int BAD_REQUEST = 400, NOT_FOUND = 404, SERVER_ERROR = 500, BAD_SIGNATURE = 4001, TOKEN_EXPIRED = 4443;

    public interface Handler {
        Object handle(ApiRequest request) throws Failure;
    }

    /** A refused request: its code and msg go into the envelope. */
    public static final class Failure extends Exception {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    private static final class Route {
        final boolean needsUser;
        final Handler handler;

        Route(boolean needsUser, Handler handler) {
            this.needsUser = needsUser;
            this.handler = handler;
        }
    }

    private final Map<String, Route> routes = new ConcurrentHashMap<>();
    private final Gson gson = new Gson();
    private final ApiState state;
    private HttpServer http;

    public LocalApiServer(ApiState state) {
        this.state = state;
        SysRoutes.register(this);
        PartyRoutes.register(this);
        MineRoutes.register(this);
        CommonRoutes.register(this);
        FaceRoutes.register(this);
        DynamicRoutes.register(this);
        LoginRoutes.register(this);
        MessageRoutes.register(this);
        ImRoutes.register(this);
    }

    /** Answers POST {path}; with needsUser the request must carry the token (header t) of a known user. */
    public LocalApiServer route(String path, boolean needsUser, Handler handler) {
        routes.put(path, new Route(needsUser, handler));
        return this;
    }

    public ApiState state() {
        return state;
    }

    public LocalApiServer start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> envelope = new LinkedHashMap<>();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] file = "GET".equals(exchange.getRequestMethod()) ? state.files.get(path) : null;
            if (file != null) {
                exchange.sendResponseHeaders(200, file.length);
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(file);
                }
                return;
            }
            Route route = routes.get(path);
            if (route == null || !"POST".equals(exchange.getRequestMethod())) {
                status = 404;
                throw new Failure(NOT_FOUND, "接口不存在: " + exchange.getRequestMethod() + " " + path);
            }
            ApiRequest request = new ApiRequest(path, exchange.getRequestHeaders(), exchange.getRequestBody().readAllBytes());
            String token = request.header("t");
            if (!md5(token + "|" + request.header("ts") + "|" + SIGN_SALT).equals(request.header("s"))) {
                throw new Failure(BAD_SIGNATURE, "签名错误");
            }
            if (!token.isEmpty()) {
                request.user = state.userByToken(token);
                if (request.user == null) throw new Failure(TOKEN_EXPIRED, "登录已过期，请重新登录");
            } else if (route.needsUser) {
                throw new Failure(TOKEN_EXPIRED, "请先登录");
            }
            Object data = route.handler.handle(request);
            envelope.put("code", 0);
            envelope.put("msg", "success");
            envelope.put("data", data == null ? "" : data);
        } catch (Failure failure) {
            envelope.put("code", failure.code);
            envelope.put("msg", failure.getMessage());
            envelope.put("data", "");
        } catch (RuntimeException e) {
            envelope.put("code", SERVER_ERROR);
            envelope.put("msg", String.valueOf(e));
            envelope.put("data", "");
        }
        byte[] body = gson.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, digest));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
