/*
 * Checks, requests and handles Android runtime permissions for a caller given as an Activity, an
 * androidx Fragment or a platform Fragment, and rejects any other object with
 * IllegalArgumentException. checkPermissions returns one grant code per permission. Three special
 * permissions are answered from their own system settings, and every other permission comes from
 * Context.checkPermission. The two PermissionCallback classes call back into this helper:
 * RationaleListener re-requests using the shared requestCode field, while SettingsRedirectListener
 * opens the app's settings page. Both send denial to onPermissionDenied. That method relies on
 * pendingRequest being a MultiHolder whose payload is a FaceVerifyActivity. When CAMERA was
 * refused it reports error 41002 to the SDK listener and finishes that activity.
 */
package permission;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.ui.FaceVerifyActivity;

import holder.MultiHolder;

import java.util.Properties;

import env.probe.FaceError;
import filelog.Logger2;
import dynamic.CommonUtils;
import verify.FaceVerifyResult;

public class PermissionHelper {
    // 提示文本资源类
    public PermissionTips tips = new PermissionTips();

    /**
     * onPermissionDenied casts this to MultiHolder and its payload to FaceVerifyActivity, so it
     * must be set that way first. A null value or any other type makes the denial path throw.
     */
    public PermissionRequest pendingRequest;
    public String[] permissions;
    /**
     * RationaleListener.onProceed reads this field when it re-requests, so it must already hold
     * the code the caller expects in its result callback.
     */
    public int requestCode;
    public int[] grantResults;

    public interface PermissionRequest {
        /**
         * All permissions asked for were granted.
         */
        void m(String[] permissions);
    }

    /**
     * 权限回调
     */
    public interface PermissionCallback {

        /**
         * 申请权限
         */
        void onProceed();

        /**
         * 取消操作
         */
        void onDenied();
    }

    /**
     * 检查多项权限
     * 可通过返回的int[]判断是否有权限，结果与{@link PackageManager#PERMISSION_GRANTED PermissionGranted}、
     * {@link PackageManager#PERMISSION_DENIED PermissionDenied}比较
     *
     * @param requestedPermissions 权限
     * @return 检查结果
     */
    public int[] checkPermissions(Object ctx, String[] requestedPermissions) {
        // A null or empty array is rejected before any work, so the result never has length zero.
        if (requestedPermissions == null || requestedPermissions.length == 0) {
            throw new IllegalArgumentException("请至少申请一个权限");
        }
        int count = requestedPermissions.length;
        int[] result = new int[count];

        //SDK 23 以下在xml中声明权限即表示用户同意授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // Below API 23, every entry is reported granted without looking at ctx, so an
            // unsupported ctx is not caught on this path.
            for (int i = 0; i < count; i++) {
                result[i] = PackageManager.PERMISSION_GRANTED;
            }
            return result;
        }

        // This throws for anything other than an Activity or Fragment. For a Fragment it uses
        // getActivity(), which is null while the Fragment is detached.
        Context context = getContext(ctx);
        for (int i = 0, len = requestedPermissions.length; i < len; i++) {
            String permission = requestedPermissions[i];
            // The special permissions are not returned by checkPermission, so each is mapped onto
            // the same GRANTED/DENIED codes from its own setting. For example, {CAMERA,
            // SYSTEM_ALERT_WINDOW} with the camera allowed and overlays off gives
            // {PERMISSION_GRANTED, PERMISSION_DENIED}.
            if (isWriteSettingsPermission(permission)) {
                result[i] = Settings.System.canWrite(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isOverlayPermission(permission)) {
                result[i] = Settings.canDrawOverlays(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else if (isInstallPackagesPermission(permission)) {
                result[i] = canRequestPackageInstalls2(context) ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            } else {
                // The check is made against this process's own pid and uid, so the result reflects
                // what this app currently holds.
                result[i] = context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
            }
        }
        return result;
    }

    /**
     * The call is routed to whichever of the three supported caller types ctx is, and any other
     * type throws.
     */
    public final boolean shouldShowRationale(Object ctx, String requestedPermission) {
        if (ctx instanceof Activity) {
            return ((Activity) ctx).shouldShowRequestPermissionRationale(requestedPermission);
        } else if (ctx instanceof Fragment) {
            return ((Fragment) ctx).shouldShowRequestPermissionRationale(requestedPermission);
        } else if (ctx instanceof android.app.Fragment) {
            return ((android.app.Fragment) ctx).shouldShowRequestPermissionRationale(requestedPermission);
        }
        throw new IllegalArgumentException("ctx must be Activity or Fragment.");
    }

    /**
     * 权限被拒绝
     */
    public final void onPermissionDenied(Object ctx, String[] permissions, int[] grantResults) {
        // The activity comes from pendingRequest, not from ctx. It is resolved before any check,
        // so a wrong pendingRequest fails even when no camera denial follows.
        FaceVerifyActivity activity = (FaceVerifyActivity) ((MultiHolder) pendingRequest).payload;
        Logger2.warn("FaceVerifyActivity", "Didn't get permission!");
        boolean cameraAskPermissionError = false;
        // permissions and grantResults are read as parallel arrays by index. The scan stops at the
        // first CAMERA entry marked denied, because one is enough to take the camera path.
        if (null != permissions && permissions.length > 0 && grantResults != null && grantResults.length > 0) {
            for (int perIndex = 0; perIndex < permissions.length; perIndex++) {
                if (permissions[perIndex].equals(Manifest.permission.CAMERA)
                        && PackageManager.PERMISSION_DENIED == grantResults[perIndex]) {
                    cameraAskPermissionError = true;
                    break;
                }
            }
        }
        // Only a refused CAMERA permission ends verification. Any other denial skips this block
        // and goes straight to the toast.
        if (cameraAskPermissionError) {
            CommonUtils.trackCustomKvEvent(activity.appContext, "camera_auth_reject", null, null);
            Logger2.debug("FaceVerifyActivity", "askPermissionError");
            WbCloudFaceVerifySdk sdk = activity.faceVerifySdk;
            // isCheckVideo is set even when there is no faceVerifyListener to notify.
            sdk.isCheckVideo = true;
            if (sdk.faceVerifyListener != null) {
                // The failure result carries the agreement number as orderNo and error code 41002.
                // The same code and the error text are also logged as the facepage_returnresult
                // event before the listener is called.
                FaceVerifyResult result = new FaceVerifyResult(0);
                result.success = false;
                result.orderNo = sdk.inputData.agreementNo;
                FaceError error = new FaceError(1);
                error.domain = "WBFaceErrorDomainNativeProcess";
                error.code = String.valueOf(41002);
                error.desc = "权限异常，未获取权限";
                error.reason = "用户没有授权相机权限";
                result.error = error;
                Properties properties = new Properties();
                properties.setProperty("errorDesc", error.toString());
                CommonUtils.trackCustomKvEvent(activity.appContext, "facepage_returnresult", "41002", properties);
                activity.faceVerifySdk.faceVerifyListener.onFaceVerifyResult(result);
            }
            // The dialog is dismissed and cleared before finish(), so no dialog stays attached to
            // the finishing activity.
            if (activity.dialog != null) {
                activity.dialog.dismiss();
                activity.dialog = null;
            }
            // 关闭页面
            activity.finish();
        }

        // The toast is shown on both paths, but only when tips.message has been set to a non-empty
        // string. Its default is null, so by default nothing is shown.
        String message = tips.message;
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(getContext(ctx), message, Toast.LENGTH_SHORT).show();
    }

    //###################################### 工具方法 ######################################

    /**
     * 打开应用详情设置页，让用户自己选择是否授权
     */
    public void openAppSettings(Object ctx, int requestCode) {
        // The settings page opened is this app's own details page. The outcome returns through the
        // caller's activity result with requestCode.
        Uri packageUri = Uri.fromParts("package", getContext(ctx).getPackageName(), null);
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, packageUri);
        startActivityForResult2(ctx, intent, requestCode);
    }

    /**
     * 返回Activity或Fragment的context
     */
    public final Context getContext(@NonNull Object object) {
        if (object instanceof Activity) {
            return (Context) object;
        }
        if (object instanceof Fragment) {
            return ((Fragment) object).getActivity();
        }
        if (object instanceof android.app.Fragment) {
            return ((android.app.Fragment) object).getActivity();
        }
        throw new IllegalArgumentException("ctx must be Activity or Fragment.");
    }

    /**
     * @param grantResults 调用 {@link #checkPermissions(Object, String[]) checkPermissions}或
     *                     {@link Activity#onRequestPermissionsResult  Activity#onRequestPermissionsResult} 获取的权限检查结果
     * @return 如果所有权限已经被授权，返回{@code true}。
     */
    public final boolean allGranted(int[] grantResults) {
        // An empty array leaves the flag true, so allGranted returns true when there are no
        // results.
        boolean allGranted = true;
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                allGranted = false;
                break;
            }
        }
        return allGranted;
    }

    public final boolean isWriteSettingsPermission(@NonNull String permission) {
        return android.Manifest.permission.WRITE_SETTINGS.equals(permission);
    }

    public final boolean isOverlayPermission(@NonNull String permission) {
        return android.Manifest.permission.SYSTEM_ALERT_WINDOW.equals(permission);
    }

    public final boolean isInstallPackagesPermission(@NonNull String permission) {
        return Manifest.permission.REQUEST_INSTALL_PACKAGES.equals(permission);
    }

    public final boolean isSpecialPermission(@NonNull String permission) {
        return isOverlayPermission(permission) || isWriteSettingsPermission(permission) || isInstallPackagesPermission(permission);
    }

    /**
     * Before API 26, installing packages needs no separate allowance, so this returns true.
     */
    public final boolean canRequestPackageInstalls2(Context ctx) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return ctx.getPackageManager().canRequestPackageInstalls();
        }
        return true;
    }

    /**
     * The Intent is started from the caller itself so that the result is delivered to that same
     * Activity or Fragment.
     */
    public final void startActivityForResult2(@NonNull Object ctx, Intent intent, int requestCode) {
        if (ctx instanceof Activity) {
            ((Activity) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).startActivityForResult(intent, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).startActivityForResult(intent, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    /**
     * The request goes through the caller itself, so the grant results come back to that same
     * Activity or Fragment with requestCode.
     */
    public final void requestPermissions2(@NonNull Object ctx, int requestCode, String... permissions) {
        if (ctx instanceof Activity) {
            ((Activity) ctx).requestPermissions(permissions, requestCode);
        } else if (ctx instanceof Fragment) {
            ((Fragment) ctx).requestPermissions(permissions, requestCode);
        } else if (ctx instanceof android.app.Fragment) {
            ((android.app.Fragment) ctx).requestPermissions(permissions, requestCode);
        } else {
            throw new IllegalArgumentException("ctx must be Activity or Fragment.");
        }
    }

    //###################################### 提示文字对应的资源类 ############################

    public static class PermissionTips {
        /**
         * 权限被拒绝的操作提示
         */
        public String message;
        /**
         * rationale提示
         */
        public String rationaleText = "您需要申请权限以继续";
        /**
         * 需要打开设置页授权时的提示
         */
        public String settingsText = "需要打开设置页面去申请授权";
    }
}
