// Part of the local REST stand-in (see LocalApiServer): the party/ paths of app.party.api.PartyApi that the
// party screens call (list, detail, join, create, quit, dissolve, delete), ad/getAdByPoskey of app.api.ApiService and
// user/setUserPhotoByHead of app.party.api.UserApi. Parties, members and applications are kept in ApiState.
package server;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PartyRoutes {


    private PartyRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        server.route("party/projectList", false, request -> {
            List<Map<String, Object>> list = new ArrayList<>();
            for (ApiState.Project project : state.projects) {
                List<Map<String, Object>> labels = new ArrayList<>();
                for (String title : project.labels) {
                    Map<String, Object> label = new LinkedHashMap<>();
                    label.put("title", title);
                    label.put("selected", 0);
                    labels.add(label);
                }
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("id", project.id);
                item.put("title", project.title);
                item.put("img_url", project.imgUrl);
                item.put("labels", labels);
                item.put("selected", 0);
                list.add(item);
            }
            return list;
        });
        // project_id "" lists every party; page counts from 1
        server.route("party/list", false, request -> {
            String projectId = request.field("project_id");
            String owner = request.field("user_id_away");
            List<Map<String, Object>> matching = new ArrayList<>();
            for (Map<String, Object> party : state.parties) {
                Object projects = party.get("projects_json");
                boolean inProject = projectId == null || projectId.isEmpty()
                        || (projects instanceof List && ((List<?>) projects).contains(projectId));
                if (inProject && (owner == null || owner.equals(party.get("user_id")))) matching.add(party);
            }
            return page(state, request, matching);
        });
        // the parties a user started or joined
        server.route("party/listBySelfAll", true, request -> {
            String userId = request.field("user_id_away");
            if (userId == null || userId.isEmpty()) userId = request.user().id;
            return page(state, request, selfAll(state, userId));
        });
        server.route("party/getById", true, request -> view(state, request, party(state, request)));
        server.route("party/create", true, request -> {
            Map<String, Object> party = new Gson().fromJson(request.json(), new TypeToken<Map<String, Object>>() { }.getType());
            ApiState.User user = request.user();
            if (party.get("title") == null || String.valueOf(party.get("title")).trim().isEmpty())
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请输入组局标题");
            party.put("party_id", state.newId());
            party.put("user_id", user.id);
            party.put("status", "1");
            party.put("person_num_apply", 1);
            party.put("created_at", String.valueOf(System.currentTimeMillis() / 1000));
            // the start (date: milliseconds) in the display form the lists read, as "2027.01.02 周六 14:00"
            party.put("date_text", new SimpleDateFormat("yyyy.MM.dd EEE HH:mm", Locale.CHINA).format(new Date(Long.parseLong(String.valueOf(party.get("date"))))));
            party.put("users", new ArrayList<>(Collections.singletonList(member(user, 1))));
            state.parties.add(0, party);
            applies(state, party).put(user.id, 1);
            return view(state, request, party);
        });
        // type 1 joins at once, type 2 applies and waits for the organizer
        server.route("party/join", true, request -> {
            Map<String, Object> party = party(state, request);
            ApiState.User user = request.user();
            if (!"1".equals(party.get("status"))) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "该组局暂不接受报名");
            Integer apply = applies(state, party).get(user.id);
            if (apply != null && apply != 2) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "你已报名过该组局");
            int joined = ((Number) party.get("person_num_apply")).intValue();
            if (joined >= ((Number) party.get("person_num")).intValue()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "该组局已满员");
            if (request.intField("type", 2) == 1) {
                applies(state, party).put(user.id, 1);
                party.put("person_num_apply", joined + 1);
                users(party).add(member(user, 0));
            } else {
                applies(state, party).put(user.id, 3);
            }
            return party.get("party_id");
        });
        server.route("party/quit", true, request -> {
            Map<String, Object> party = party(state, request);
            String userId = request.user().id;
            if (!Integer.valueOf(1).equals(applies(state, party).get(userId)) || userId.equals(party.get("user_id")))
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "你不是该组局的成员");
            applies(state, party).put(userId, 2);
            users(party).removeIf(member -> userId.equals(member.get("user_id")));
            party.put("person_num_apply", ((Number) party.get("person_num_apply")).intValue() - 1);
            party.put("person_num_quit", ((Number) party.getOrDefault("person_num_quit", 0)).intValue() + 1);
            return party.get("party_id");
        });
        server.route("party/dissolve", true, request -> {
            Map<String, Object> party = own(request, party(state, request));
            party.put("status", "4");
            return party.get("party_id");
        });
        server.route("party/del", true, request -> {
            Map<String, Object> party = own(request, party(state, request));
            state.parties.remove(party);
            state.applies.remove(String.valueOf(party.get("party_id")));
            return party.get("party_id");
        });
        // a new avatar waits for review (status_img_url_head 1); the file is kept in ApiState.files and served at the url answered
        server.route("user/setUserPhotoByHead", true, request -> {
            if (request.parts().isEmpty()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请选择头像图片");
            ApiState.User user = request.user();
            String path = "head/" + user.id + "-" + state.newId() + ".jpg";
            state.files.put(path, request.parts().get(0).bytes);
            String url = "http://" + request.header("Host") + "/" + path;
            user.info.put("img_url_head", url);
            user.info.put("status_img_url_head", 1);
            return url;
        });
        server.route("ad/getAdByPoskey", false, request -> {
            List<Map<String, Object>> ads = state.ads.get(String.valueOf(request.field("posKey")));
            return ads == null ? new ArrayList<>() : ads;
        });
    }

    /** One page (from 1) of the parties as the caller sees them. */
    private static List<Map<String, Object>> page(ApiState state, ApiRequest request, List<Map<String, Object>> parties) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map<String, Object> party : request.page(parties))
            list.add(view(state, request, party));
        return list;
    }

    /** The party with the caller's own fields: self (1 when the caller started it) and self_apply. */
    private static Map<String, Object> view(ApiState state, ApiRequest request, Map<String, Object> party) {
        Map<String, Object> view = new LinkedHashMap<>(party);
        ApiState.User user = request.user();
        Integer apply = user == null ? null : applies(state, party).get(user.id);
        view.put("self", user != null && user.id.equals(party.get("user_id")) ? 1 : 0);
        view.put("self_apply", apply == null ? 0 : apply);
        Object ids = party.get("projects_json");
        if (!view.containsKey("projects_selected_text") && ids instanceof List) {
            StringBuilder titles = new StringBuilder();
            for (ApiState.Project project : state.projects)
                if (((List<?>) ids).contains(project.id)) titles.append(titles.length() == 0 ? "" : " ").append(project.title);
            view.put("projects_selected_text", titles.toString());
        }
        return view;
    }

    /** The parties a user started or joined (party/listBySelfAll, the profile's 组局 tab). */
    static List<Map<String, Object>> selfAll(ApiState state, String userId) {
        List<Map<String, Object>> matching = new ArrayList<>();
        for (Map<String, Object> party : state.parties) {
            Integer apply = applies(state, party).get(userId);
            if (userId.equals(party.get("user_id")) || (apply != null && apply == 1)) matching.add(party);
        }
        return matching;
    }

    private static Map<String, Object> party(ApiState state, ApiRequest request) throws LocalApiServer.Failure {
        String id = request.field("party_id");
        for (Map<String, Object> party : state.parties) if (party.get("party_id").equals(id)) return party;
        throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "该组局不存在");
    }

    private static Map<String, Object> own(ApiRequest request, Map<String, Object> party) throws LocalApiServer.Failure {
        if (!request.user().id.equals(party.get("user_id"))) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "只有局主可以操作");
        return party;
    }

    private static Map<String, Integer> applies(ApiState state, Map<String, Object> party) {
        return state.applies.computeIfAbsent(String.valueOf(party.get("party_id")), id -> new java.util.concurrent.ConcurrentHashMap<>());
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> users(Map<String, Object> party) {
        return (List<Map<String, Object>>) party.get("users");
    }

    static Map<String, Object> member(ApiState.User user, int owner) {
        Map<String, Object> member = new LinkedHashMap<>();
        member.put("user_id", user.id);
        member.put("name_nick", user.text("name_nick"));
        member.put("img_url_head", user.text("img_url_head"));
        member.put("owner", owner);
        return member;
    }
}
