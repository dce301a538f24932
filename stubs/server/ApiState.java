// Part of the local REST stand-in (see LocalApiServer): the backend's data, kept in memory.
package server;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public final class ApiState {

    /** The profile fields that make up a user's integrity_percent. */
    static final List<String> PROFILE_FIELDS = Arrays.asList("name_nick", "img_url_head", "sex", "birthday", "prov", "city");

    public static final class User {
        public final String id;
        /** The user's data under the field names of the app's JSON (name_nick, img_url_head, sex, ...). */
        public final Map<String, Object> info = new ConcurrentHashMap<>();

        User(String id) {
            this.id = id;
        }

        public String text(String field) {
            Object value = info.get(field);
            return value == null ? "" : value.toString();
        }

        public int number(String field, int fallback) {
            Object value = info.get(field);
            return value == null ? fallback : Integer.parseInt(value.toString());
        }

        /** Whole years from the birthday (as the app sends it, "1995-03-07") to today; 0, the app's no age, without one. */
        public int age() {
            String birthday = text("birthday");
            return birthday.isEmpty() ? 0 : java.time.Period.between(java.time.LocalDate.parse(birthday), java.time.LocalDate.now()).getYears();
        }
    }

    /** The newest app release; clients older than minVersionCode must update. */
    public static final class Release {
        public final int versionCode, minVersionCode;
        public final String remark;

        public Release(int versionCode, int minVersionCode, String remark) {
            this.versionCode = versionCode;
            this.minVersionCode = minVersionCode;
            this.remark = remark;
        }
    }

    /** A project a party is held under (com.lorledor.party.entity.ProjectLabel), with the labels a party of it may carry. */
    public static final class Project {
        public final String id, title, imgUrl;
        public final List<String> labels;

        public Project(String id, String title, String imgUrl, List<String> labels) {
            this.id = id;
            this.title = title;
            this.imgUrl = imgUrl;
            this.labels = labels;
        }
    }

    /** A post (dynamic); likes holds the ids of the users who like it, comments are newest first. */
    public static final class Post {
        public final String id, userId, content;
        public final List<String> images;
        public final Set<String> likes = ConcurrentHashMap.newKeySet();
        public final List<Comment> comments = new CopyOnWriteArrayList<>();

        Post(String id, String userId, String content, List<String> images) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.images = images;
        }
    }

    /** A comment on a post, or (replyTo set) a reply to one. */
    public static final class Comment {
        public final String id, userId, content, replyTo;
        public final List<Comment> replies = new CopyOnWriteArrayList<>();

        Comment(String id, String userId, String content, String replyTo) {
            this.id = id;
            this.userId = userId;
            this.content = content;
            this.replyTo = replyTo;
        }
    }

    /** Posts, newest first. */
    public final List<Post> posts = new CopyOnWriteArrayList<>();
    /** sys/feedback as sent: user id, content, img_urls (JSON array). */
    public final List<Map<String, Object>> feedback = new CopyOnWriteArrayList<>();
    /** Reports: reporter id, reported user id, reason. */
    public final List<String[]> reports = new CopyOnWriteArrayList<>();
    public final List<Project> projects = new CopyOnWriteArrayList<>();
    /** Parties, newest first, under the field names of the app's PartyInfo JSON; projects_json lists their project ids. */
    public final List<Map<String, Object>> parties = new CopyOnWriteArrayList<>();
    /** Party applications: party_id -> user id -> self_apply (1 joined, 2 quit, 3 applying). */
    public final Map<String, Map<String, Integer>> applies = new ConcurrentHashMap<>();
    /** Ads (imgUrl, linkUrl) by position key. */
    public final Map<String, List<Map<String, Object>>> ads = new ConcurrentHashMap<>();
    /** The verify code last sent to each phone number. */
    public final Map<String, String> verifyCodes = new ConcurrentHashMap<>();
    /** Who follows whom: a user's id to the ids of the users that user follows. */
    private final Map<String, Set<String>> follows = new ConcurrentHashMap<>();
    /** Interactive notices (com.lorledor.message.entity.Interactive fields) by the user they are for, newest first. */
    public final Map<String, List<Map<String, Object>>> interactive = new ConcurrentHashMap<>();
    /** Expression groups (title, img_url, emoji_list of title/img_url), as message/expressionList answers them. */
    public final List<Map<String, Object>> expressions = new CopyOnWriteArrayList<>();
    /** Likes, as "liker\nliked". */
    private final List<String> likes = new CopyOnWriteArrayList<>();
    /** Chat status between two users ("a\nb" ordered), as LikedUser.status_msg: "2" while a greeting waits for a reply. */
    private final Map<String, String> statusMsg = new ConcurrentHashMap<>();
    /** The words that bring up the app's anti-fraud hint in a received text (common/getFilterTextList). */
    public final List<String> filterTexts = new CopyOnWriteArrayList<>();
    /** Uploaded files by the path the server serves them under (common/uploadFiles, user/setUserPhotoByHead). */
    public final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(10001);
    public volatile Release release;

    public ApiState(Release release) {
        this.release = release;
    }

    /** A backend with one release out, a few projects, the filter words and no users yet. */
    public static ApiState seeded() {
        ApiState state = new ApiState(new Release(1, 0, "First release"));
        state.projects.add(new Project("1", "剧本杀", "", Arrays.asList("推理", "情感", "恐怖")));
        state.projects.add(new Project("2", "桌游", "", Arrays.asList("狼人杀", "三国杀")));
        state.projects.add(new Project("3", "密室逃脱", "", Arrays.asList("机械", "沉浸")));
        state.projects.add(new Project("4", "运动", "", Arrays.asList("羽毛球", "篮球", "徒步")));
        state.filterTexts.addAll(Arrays.asList("微信", "转账", "银行卡"));
        return state;
    }

    /** A new user; sex -1 leaves it unset. */
    public User addUser(String nick, String head, int sex) {
        User user = new User(String.valueOf(nextId.getAndIncrement()));
        user.info.put("name_nick", nick);
        user.info.put("img_url_head", head);
        if (sex >= 0) user.info.put("sex", sex);
        users.put(user.id, user);
        return user;
    }

    public String newId() {
        return String.valueOf(nextId.getAndIncrement());
    }

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    public User userByPhone(String phone) {
        for (User user : users.values()) if (phone.equals(user.info.get("phone"))) return user;
        return null;
    }

    /** Opens a session for the user: the token the app then sends in header t. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public void like(String liker, String liked) {
        likes.add(0, liker + "\n" + liked);
    }

    public void unlike(String liker, String liked) {
        likes.remove(liker + "\n" + liked);
        likes.remove(liked + "\n" + liker);
    }

    /** The users that userId likes or is liked by, newest like first. */
    public List<String> likedOf(String userId) {
        java.util.LinkedHashSet<String> found = new java.util.LinkedHashSet<>();
        for (String like : likes) {
            String[] pair = like.split("\n");
            if (pair[0].equals(userId)) found.add(pair[1]);
            if (pair[1].equals(userId)) found.add(pair[0]);
        }
        return new java.util.ArrayList<>(found);
    }

    public String statusMsg(String a, String b) {
        String key = a.compareTo(b) < 0 ? a + "\n" + b : b + "\n" + a;
        return statusMsg.getOrDefault(key, "1");
    }

    public void statusMsg(String a, String b, String status) {
        statusMsg.put(a.compareTo(b) < 0 ? a + "\n" + b : b + "\n" + a, status);
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public Post publish(User user, String content, List<String> images) {
        Post post = new Post(String.valueOf(nextId.getAndIncrement()), user.id, content, images);
        posts.add(0, post);
        return post;
    }

    public Comment comment(User user, String content, String replyTo) {
        return new Comment(String.valueOf(nextId.getAndIncrement()), user.id, content, replyTo);
    }

    /** The ids of the users userId follows. */
    public Set<String> following(String userId) {
        return follows.computeIfAbsent(userId, id -> ConcurrentHashMap.newKeySet());
    }

    /** The ids of the users who follow userId. */
    public List<String> followers(String userId) {
        List<String> ids = new java.util.ArrayList<>();
        for (Map.Entry<String, Set<String>> entry : follows.entrySet()) if (entry.getValue().contains(userId)) ids.add(entry.getKey());
        return ids;
    }

    /** The follow state of other as me sees it (com.lorledor.common.entity.Match: 0 none, 1 followed by, 2 following, 3 each other). */
    int match(String me, String other) {
        return (following(me).contains(other) ? 2 : 0) + (following(other).contains(me) ? 1 : 0);
    }

    public User userByToken(String token) {
        return user(tokens.get(token));
    }
}
