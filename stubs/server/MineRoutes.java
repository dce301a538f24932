// Part of the local REST stand-in (see LocalApiServer): the user/ paths of app.user.UserApi and app.api.ApiService that the
// mine screens use (profiles, follow lists, logout), and party/listByUserInfo; following itself is DynamicRoutes' user/likeOpt.
package server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class MineRoutes {

    private MineRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        // user_id_away names the profile; without it the caller's own
        server.route("user/getUserInfo", true, request -> {
            ApiState.User user = target(state, request);
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("id_number", user.text("id_number"));
            id.put("name", user.text("id_name"));
            id.put("status", user.number("auth_status", 0));
            Map<String, Object> auth = new LinkedHashMap<>();
            auth.put("id", id);
            Map<String, Object> mark = new LinkedHashMap<>();
            mark.put("img_url_head", 0);
            mark.put("img_url_head_error_text", "");
            mark.put("name_nick", 0);
            mark.put("note", 0);
            Map<String, Object> home = new LinkedHashMap<>();
            home.put("auth", auth);
            home.put("info", info(state, request.user(), user));
            home.put("mark", mark);
            home.put("self", user == request.user() ? 1 : 0);
            home.put("statistics", statistics(state, user));
            home.put("user_id", user.id);
            home.put("match", match(state, request.user(), user));
            return home;
        });
        server.route("party/listByUserInfo", true, request -> {
            ApiState.User user = target(state, request);
            List<Map<String, Object>> list = new ArrayList<>();
            for (Map<String, Object> party : state.parties) if (user.id.equals(party.get("user_id"))) list.add(party);
            return list;
        });
        // type 2: whom user_id_away follows, 1: who follows user_id_away; PAGE_SIZE a page
        server.route("user/likedList", true, request -> {
            ApiState.User user = target(state, request);
            List<ApiState.User> all = new ArrayList<>();
            for (String id : "2".equals(request.field("type")) ? state.following(user.id) : state.followers(user.id)) all.add(state.user(id));
            List<Map<String, Object>> list = new ArrayList<>();
            for (ApiState.User fan : request.page(all)) {
                Map<String, Object> row = info(state, request.user(), fan);
                row.put("date", "");
                row.put("img_dim", 0);
                row.put("status_new", 0);
                row.put("num", 0);
                list.add(row);
            }
            Map<String, Object> page = new LinkedHashMap<>();
            page.put("statistics", statistics(state, user));
            page.put("list", list);
            return page;
        });
        server.route("sys/feedback", true, request -> {
            String content = request.field("content");
            if (content == null || content.isEmpty()) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请输入反馈内容");
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("user_id", request.user().id);
            row.put("content", content);
            row.put("img_urls", request.field("img_urls"));
            state.feedback.add(row);
            return "";
        });
        server.route("common/getSchoolListByName", true, request -> {
            String name = request.field("name") == null ? "" : request.field("name").trim();
            List<Map<String, Object>> list = new ArrayList<>();
            for (int i = 0; i < SCHOOLS.length; i++) {
                if (!SCHOOLS[i].contains(name)) continue;
                Map<String, Object> school = new LinkedHashMap<>();
                school.put("id", String.valueOf(i + 1));
                school.put("name", SCHOOLS[i]);
                list.add(school);
            }
            return list;
        });
        // each call hands out the next template
        server.route("common/getIntroduce", true, request -> {
            ApiState.User user = request.user();
            int next = user.number("introduce_next", 0);
            user.info.put("introduce_next", (next + 1) % INTRODUCTIONS.length);
            Map<String, Object> temp = new LinkedHashMap<>();
            temp.put("content", INTRODUCTIONS[next]);
            temp.put("name_nick", user.text("name_nick"));
            temp.put("img_url_head", user.text("img_url_head"));
            return temp;
        });
        // the JSON body of an EditInfo; a changed sex or city uses up its change
        server.route("user/setUserInfo", true, request -> {
            ApiState.User user = request.user();
            for (String field : new String[]{"name_nick", "img_url_head", "sex", "birthday", "prov", "city", "school", "school_id", "note"}) {
                String value = request.field(field);
                if (value == null) continue;
                if (field.equals("sex") && !value.equals(user.text("sex"))) user.info.put("status_update_sex", 0);
                if (field.equals("city") && !value.equals(user.text("city"))) user.info.put("status_update_city", 0);
                user.info.put(field, value);
            }
            return "";
        });
        server.route("user/logoff", true, request -> {
            request.user().info.put("logoff_reason", request.intField("reason", 0));
            state.logout(request.header("t"));
            return "";
        });
        // manual ID auth (app.user.UserApi): the name, id number and the two photos' urls, then under review (status 2)
        server.route("user/verify/getByID", true, request -> {
            ApiState.User user = request.user();
            Map<String, Object> id = new LinkedHashMap<>();
            id.put("name", user.text("id_name"));
            id.put("id_number", user.text("id_number"));
            id.put("img_url_front", user.text("img_url_front"));
            id.put("img_url_love", user.text("img_url_love"));
            id.put("status", user.number("auth_status", 0));
            return id;
        });
        server.route("user/verify/setByID", true, request -> {
            if (!request.field("id_number").matches("\\d{17}[\\dXx]")) {
                throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "请输入18位身份证号");
            }
            ApiState.User user = request.user();
            user.info.put("id_name", request.field("name"));
            for (String field : new String[]{"id_number", "img_url_front", "img_url_love"}) user.info.put(field, request.field(field));
            user.info.put("auth_status", 2);
            return "";
        });
        server.route("user/logout", true, request -> {
            state.logout(request.header("t"));
            return "";
        });
    }

    /** The schools common/getSchoolListByName searches. */
    private static final String[] SCHOOLS = {"北京大学", "清华大学", "复旦大学", "浙江大学", "南京大学", "武汉大学", "中山大学", "四川大学", "北京师范大学", "华东师范大学"};

    private static final String[] INTRODUCTIONS = {"喜欢旅行和美食，周末常去爬山，想认识一起出发的朋友。", "电影和桌游爱好者，欢迎约局一起玩。", "刚来这座城市，想找到志同道合的小伙伴。"};

    private static ApiState.User target(ApiState state, ApiRequest request) throws LocalApiServer.Failure {
        String away = request.field("user_id_away");
        if (away == null || away.isEmpty()) return request.user();
        ApiState.User user = state.user(away);
        if (user == null) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "该用户不存在");
        return user;
    }

    /** com.lorledor.mine.entity.Info of user as viewer sees it. */
    static Map<String, Object> info(ApiState state, ApiState.User viewer, ApiState.User user) {
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("user_id", user.id);
        for (String field : new String[]{"name_nick", "img_url_head", "birthday", "prov", "city", "school", "school_id", "note", "constellation", "step_info", "type", "stature"}) {
            info.put(field, user.text(field));
        }
        info.put("sex", user.number("sex", 0));
        info.put("age", user.age());
        String phone = user.text("phone_num");
        info.put("phone_num", phone);
        info.put("created_at", 0);
        info.put("status_update_city", user.number("status_update_city", 1));
        info.put("status_update_sex", user.number("status_update_sex", 1));
        info.put("match", match(state, viewer, user));
        return info;
    }

    /** The user's counts: posts and the likes they got, and the parties of the profile's 组局 tab (party/listBySelfAll). */
    static Map<String, Object> statistics(ApiState state, ApiState.User user) {
        int posts = 0, praise = 0;
        for (ApiState.Post post : state.posts) {
            if (!user.id.equals(post.userId)) continue;
            posts++;
            praise += post.likes.size();
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("liked_num", state.following(user.id).size());
        statistics.put("beliked_num", state.followers(user.id).size());
        statistics.put("praise_num", praise);
        statistics.put("dynamic_num", posts);
        statistics.put("party_num", PartyRoutes.selfAll(state, user.id).size());
        return statistics;
    }

    static int match(ApiState state, ApiState.User viewer, ApiState.User user) {
        return viewer == null || viewer == user ? 0 : state.match(viewer.id, user.id);
    }
}
