/*
 * Registers the app with MiPushClient, using the appId and appKey taken from PushConfig. register
 * first writes a start-of-registration log entry tagged with the caller's id. It then checks both
 * credentials, and if either is missing it logs an error and reports code 50002 to PushManager
 * instead of registering.
 */
package app.push;

import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.mipush.sdk.MiPushClient;

import dynamic.CommonUtils;

import push.config.PushConfig;
import app.push2.PushManager;
import push.channel.PushChannel;

import io.rong.common.fwlog.FwLog;
import io.rong.push.PushType;

/**
 * 小米推送的注册实现
 */
public class XiaomiPushService implements PushChannel {

    public final String TAG = XiaomiPushService.class.getSimpleName();

    /**
     * 注册小米推送
     *
     * @param context 上下文
     * @param config  推送配置
     * @param id      日志 id
     */
    @Override
    public void register(Context context, PushConfig config, long id) {

        FwLog.d_2 logEntry = new FwLog.d_2("id", Long.valueOf(id));
        logEntry.a("pushType", "MI");
        logEntry.a("info", "start register");
        FwLog.a(FwLog.LogTag.L_PUSH_CONFIG_REGISTER_T, logEntry);

        String appId = config.appId;
        String appKey = config.appKey;

        // TextUtils.isEmpty treats null and "" alike, so a missing credential of either kind
        // returns here and never reaches registerPush.
        if (TextUtils.isEmpty(appId) || TextUtils.isEmpty(appKey)) {
            CommonUtils.logWithLevel(TAG, "appId or appKey can't be empty!", 'e');
            PushManager.get().onError(context, PushType.XIAOMI, "request_token", 50002);
            return;
        }

        MiPushClient.registerPush(context, appId, appKey);
    }

}
