// Stand-in for the IM SDK's cache of full-log requests (app.logcache.LogCacheManager names it PublishMessage; the
// SDK is not served): the ids of the full logs still to upload and the preferences they are kept in.
package app.logcache;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

public class PublishMessage {
    public final Set<String> logIds = new HashSet<>();
    public final SharedPreferences preferences;

    public PublishMessage(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public Set<String> getLogIdSet() {
        return new HashSet<>(logIds);
    }
}
