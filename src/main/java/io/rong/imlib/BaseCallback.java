package io.rong.imlib;

/**
 * Result callback whose notify methods deliver results through RongCoreClient.u (the main thread), not on the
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
        RongCoreClient.u.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                BaseCallback.this.onSuccess(t);
            }
        });
    }

    public void notifyError(final IRongCoreEnum.CoreErrorCode e) {
        RongCoreClient.u.post(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                BaseCallback.this.onError(e);
            }
        });
    }
}
