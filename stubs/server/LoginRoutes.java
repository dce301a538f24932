// Part of the local REST stand-in (see LocalApiServer): the login paths of app.account.AccountApi (verify code, code
// login, one-key login, the two profile steps).
package server;

import java.security.SecureRandom;
import java.util.LinkedHashMap;
import java.util.Map;

final class LoginRoutes {

    private static final SecureRandom RANDOM = new SecureRandom();

    private LoginRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        // the SMS gateway's part: a new 4-digit code for the number, delivered to the server's log
        server.route("common/getVerifyCode", false, request -> {
            String phone = required(request, "phoneNum");
            String code = String.format("%04d", RANDOM.nextInt(10000));
            state.verifyCodes.put(phone, code);
            System.out.println("[sms] verify code for " + phone + " (" + request.field("type") + "): " + code);
            return "验证码已发送";
        });
        server.route("user/loginByCode", false, request -> {
            String phone = required(request, "phoneNum");
            String code = state.verifyCodes.get(phone);
            if (code == null || !code.equals(request.field("code"))) {
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "验证码错误");
            }
            state.verifyCodes.remove(phone);
            ApiState.User user = state.userByPhone(phone);
            if (user == null) {
                user = state.addUser("", "", -1);
                user.info.put("phone", phone);
            }
            return loginToken(user, state.login(user));
        });
        // one-key login needs the carrier's token check, which the SDK stand-in never yields
        server.route("user/loginByFast", false, request -> {
            throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "一键登录不可用，请使用验证码登录");
        });
        server.route("user/setUserInfoByStep1", true, request -> {
            request.user().info.put("name_nick", required(request, "name_nick"));
            request.user().info.put("img_url_head", required(request, "img_url_head"));
            return "";
        });
        server.route("user/setUserInfoByStep2", true, request -> {
            for (String field : new String[]{"prov", "city", "birthday"}) request.user().info.put(field, required(request, field));
            request.user().info.put("sex", request.intField("sex", -1));
            return "";
        });
    }

    /** com.lorledor.login.entity.LoginToken: step_info 1 and 2 are the profile steps still to do, 3 is done. */
    static Map<String, Object> loginToken(ApiState.User user, String token) {
        int step = user.text("name_nick").isEmpty() || user.text("img_url_head").isEmpty() ? 1
                : user.text("sex").isEmpty() || user.text("birthday").isEmpty() || user.text("city").isEmpty() ? 2 : 3;
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("type", "code");
        data.put("token", token);
        data.put("step_info", step);
        data.put("rongcloud_token", ImHub.instance().token(user.id));
        data.put("user_id", user.id);
        return data;
    }

    /** What the login pages ask for when a field required() checks is missing. */
    private static final Map<String, String> MISSING = Map.of("phoneNum", "请输入手机号", "name_nick", "请输入昵称", "img_url_head", "请上传头像",
            "prov", "请选择所在城市", "city", "请选择所在城市", "birthday", "请选择生日");

    private static String required(ApiRequest request, String field) throws LocalApiServer.Failure {
        String value = request.field(field);
        if (value == null || value.isEmpty()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, MISSING.get(field));
        return value;
    }
}
