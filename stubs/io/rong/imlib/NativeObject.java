// Stand-in for the IM SDK's io.rong.imlib.NativeObject, its JNI object: only the listener types the tree's
// adapters implement. No native library runs here, so none of them is ever called, but for the TokenListener
// that GetDownloadUrl refuses: no file service runs here either (app.media's upload tasks ask it).
package io.rong.imlib;

public class NativeObject {
    public interface PublishAckListener {}
    /** A file service's answer: a download url (OnSuccess) or an error (OnError). */
    public interface TokenListener {
        default void OnSuccess(boolean success, String host, String token, String url) {
        }

        default void OnError(String message, int code) {
        }
    }
    public interface RTCUserInfoListener {}
    public interface RTCConfigListener {}
    public interface DiscussionInfoListener {}
    public interface CreateDiscussionCallback {}
    public interface UserStatusListener {}
    public interface SetPushSettingListener {}
    public interface SetOfflineMessageDurationListener {}
    public interface SetBlacklistListener {}
    public interface RTCSignalingCallback {}
    public interface PushSettingListener {}
    public interface NativeLogInfoListener {}
    public interface GetSearchableWordListener {}
    public interface FileTokenListener {}
    public interface ChatroomInfoListener {}
    public interface BizAckListener {}

    public static class ReceiveMessageListener {}

    /** No file service runs here: no upload token is granted, so a caller's wait for one runs out (app.media.MediaUploadTask). */
    public void GetUploadToken(int mimeType, String fileName, String method, String query, FileTokenListener listener) {
    }

    /** No file service runs here: the download url is refused with RC_NET_UNAVAILABLE. */
    public void GetDownloadUrl(int mimeType, String fileName, String originalName, TokenListener listener, int serverType) {
        listener.OnError("no file service", IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.a);
    }

    /** Whether the SDK runs against a private deployment (set before each connect). */
    public volatile boolean privateEnvironment;

    public void SetEnvironment(boolean isPrivate) {
        privateEnvironment = isPrivate;
    }

    /** An environment change for the connection (105: a keep-alive ping): 0 when the in-process core is connected and so takes it, else RC_NET_UNAVAILABLE. */
    public int EnvironmentChangeNotify(int type) {
        return RongCoreClient.q_2.a.j == IRongCoreListener.ConnectionStatusListener.ConnectionStatus.CONNECTED
                ? 0 : IRongCoreEnum.CoreErrorCode.RC_NET_UNAVAILABLE.a;
    }
}
