/*
 * Acts as the PermissionCallback for the rationale prompt: proceeding asks for the same
 * permissions again, and declining hands the earlier results to the helper's denial handling.
 */
package permission;

public class RationaleListener implements PermissionHelper.PermissionCallback {
    public final PermissionHelper helper;
    public final Object request;
    public final String[] permissions;
    public final int[] grantResults;

    public RationaleListener(PermissionHelper helper, Object request, String[] permissions, int[] grantResults) {
        this.helper = helper;
        this.request = request;
        this.permissions = permissions;
        this.grantResults = grantResults;
    }

    @Override
    public void onProceed() {
        android.util.Log.i("PermissionUtils", "proceed:用户同意去授权");
        // The new request uses helper.requestCode as it is now, not a code stored in this
        // listener.
        helper.requestPermissions2(request, helper.requestCode, permissions);
    }

    @Override
    public void onDenied() {
        android.util.Log.i("PermissionUtils", "cancel: 用户不同意去授1权");
        // The grantResults captured at construction are passed on, so the denial handling sees the
        // earlier outcome rather than a fresh check.
        helper.onPermissionDenied(request, permissions, grantResults);
    }
}
