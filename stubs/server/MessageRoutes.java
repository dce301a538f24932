// Part of the local REST stand-in (see LocalApiServer): the message/ paths of app.message.api.ChatApi.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

@SuppressWarnings("unchecked")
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
            if (user == null) throw new LocalApiServer.Failure(4403, "该用户已注销");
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
        server.route("message/expressionList", true, request -> state.expressions);
        // a message sent to the user: the greeting waits ("2") until the user has written back ("1")
        server.route("message/opt", true, request -> {
            String me = request.user().id, peer = request.field("user_id_away");
            boolean replied = ImHub.instance().history(me, peer, 0, Integer.MAX_VALUE).stream().anyMatch(wire -> wire.from.equals(peer));
            state.statusMsg(me, peer, replied ? "1" : "2");
            return state.statusMsg(me, peer);
        });
        // report and block: the peer's messages are refused from now on, the match ends
        server.route("message/complain", true, request -> {
            String peer = request.field("user_id_away");
            ImHub.instance().block(request.user().id, peer);
            state.unlike(request.user().id, peer);
            return "";
        });
        // the organizer's answer to an application in the chat (status 1 accept, 2 refuse); 4409 once none is pending
        server.route("party/applyStatus", true, request -> {
            ApiState.User applicant = state.user(request.field("user_id_away"));
            List<Map<String, Object>> waiting = applicant == null ? List.of() : waiting(state, request.user(), applicant);
            if (waiting.isEmpty()) throw new LocalApiServer.Failure(4409, "没有待处理的入局申请");
            Map<String, Object> party = waiting.get(0);
            Map<String, Integer> applies = state.applies.get(String.valueOf(party.get("party_id")));
            if (request.intField("status", 0) == 1) {
                applies.put(applicant.id, 1);
                party.put("person_num_apply", ((Number) party.get("person_num_apply")).intValue() + 1);
                ((List<Map<String, Object>>) party.get("users")).add(PartyRoutes.member(applicant, 0));
            } else {
                applies.remove(applicant.id);
            }
            return "";
        });
    }

    static Map<String, Object> likedUser(ApiState state, ApiState.User me, ApiState.User user) {
        Map<String, Object> item = new LinkedHashMap<>(user.info);
        item.put("user_id", user.id);
        item.put("type_user", user.text("type_user").isEmpty() ? "0" : user.text("type_user"));
        item.put("status_msg", state.statusMsg(me.id, user.id));
        item.put("party_apply_num", waiting(state, me, user).size());
        return item;
    }

    /** The organizer's parties on which the applicant's application (party/join type 2) still waits for an answer. */
    private static List<Map<String, Object>> waiting(ApiState state, ApiState.User organizer, ApiState.User applicant) {
        List<Map<String, Object>> parties = new ArrayList<>();
        for (Map<String, Object> party : state.parties) {
            Map<String, Integer> applies = state.applies.get(String.valueOf(party.get("party_id")));
            if (organizer.id.equals(party.get("user_id")) && applies != null && Integer.valueOf(3).equals(applies.get(applicant.id))) parties.add(party);
        }
        return parties;
    }
}
