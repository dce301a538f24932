// Stand-in for the IM SDK's IPC result callback (the SDK is not served), under the tree's name: the type of the
// SDK's callbacks (io.rong.imlib.f1_2$e4) that http.dispatch.UploadCancelManager.cancelByTag is given.
package callback;

public interface ResultCallback {
}
