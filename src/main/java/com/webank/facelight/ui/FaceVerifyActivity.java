package com.webank.facelight.ui;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.Fragment;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.webank.facelight.api.WbCloudFaceVerifySdk;

import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfLayout;
import app.bririlin.res.WbcfStyleIds;
import filelog.Logger2;
import holder.MultiHolder;
import permission.PermissionHelper;

/**
 * Hosts the live check and, when the session shows it, the result page. The camera permission is
 * asked for first: granted, MultiHolder adds the live page; refused, PermissionHelper reports 41002.
 */
public class FaceVerifyActivity extends Activity {

    /**
     * The pages, named as their classes in app.sybero.
     */
    public enum a_2 {
        SybeRoFragment,
        FaceResultFragment
    }

    public WbCloudFaceVerifySdk faceVerifySdk;
    public Dialog dialog;
    public Context appContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        faceVerifySdk = WbCloudFaceVerifySdk.getInstance();
        appContext = getApplicationContext();
        String colorMode = faceVerifySdk.colorMode == null ? "black" : faceVerifySdk.colorMode;
        setTheme(colorMode.equals("white") ? WbcfStyleIds.wbcfFaceThemeWhite
                : colorMode.equals("custom") ? WbcfStyleIds.wbcfFaceThemeCustom : WbcfStyleIds.wbcfFaceThemeBlack);
        super.onCreate(savedInstanceState);
        setContentView(WbcfLayout.wbcf_face_verify_layout);
        if (savedInstanceState != null) {
            return;
        }
        if (checkSelfPermission(Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            new MultiHolder(this).m(null);
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 1024);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper helper = new PermissionHelper();
        helper.pendingRequest = new MultiHolder(this);
        if (grantResults.length > 0 && helper.allGranted(grantResults)) {
            helper.pendingRequest.m(permissions);
        } else {
            helper.onPermissionDenied(this, permissions, grantResults);
        }
    }

    /**
     * Shows page with args in the fragment container, in place of the page shown before. The pages are
     * created by class name.
     */
    public void a(a_2 page, Bundle args) {
        Logger2.debug("FaceVerifyActivity", "show " + page);
        if (isFinishing()) {
            return;
        }
        Fragment fragment = Fragment.instantiate(this, "app.sybero." + page.name(), args);
        getFragmentManager().beginTransaction().replace(WbcfIds.wbcf_fragment_container, fragment, "rootFragment").commitAllowingStateLoss();
    }

    @Override
    protected void onDestroy() {
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
        super.onDestroy();
    }
}
