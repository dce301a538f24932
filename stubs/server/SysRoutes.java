// Part of the local REST stand-in (see LocalApiServer): the sys/ paths of app.api.ApiService and app.party.api.UserApi.
package server;

import java.util.LinkedHashMap;
import java.util.Map;

final class SysRoutes {

    private SysRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        // form field version: the client's versionCode; the v header carries it too
        server.route("sys/checkVersion", false, request ->
                version(state, request, request.intField("version", parse(request.header("v")))));
        server.route("sys/getInfoByInit", false, request -> infoByInit(state, request));
        // sent by the main screen at every start, before login too: kept on the user when one is signed in
        server.route("sys/initNotificationApply", false, request -> {
            int apply = request.intField("apply", -1);
            if (apply != 0 && apply != 1) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "通知开关只能是 0 或 1");
            if (request.user() != null) request.user().info.put("notification_apply", apply);
            return String.valueOf(apply);
        });
    }

    /** com.lorledor.common.entity.Version for a client of that versionCode. */
    static Map<String, Object> version(ApiState state, ApiRequest request, int clientVersion) {
        ApiState.Release release = state.release;
        int isUpdate = clientVersion >= release.versionCode ? 0 : clientVersion < release.minVersionCode ? 2 : 1;
        Map<String, Object> version = new LinkedHashMap<>();
        version.put("version", release.versionCode);
        version.put("file_url", "http://" + request.header("Host") + "/apk/party-" + release.versionCode + ".apk");
        // type "0" lets the user close the upgrade dialog
        version.put("type", isUpdate == 2 ? "1" : "0");
        version.put("remark", release.remark);
        version.put("is_update", isUpdate);
        return version;
    }

    /** com.lorledor.common.entity.InfoByInit: the caller's own data when logged in, and the version check. */
    static Map<String, Object> infoByInit(ApiState state, ApiRequest request) {
        ApiState.User user = request.user();
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("img_url_head", user == null ? "" : user.text("img_url_head"));
        info.put("name_nick", user == null ? "" : user.text("name_nick"));
        info.put("version", version(state, request, parse(request.header("v"))));
        info.put("is_login", user == null ? 0 : 1);
        if (user != null) {
            int filled = 0;
            for (String field : ApiState.PROFILE_FIELDS) if (!user.text(field).isEmpty()) filled++;
            info.put("user_id", user.id);
            info.put("sex", user.number("sex", -1));
            info.put("auth_self", user.number("auth_self", 0));
            info.put("integrity_percent", filled * 100 / ApiState.PROFILE_FIELDS.size());
            info.put("status_img_url_head", user.number("status_img_url_head", -1));
            info.put("img_url_head_error_text", user.info.get("img_url_head_error_text"));
        }
        return info;
    }

    private static int parse(String number) {
        return number.isEmpty() ? 0 : Integer.parseInt(number);
    }
}
