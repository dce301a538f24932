// Stand-in for JPush's cn.jpush.android.api.CustomMessage (the JPush Android SDK is not served): a JPush custom
// message; the app only passes it on.
package cn.jpush.android.api;

public class CustomMessage {
}
