// Stand-in for JPush's cn.jpush.android.api.NotificationMessage (the JPush Android SDK is not served): a JPush
// notification; the app only passes it on.
package cn.jpush.android.api;

public class NotificationMessage {
}
