// Part of the local REST stand-in (see LocalApiServer): the face-check paths of app.face.FaceApi. The backend gets
// each verification's faceId from the verification service (FaceService.register) and hands it to the app with the
// order number, nonce and sign the app logs in to the service with.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class FaceRoutes {

    private FaceRoutes() {
    }

    static void register(LocalApiServer server) {
        server.route("common/tenFace/getFaceIdByIdNo", true, request -> {
            String name = request.field("name");
            String idNumber = request.field("idNumber");
            if (name.isEmpty() || !idNumber.matches("\\d{17}[\\dXx]")) {
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请输入姓名和18位身份证号");
            }
            return ticket(FaceService.register(name, idNumber));
        });
        // the user verifies themself: the faceId is bound to the account
        server.route("common/tenFace/getFaceId", true, request ->
                ticket(FaceService.register(request.user().text("name_nick"), request.user().id)));
        server.route("user/verify/setByAuthSelf", true, request -> {
            String image = request.field("img_url_head");
            if (image.isEmpty()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请上传人脸照片");
            request.user().info.put("auth_self", 1);
            request.user().info.put("img_url_auth_self", image);
            return "";
        });
        // face real-name auth (app.user.UserApi): a user has KS_TRIES face checks; the auth holds once the
        // name, id number and the face image of a check are all in
        server.route("user/limit/getByKS", true, request -> {
            if (!request.field("id_number").matches("\\d{17}[\\dXx]")) {
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请输入18位身份证号");
            }
            if (request.user().number("ks_tries", 0) >= KS_TRIES) {
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "人脸认证次数已用完，请人工认证");
            }
            return "";
        });
        server.route("user/limit/setByKS", true, request -> {
            request.user().info.merge("ks_tries", 1, (a, b) -> Integer.parseInt(a.toString()) + 1);
            return "";
        });
        server.route("user/verify/setByIDByKS", true, request -> {
            request.user().info.put("id_name", request.field("name"));
            request.user().info.put("id_number", request.field("id_number"));
            return authIfComplete(request.user());
        });
        server.route("user/verify/setByIDByImg", true, request -> {
            String image = request.field("img_url_head");
            if (image.isEmpty()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请上传人脸照片");
            request.user().info.put("img_url_auth_head", image);
            return authIfComplete(request.user());
        });
    }

    static final int KS_TRIES = 3;

    private static String authIfComplete(ApiState.User user) {
        if (!user.text("id_number").isEmpty() && !user.text("img_url_auth_head").isEmpty()) user.info.put("auth_status", 1);
        return "";
    }

    /** com.lorledor.sybero.entity.Ticket. */
    private static Map<String, Object> ticket(FaceService.Ticket ticket) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("openApiSign", ticket.sign);
        data.put("openApiNonce", ticket.nonce);
        data.put("faceId", ticket.faceId);
        data.put("agreementNo", ticket.orderNo);
        return data;
    }
}
