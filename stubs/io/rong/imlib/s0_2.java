// Stand-in for the IM SDK's scrambled core result callback s0_2 (the SDK is not served): the tree's
// BaseCallback under the names the app and the SDK pieces call. d gets the result and b the error; a and c
// hand them over on the main thread.
package io.rong.imlib;

public abstract class s0_2<T> extends BaseCallback<T> {

    public abstract void d(T result);

    public abstract void b(IRongCoreEnum.CoreErrorCode errorCode);

    @Override
    public void onSuccess(T result) {
        d(result);
    }

    @Override
    public void onError(IRongCoreEnum.CoreErrorCode errorCode) {
        b(errorCode);
    }

    public void a(T result) {
        notifySuccess(result);
    }

    public void c(IRongCoreEnum.CoreErrorCode errorCode) {
        notifyError(errorCode);
    }

    /** A result callback that drops both outcomes: the tree's IgnoreResultCallback, made without arguments. */
    public static class c_2 extends app.messaging.IgnoreResultCallback {
        public c_2() {
            super(RongCoreClient.q_2.a);
        }
    }
}
