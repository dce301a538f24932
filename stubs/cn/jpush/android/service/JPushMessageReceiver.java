// Stand-in for JPush's cn.jpush.android.service.JPushMessageReceiver (the JPush Android SDK is not served): the
// app's receiver of what JPush tells it, by broadcast: the registration id (ACTION_REGISTRATION_ID with
// EXTRA_REGISTRATION_ID) and the results of tag, alias and mobile-number operations (ACTION_RECEIVE_MESSAGE with
// EXTRA_OPERATION and the JPushMessage under EXTRA_MESSAGE). The callbacks do nothing unless overridden.
package cn.jpush.android.service;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.api.NotificationMessage;

public abstract class JPushMessageReceiver extends BroadcastReceiver {

    public static final String ACTION_REGISTRATION_ID = "cn.jpush.android.intent.REGISTRATION";
    public static final String EXTRA_REGISTRATION_ID = "cn.jpush.android.REGISTRATION_ID";
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_OPERATION = "operation";
    public static final String EXTRA_MESSAGE = "message";
    public static final String TAG = "tag", CHECK_TAG = "check_tag", ALIAS = "alias", MOBILE_NUMBER = "mobile_number";

    /**
     * Only registration ids and operation results are dispatched here, so onMessage, the
     * notification and in-app callbacks and onMultiActionClicked are never called, whereas JPush
     * calls them as messages and notifications arrive or are clicked.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        if (ACTION_REGISTRATION_ID.equals(intent.getAction())) {
            onRegister(context, intent.getStringExtra(EXTRA_REGISTRATION_ID));
            return;
        }
        if (!ACTION_RECEIVE_MESSAGE.equals(intent.getAction())) return;
        JPushMessage message = (JPushMessage) intent.getSerializableExtra(EXTRA_MESSAGE);
        String operation = intent.getStringExtra(EXTRA_OPERATION);
        if (TAG.equals(operation)) onTagOperatorResult(context, message);
        else if (CHECK_TAG.equals(operation)) onCheckTagOperatorResult(context, message);
        else if (ALIAS.equals(operation)) onAliasOperatorResult(context, message);
        else if (MOBILE_NUMBER.equals(operation)) onMobileNumberOperatorResult(context, message);
    }

    public void onRegister(Context context, String registrationId) {
    }

    public void onTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onCheckTagOperatorResult(Context context, JPushMessage message) {
    }

    public void onAliasOperatorResult(Context context, JPushMessage message) {
    }

    public void onMobileNumberOperatorResult(Context context, JPushMessage message) {
    }

    public void onNotifyMessageOpened(Context context, NotificationMessage message) {
    }

    public void onMessage(Context context, CustomMessage message) {
    }

    public void onNotifyMessageArrived(Context context, NotificationMessage message) {
    }

    public void onInAppMessageArrived(Context context, NotificationMessage message) {
    }

    public void onInAppMessageClick(Context context, NotificationMessage message) {
    }

    public void onMultiActionClicked(Context context, Intent intent) {
    }
}
