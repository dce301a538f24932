/*
 * Runs JPush tag and alias operations from a single shared instance. Each operation gets a fresh
 * number from the static sequence, and the operation is stored under that number in
 * pendingActions. retryAction sends a DELAY_SEND_ACTION message 60 s later for failures with code
 * 6002 or 6014. The main-looper handler then calls handleAction again with a new number. init must
 * supply a context before any call reaches JPush or the network check.
 */
package helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.SparseArray;

import java.util.Set;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.helper.Logger;

import com.huawei.hms.framework.common.NetworkUtil;

/**
 * Keeps the JPush tag/alias operations sent and not yet answered, by sequence, and sends again, after 60 s,
 * those that failed for a passing reason (6002 timeout, 6014 server busy). The receiver
 * (com.lorledor.push.receiver.PushMessageReceiver) settles the answers.
 */
public class TagAliasHelper {

    private static final String TAG = "JIGUANG-TagAliasHelper";
    /**
     * Operation codes: handleAction dispatches on them, and getActionName turns them into the
     * words used in logs.
     */
    public static final int ACTION_ADD = 1, ACTION_SET = 2, ACTION_DELETE = 3, ACTION_CLEAN = 4, ACTION_GET = 5, ACTION_CHECK = 6;
    /** Handler messages: a TagAliasBean to send again, a mobile number to set again. */
    public static final int DELAY_SEND_ACTION = 1, DELAY_SET_MOBILE_NUMBER_ACTION = 2;
    /**
     * The delay is in milliseconds: 60 * 1000 = 60 000, which is one minute.
     */
    private static final long DELAY = 60 * 1000;

    private static TagAliasHelper instance;
    /**
     * The sequence is shared by all operations and only incremented on the main looper, so a
     * resent operation never reuses its failed number.
     */
    private static int sequence;

    public Context context;
    /**
     * This maps each sequence number to its TagAliasBean, so an answer carrying that number can be
     * matched to its operation.
     */
    public final SparseArray<Object> pendingActions = new SparseArray<>();

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == DELAY_SEND_ACTION && msg.obj instanceof TagAliasBean) {
                Logger.i(TAG, "on delay time");
                handleAction(++sequence, (TagAliasBean) msg.obj);
            } else if (msg.what == DELAY_SET_MOBILE_NUMBER_ACTION && msg.obj instanceof String) {
                Logger.i(TAG, "retry set mobile number");
                // A mobile number retry also takes a new sequence number, but it is not entered in
                // pendingActions.
                JPushInterface.setMobileNumber(context, ++sequence, (String) msg.obj);
            }
        }
    };

    public static synchronized TagAliasHelper getInstance() {
        if (instance == null) instance = new TagAliasHelper();
        return instance;
    }

    public void init(Context context) {
        // Only the application context is kept, and a null argument leaves any earlier context in
        // place.
        if (context != null) this.context = context.getApplicationContext();
    }

    public String getActionName(int action) {
        switch (action) {
            case ACTION_ADD:
                return "add";
            case ACTION_SET:
                return "set";
            case ACTION_DELETE:
                return "delete";
            case ACTION_CLEAN:
                return "clean";
            case ACTION_GET:
                return "get";
            case ACTION_CHECK:
                return "check";
            default:
                return "unknown operation";
        }
    }

    /** Sends the failed operation again after 60 s when the failure passes and the network is up; true if so. */
    public boolean retryAction(int errorCode, TagAliasBean bean) {
        // With no network nothing is retried, even a 6002.
        if (!NetworkUtil.isNetworkAvailable(context)) {
            Logger.w(TAG, "no network");
            return false;
        }
        // For example, retryAction(6002, bean) with the network up returns true, and the bean is
        // sent again a minute later; retryAction(6001, bean) returns false.
        if (errorCode != 6002 && errorCode != 6014) return false;
        Logger.d(TAG, "need retry");
        handler.sendMessageDelayed(handler.obtainMessage(DELAY_SEND_ACTION, bean), DELAY);
        return true;
    }

    private void handleAction(int sequence, TagAliasBean bean) {
        // The bean is recorded before the JPush call, so the entry already exists when the answer
        // for that number arrives.
        pendingActions.put(sequence, bean);
        if (bean.isAliasAction) {
            if (bean.action == ACTION_GET) JPushInterface.getAlias(context, sequence);
            else if (bean.action == ACTION_DELETE) JPushInterface.deleteAlias(context, sequence);
            else JPushInterface.setAlias(context, sequence, bean.alias);
            return;
        }
        switch (bean.action) {
            case ACTION_ADD:
                JPushInterface.addTags(context, sequence, bean.tags);
                break;
            case ACTION_DELETE:
                JPushInterface.deleteTags(context, sequence, bean.tags);
                break;
            case ACTION_CHECK:
                // A check uses only the first tag the set's iterator gives, so the set must hold
                // at least one tag.
                JPushInterface.checkTagBindState(context, sequence, bean.tags.iterator().next());
                break;
            case ACTION_GET:
                JPushInterface.getAllTags(context, sequence);
                break;
            case ACTION_CLEAN:
                JPushInterface.cleanTags(context, sequence);
                break;
            default:
                // ACTION_SET and any unknown code both land here and replace the tags with
                // bean.tags.
                JPushInterface.setTags(context, sequence, bean.tags);
        }
    }

    /** One tag or alias operation. */
    public static class TagAliasBean {
        public int action;
        public Set<String> tags;
        public String alias;
        /**
         * This selects whether handleAction treats the bean as an alias or a tag operation; tags
         * is used only for tag operations, and alias only for set-alias.
         */
        public boolean isAliasAction;

        @Override
        public String toString() {
            return "TagAliasBean{action=" + action + ", tags=" + tags + ", alias='" + alias + "', isAliasAction=" + isAliasAction + "}";
        }
    }
}
