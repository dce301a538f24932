// Stand-in for the IM SDK's io.rong.imlib.ErrorCallback: the base of an operation callback that can fail
// (onError), be canceled (onCancel) or finish (onFinish, which a callback that only listens for failures
// leaves as it is).
package io.rong.imlib;

public abstract class ErrorCallback {
    public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);

    public abstract void onCancel();

    public void onFinish() {
    }
}
