// Stand-in for the IM SDK's io.rong.imlib.NativeClient, its bridge to the JNI object: the types and the
// context (p) the tree's pieces name. The in-process core (RongCoreClient) takes its place; nothing calls these.
package io.rong.imlib;

import android.content.Context;

public class NativeClient {
    public static Context p;

    public interface ClientStateListener {}
    public interface ClientEventListener {
        void onError(int code);
    }
    public interface ResponseHandler {}
    public interface PublishAckHandler {}
    public interface PushSettingHandler {}
    public interface ReceiveMessageHandler {}
    public interface p0_2 {}
    public interface q0_2 {}
    /** A media upload's outcome (media.upload.MediaUploader): the file's URL, progress, an error code, or stopped by the user. */
    public interface l0_2<T> {
        void onSuccess(T result);

        void onProgress(int progress);

        void d(int code);

        void onStopped(int messageId);
    }

    /** Holds the native client (a). */
    public static final class o0_2 {
        public static final NativeClient a = new NativeClient();
    }

    /** A result listener: onSuccess with the result, d with an error code. */
    public interface j0_2 {
        void onSuccess(Object result);

        void d(int code);
    }

    public interface g0_2 extends j0_2 {}

    public interface SendCallback {
        void onSent(Object message);

        void onProgress(Object message, int progress);
    }

    public interface SendStatusListener {
        void onProgress(io.rong.imlib.model.Message message, int progress);
    }
}
