// Part of the local REST stand-in (see LocalApiServer): the dynamic/ paths of feed.DynamicApi (posts, likes, comments,
// replies), and the user/ paths the post cards call through app.api.ApiService: likeOpt (follow) and complain (report).
package server;

import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DynamicRoutes {

    /** The code the app reads as "post gone" (DynamicDetailFragment closes on it). */
    static final int DELETED = 4403;

    private DynamicRoutes() {
    }

    static void register(LocalApiServer server) {
        ApiState state = server.state();
        // type 1 every post, 3 the posts of user_id_away, 4 the posts of the users the caller follows
        server.route("dynamic/list", false, request -> {
            ApiState.User me = request.user();
            int type = request.intField("type", 1);
            String owner = request.field("user_id_away");
            Set<String> followed = me == null ? Set.of() : state.following(me.id);
            List<Map<String, Object>> matching = new ArrayList<>();
            for (ApiState.Post post : state.posts) {
                boolean shown = type == 4 ? followed.contains(post.userId)
                        : owner == null || owner.isEmpty() || owner.equals(post.userId);
                if (shown) matching.add(view(state, post, me));
            }
            return request.page(matching);
        });
        server.route("dynamic/getById", false, request -> view(state, post(state, request.field("dynamic_id")), request.user()));
        server.route("dynamic/likeOpt", true, request -> {
            ApiState.Post post = post(state, request.field("dynamic_id"));
            if (request.intField("status", 0) == 1) post.likes.add(request.user().id);
            else post.likes.remove(request.user().id);
            return "";
        });
        server.route("dynamic/publish", true, request -> {
            String urls = request.field("img_urls");
            List<?> images = urls == null || urls.isEmpty() ? List.of() : new Gson().fromJson(urls, List.class);
            List<String> imageUrls = new ArrayList<>();
            for (Object url : images) imageUrls.add(String.valueOf(url));
            state.publish(request.user(), request.field("content"), imageUrls);
            return "";
        });
        server.route("dynamic/del", true, request -> {
            ApiState.Post post = post(state, request.field("dynamic_id"));
            if (!post.userId.equals(request.user().id)) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "只能删除自己的动态");
            state.posts.remove(post);
            return "";
        });
        server.route("dynamic/comment", true, request -> {
            ApiState.Post post = post(state, request.field("dynamic_id"));
            ApiState.Comment comment = state.comment(request.user(), request.field("content"), null);
            post.comments.add(0, comment);
            return comment(state, comment, null);
        });
        server.route("dynamic/reply", true, request -> {
            ApiState.Comment comment = (ApiState.Comment) findComment(state, request.field("comment_id"))[1];
            comment.replies.add(state.comment(request.user(), request.field("content"), comment.userId));
            return "";
        });
        server.route("dynamic/delComment", true, request -> {
            Object[] found = findComment(state, request.field("comment_id"));
            ApiState.Comment comment = (ApiState.Comment) found[1];
            if (!comment.userId.equals(request.user().id)) throw new LocalApiServer.Failure(LocalApiServer.BAD_REQUEST, "只能删除自己的评论");
            ((ApiState.Post) found[0]).comments.remove(comment);
            return "";
        });
        // type 1 follows user_id_away, 0 stops following; answers the new Match
        server.route("user/likeOpt", true, request -> {
            String me = request.user().id, other = request.field("user_id_away");
            if (request.intField("type", 0) == 1) state.following(me).add(other);
            else state.following(me).remove(other);
            Map<String, Object> match = new LinkedHashMap<>();
            match.put("match", state.match(me, other));
            match.put("type_msg", 0);
            match.put("status_msg", 0);
            return match;
        });
        server.route("user/complain", true, request -> {
            state.reports.add(new String[]{request.user().id, request.field("user_id"), request.field("type")});
            return "";
        });
    }

    private static ApiState.Post post(ApiState state, String id) throws LocalApiServer.Failure {
        for (ApiState.Post post : state.posts) if (post.id.equals(id)) return post;
        throw new LocalApiServer.Failure(DELETED, "该动态已删除");
    }

    /** A post under the field names of com.lorledor.dynamic.entity.Dynamic, as the caller me sees it. */
    private static Map<String, Object> view(ApiState state, ApiState.Post post, ApiState.User me) {
        Map<String, Object> item = author(state, post.userId);
        item.put("dynamic_id", post.id);
        item.put("content", post.content);
        item.put("img_urls", post.images);
        item.put("like_num", post.likes.size());
        item.put("is_like", me != null && post.likes.contains(me.id) ? 1 : 0);
        item.put("match", me == null ? 0 : state.match(me.id, post.userId));
        int count = 0;
        List<Map<String, Object>> comments = new ArrayList<>();
        for (ApiState.Comment comment : post.comments) {
            comments.add(comment(state, comment, null));
            count += 1 + comment.replies.size();
        }
        item.put("comment_num", count);
        item.put("comment_list", comments);
        return item;
    }

    /** The post and the comment with this id under it; NOT_FOUND when no post has it. */
    private static Object[] findComment(ApiState state, String commentId) throws LocalApiServer.Failure {
        for (ApiState.Post post : state.posts) {
            for (ApiState.Comment comment : post.comments) {
                if (comment.id.equals(commentId)) return new Object[]{post, comment};
            }
        }
        throw new LocalApiServer.Failure(LocalApiServer.NOT_FOUND, "评论不存在");
    }

    private static Map<String, Object> comment(ApiState state, ApiState.Comment comment, String replyTo) {
        Map<String, Object> item = author(state, comment.userId);
        item.put("comment_id", comment.id);
        item.put("content", comment.content);
        if (replyTo != null) {
            item.put("level", 2);
            item.put("reply_user_id", replyTo);
            item.put("reply_name_nick", state.user(replyTo).text("name_nick"));
        }
        List<Map<String, Object>> replies = new ArrayList<>();
        for (ApiState.Comment reply : comment.replies) replies.add(comment(state, reply, reply.replyTo));
        item.put("comment_list2", replies);
        return item;
    }

    private static Map<String, Object> author(ApiState state, String userId) {
        ApiState.User user = state.user(userId);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("user_id", userId);
        item.put("name_nick", user.text("name_nick"));
        item.put("img_url_head", user.text("img_url_head"));
        item.put("sex", user.number("sex", 0));
        item.put("age", user.age());
        item.put("city", user.text("city"));
        return item;
    }
}
