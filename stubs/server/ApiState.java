// Part of the local REST stand-in (see LocalApiServer): the backend's data, kept in memory.
package server;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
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

    private final Map<String, User> users = new ConcurrentHashMap<>();
    private final Map<String, String> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger nextId = new AtomicInteger(10001);
    public volatile Release release;

    public ApiState(Release release) {
        this.release = release;
    }

    /** A backend with one release out and no users yet. */
    public static ApiState seeded() {
        return new ApiState(new Release(1, 0, "First release"));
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

    public User user(String id) {
        return id == null ? null : users.get(id);
    }

    /** Opens a session for the user: the token the app then sends in header t. */
    public String login(User user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, user.id);
        return token;
    }

    public void logout(String token) {
        tokens.remove(token);
    }

    public User userByToken(String token) {
        return user(tokens.get(token));
    }
}
