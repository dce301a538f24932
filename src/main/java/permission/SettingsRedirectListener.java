/*
 * Acts as the PermissionCallback for the go-to-settings prompt: proceeding opens the app's
 * settings page, and declining runs the helper's denial handling.
 */
package permission;

public class SettingsRedirectListener implements PermissionHelper.PermissionCallback {

    public final PermissionHelper helper;

    public final Object request;
    public final String[] permissions;
    public final int[] grantResults;
    public final int requestCode;

    public SettingsRedirectListener(PermissionHelper helper, Object request, String[] permissions, int[] grantResults, int requestCode) {
        this.helper = helper;
        this.request = request;
        this.permissions = permissions;
        this.grantResults = grantResults;
        this.requestCode = requestCode;
    }


    @Override
    public void onProceed() {
        // This uses the requestCode given to the constructor, not helper.requestCode, so the
        // settings result may come back under a different code.
        helper.openAppSettings(request, requestCode);
    }

    @Override
    public void onDenied() {
        helper.onPermissionDenied(request, permissions, grantResults);
    }
}
