/*
 * Handles the result of a push-notification setting change. On success it logs the new flag and
 * writes it as isShowDetail to the RongPushAppConfig preferences of the holder's client context.
 * On error it only logs the code.
 */
package io.rong.imlib;

import android.content.Context;
import android.content.SharedPreferences;

import filelog.Logger2;
import securestore.SharedPrefsUtils;

public class PushNotificationCallback extends BaseCallback {

    public final RongCoreClient.ClientHolder holder;

    public PushNotificationCallback(RongCoreClient.ClientHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onSuccess(Object value) {
        // The value must be a Boolean: any other type throws ClassCastException here, and null
        // fails when it is unboxed two lines below.
        Boolean isChecked = (Boolean) value;
        Logger2.error("RongCoreClient", "OnPushNotificationChanged onSuccess  " + isChecked);
        Context context = holder.client.c;
        boolean showDetail = isChecked;
        // Persist the show-detail flag only when it differs from the stored one.
        if (SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", 0).getBoolean("isShowDetail", true) ^ showDetail) {
            SharedPreferences.Editor editor = SharedPrefsUtils.getPreferences(context, "RongPushAppConfig", 0).edit();
            editor.putBoolean("isShowDetail", showDetail);
            editor.apply();
        }
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
        Logger2.error("RongCoreClient", "OnPushNotificationChanged onError  " + errorCode);
    }
}
