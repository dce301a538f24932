package io.rong.imlib;

/**
 * Result callback whose notify methods deliver results through RongCoreClient.handler, not on the
 * caller's thread.
 */
public abstract class BaseCallback<T> {

    public static class GenericHolder<T> {
    }

    public abstract void onError(IRongCoreEnum.CoreErrorCode errorCode);

    public abstract void onSuccess(T t);

    /**
     * Returns at once, and onSuccess runs later when the posted task runs.
     */
    public void notifySuccess(final T t) {
        RongCoreClient.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                BaseCallback.this.onSuccess(t);
            }
        });
    }

    public void notifyError(final IRongCoreEnum.CoreErrorCode e) {
        RongCoreClient.handler.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                BaseCallback.this.onError(e);
            }
        });
    }
}
