// Stand-in for the face SDK's verification service (ida.webank.com, not reachable here): an in-process HTTP server on
// the loopback interface (a free port). Runs point the SDK's HTTP layer at it with the system property
// face.serviceUrl = baseUrl(). It answers the SDK's login, flash-resource, auth-upload and compare requests in the
// SDK's protocol: JSON {code, msg, enMsg} where enMsg is the hex of the result JSON, AES/CBC-encrypted under the AES key
// the client sent RSA-encrypted (enKey) with this service's public key (KEYS).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A faceId is valid once the app's backend has asked for it ({@link #register}); the login must carry that faceId with
 * its order number, nonce and sign. A user who has not yet agreed to the auth protocol is sent to the guide page
 * (needAuth "1") until the agreement is uploaded. The compare passes when the upload holds a live image that decodes
 * as a JPEG.
 */
public final class FaceService {

    /**
     * KEYS is a new RSA key pair made each time the class loads, so the client has to encrypt its
     * enKey with this run's public key; the key of the real verification service cannot decrypt
     * anything here.
     */
    public static final KeyPair KEYS = newKeyPair();
    private static final byte[] IV = "ItdzfwvGcrpuLlwz".getBytes(StandardCharsets.UTF_8);
    private static final Map<String, Ticket> tickets = new ConcurrentHashMap<>();
    private static final Set<String> agreed = ConcurrentHashMap.newKeySet();

    /** What the backend hands the app for one verification. */
    public static final class Ticket {
        public final String faceId, orderNo, nonce, sign, name, idNumber;
        String csrfToken;

        Ticket(String name, String idNumber) {
            this.name = name;
            this.idNumber = idNumber;
            faceId = UUID.randomUUID().toString().replace("-", "");
            orderNo = "order" + System.nanoTime();
            nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
            sign = sha1(faceId + orderNo + nonce);
        }
    }

    /** Gives out a faceId for a verification of name and idNumber, as the backend's request to the service does. */
    public static Ticket register(String name, String idNumber) {
        Ticket ticket = new Ticket(name, idNumber);
        tickets.put(ticket.faceId, ticket);
        return ticket;
    }

    private final Gson gson = new Gson();
    private HttpServer http;

    public FaceService start() throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public String baseUrl() {
        return "http://" + http.getAddress().getHostString() + ":" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        int status = 200;
        try {
            String path = exchange.getRequestURI().getPath().substring(1);
            Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
            JsonElement parsed = JsonParser.parseString(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            JsonObject body = parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
            Map<String, Object> result;
            if (path.equals("api/idap/v2/ssoLoginEn")) {
                result = login(query, body);
            } else if (path.endsWith("/getflashresourceEn")) {
                result = flashResource(ticket(body, query.get("csrfToken")));
            } else if (path.equals("api/auth/upload")) {
                agreed.add(ticket(body, query.get("csrfToken")).idNumber);
                result = code("0", "success");
            } else if (path.equals("api/grade/facecompareEn") || path.equals("api/gradelive/appuploadEn")) {
                result = compare(ticket(body, text(body, "csrfToken")), body);
            } else {
                status = 404;
                throw new IllegalArgumentException("接口不存在: " + path);
            }
            answer.put("code", "0");
            answer.put("msg", "success");
            answer.put("enMsg", aesEncrypt(rsaDecrypt(text(body, "enKey")), gson.toJson(result)));
        } catch (GeneralSecurityException | RuntimeException e) {
            answer.put("code", "-1");
            answer.put("msg", String.valueOf(e.getMessage()));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream stream = exchange.getResponseBody()) {
            stream.write(out);
        }
    }

    private Map<String, Object> login(Map<String, String> query, JsonObject body) {
        Ticket ticket = tickets.get(text(body, "faceId"));
        if (ticket == null) return code("66660011", "faceId 无效");
        if (!ticket.orderNo.equals(text(body, "orderNo")) || !ticket.nonce.equals(query.get("nonce"))
                || !ticket.sign.equals(query.get("sign"))) {
            return code("66660012", "签名不匹配");
        }
        ticket.csrfToken = UUID.randomUUID().toString();
        Map<String, Object> result = code("0", "success");
        result.put("needLogReport", "0");
        result.put("needAuth", agreed.contains(ticket.idNumber) ? "0" : "1");
        result.put("protocolCorpName", "local");
        result.put("authProtocolVersion", "1");
        result.put("gradeCompareType", "idCard".equals(text(body, "compareMode")) ? "idCard" : "grade");
        result.put("optimalGradeType", "1");
        result.put("csrfToken", ticket.csrfToken);
        return result;
    }

    private Map<String, Object> flashResource(Ticket ticket) {
        Map<String, Object> result = code("0", "success");
        // an action sequence drawn per request: 1 blink, 2 open mouth, 3 shake head
        result.put("activeType", String.valueOf(1 + new SecureRandom().nextInt(3)));
        result.put("colorData", ticket.faceId.substring(0, 8));
        return result;
    }

    private Map<String, Object> compare(Ticket ticket, JsonObject body) {
        JsonObject flash = body.has("flashReqDTO") && body.get("flashReqDTO").isJsonObject() ? body.getAsJsonObject("flashReqDTO") : new JsonObject();
        JsonObject live = flash.has("liveImage") && flash.get("liveImage").isJsonObject() ? flash.getAsJsonObject("liveImage") : new JsonObject();
        byte[] image;
        try {
            image = Base64.getMimeDecoder().decode(text(live, "image"));
        } catch (IllegalArgumentException e) {
            image = new byte[0];
        }
        // Passing needs only a decodable live image whose first two bytes are the JPEG start
        // marker FF D8. No face is compared with anything, and liveRate 99 and similarity 90 are
        // fixed values. This is unlike the real service, which scores the live image.
        boolean jpeg = image.length > 3 && (image[0] & 0xff) == 0xff && (image[1] & 0xff) == 0xd8;
        Map<String, Object> result = jpeg ? code("0", "success") : code("66660004", "未收到活体照片，请重试");
        result.put("retry", jpeg ? "0" : "1");
        if (jpeg) {
            result.put("sign", sha1(ticket.sign + sha1(new String(image, StandardCharsets.ISO_8859_1))));
            result.put("liveRate", "99");
            result.put("similarity", "90");
        }
        return result;
    }

    private Ticket ticket(JsonObject body, String csrfToken) {
        Ticket ticket = tickets.get(text(body, "faceId"));
        if (ticket == null || ticket.csrfToken == null || !ticket.csrfToken.equals(csrfToken)) {
            throw new IllegalArgumentException("未登录，请重新开始认证");
        }
        return ticket;
    }

    private static Map<String, Object> code(String code, String msg) {
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("code", code);
        result.put("msg", msg);
        return result;
    }

    private static String text(JsonObject object, String name) {
        JsonElement element = object.get(name);
        return element == null || element.isJsonNull() ? "" : element.getAsString();
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> values = new LinkedHashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return values;
    }

    private static byte[] rsaDecrypt(String base64) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, KEYS.getPrivate());
        return cipher.doFinal(Base64.getMimeDecoder().decode(base64));
    }

    private static String aesEncrypt(byte[] key, String json) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(IV));
        StringBuilder hex = new StringBuilder();
        for (byte b : cipher.doFinal(json.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
        return hex.toString();
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes(StandardCharsets.UTF_8))) hex.append(String.format("%02x", b & 0xff));
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    private static KeyPair newKeyPair() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            return generator.generateKeyPair();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
