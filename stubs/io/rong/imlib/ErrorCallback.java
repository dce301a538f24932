// Stand-in for the IM SDK's io.rong.imlib.ErrorCallback: the base of an operation callback that can fail
// (onError) or be canceled (onCancel).
package io.rong.imlib;

public abstract class ErrorCallback {
    public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);

    public abstract void onCancel();
}
