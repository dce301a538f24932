// Stand-in for JPush's cn.jpush.android.api.JPushInterface (the JPush Android SDK and its server are not to be
// had): the tag, alias and mobile-number operations. The device's tags, alias and number are kept in this
// process; each operation answers the app's JPushMessageReceiver by broadcast with its sequence, as JPush does.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

import cn.jpush.android.service.JPushMessageReceiver;

public final class JPushInterface {

    private static final Set<String> tags = new LinkedHashSet<>();
    private static String alias;
    private static String mobileNumber;

    private JPushInterface() {
    }

    /**
     * Tags are stored as given, with no check of their count, length or characters, unlike JPush,
     * which rejects invalid tags with an error code.
     */
    public static synchronized void addTags(Context context, int sequence, Set<String> add) {
        tags.addAll(add);
        tags(context, sequence);
    }

    public static synchronized void setTags(Context context, int sequence, Set<String> set) {
        tags.clear();
        tags.addAll(set);
        tags(context, sequence);
    }

    public static synchronized void deleteTags(Context context, int sequence, Set<String> delete) {
        tags.removeAll(delete);
        tags(context, sequence);
    }

    public static synchronized void cleanTags(Context context, int sequence) {
        tags.clear();
        tags(context, sequence);
    }

    public static synchronized void getAllTags(Context context, int sequence) {
        tags(context, sequence);
    }

    public static synchronized void checkTagBindState(Context context, int sequence, String tag) {
        JPushMessage message = message(sequence);
        message.checkTag = tag;
        message.tagCheckStateResult = tags.contains(tag);
        answer(context, JPushMessageReceiver.CHECK_TAG, message);
    }

    public static synchronized void setAlias(Context context, int sequence, String set) {
        alias = set;
        getAlias(context, sequence);
    }

    public static synchronized void deleteAlias(Context context, int sequence) {
        alias = null;
        getAlias(context, sequence);
    }

    public static synchronized void getAlias(Context context, int sequence) {
        JPushMessage message = message(sequence);
        message.alias = alias;
        answer(context, JPushMessageReceiver.ALIAS, message);
    }

    public static synchronized void setMobileNumber(Context context, int sequence, String number) {
        mobileNumber = number;
        JPushMessage message = message(sequence);
        message.mobileNumber = mobileNumber;
        answer(context, JPushMessageReceiver.MOBILE_NUMBER, message);
    }

    private static void tags(Context context, int sequence) {
        JPushMessage message = message(sequence);
        message.tags = Collections.unmodifiableSet(new LinkedHashSet<>(tags));
        answer(context, JPushMessageReceiver.TAG, message);
    }

    /**
     * Every answer keeps error code 0, so each tag, alias and number operation reports success;
     * JPush's own server can answer these operations with a failure code.
     */
    private static JPushMessage message(int sequence) {
        JPushMessage message = new JPushMessage();
        message.sequence = sequence;
        return message;
    }

    private static void answer(Context context, String operation, JPushMessage message) {
        Intent intent = new Intent(JPushMessageReceiver.ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName());
        context.sendBroadcast(intent.putExtra(JPushMessageReceiver.EXTRA_OPERATION, operation)
                .putExtra(JPushMessageReceiver.EXTRA_MESSAGE, message));
    }
}
