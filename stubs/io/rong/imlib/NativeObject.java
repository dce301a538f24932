// Stand-in for the IM SDK's io.rong.imlib.NativeObject, its JNI object: only the listener types the tree's
// adapters implement. No native library runs here, so none of them is ever called.
package io.rong.imlib;

public class NativeObject {
    public interface PublishAckListener {}
    public interface TokenListener {}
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
}
