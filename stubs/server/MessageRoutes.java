// Part of the local REST stand-in (see LocalApiServer): the message/ paths of app.message.api.ChatApi.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MessageRoutes {

    private MessageRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        // the users the caller likes or is liked by, newest like first, as com.lorledor.message.entity.LikedUser
        server.route("message/likedList", true, request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : state.likedOf(request.user().id)) list.add(likedUser(state, request.user(), state.user(id)));
            return list;
        });
        server.route("message/likedDel", true, request -> {
            state.unlike(request.user().id, request.field("user_id_away"));
            return "";
        });
        server.route("message/getUserById", true, request -> {
            ApiState.User user = state.user(request.field("user_id_away"));
            if (user == null) throw new LocalApiServer.Failure(4403, "user gone");
            return likedUser(state, request.user(), user);
        });
        server.route("message/interactiveList", true, request -> {
            List<Map<String, Object>> all = state.interactive.getOrDefault(request.user().id, new ArrayList<>());
            return request.page(all);
        });
        // the caller's followers as com.lorledor.message.entity.FansMsg, with the caller's follow state (match)
        server.route("message/fansList", true, request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (String id : request.page(state.followers(request.user().id))) {
                Map<String, Object> row = MineRoutes.info(state, request.user(), state.user(id));
                row.put("status_new", 1);
                row.put("created_at", "");
                list.add(row);
            }
            return list;
        });
    }

    static Map<String, Object> likedUser(ApiState state, ApiState.User me, ApiState.User user) {
        Map<String, Object> item = new LinkedHashMap<>(user.info);
        item.put("user_id", user.id);
        item.put("type_user", user.text("type_user").isEmpty() ? "0" : user.text("type_user"));
        item.put("status_msg", state.statusMsg(me.id, user.id));
        return item;
    }
}
