/*
 * Runs the camera page of a face-liveness check. onCreate loads the YTFaceTracker, pose-detect
 * and, for types containing "3", reflect models, and fetches flash resources when needed. initView
 * builds the views, the face detector and a CameraController whose frame callback feeds three
 * consumers: detection, an H.264 encoder on singleExecutor, and, in reflect mode, reflectExecutor.
 * State is shared through faceVerifyStatus.b, reflectState and fields of the WbCloudFaceVerifySdk
 * singleton, which the detector callbacks onFindFace, onLiveCheck, onUpload and onOutOfTime read
 * and advance. A passed check either uploads to a grade endpoint or, when sdk.h0 is set, encrypts
 * the data into a result handed to the listener; errors end in failToResultPage or
 * returnFailResult.
 */
package app.sybero;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.YuvImage;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.media.MediaCodec;
import android.media.SoundPool;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Base64;
import android.util.TypedValue;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.youtu.YTFaceTracker;
import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.ReflectColorData;
import com.tencent.youtu.ytposedetect.jni.YTPoseDetectJNIInterface;
import com.webank.facelight.api.WbCloudFaceVerifySdk;
import com.webank.facelight.net.GetFaceActiveCompareType;
import com.webank.facelight.net.GetGradeFaceCompareResult;
import com.webank.facelight.net.model.Param;
import com.webank.facelight.net.model.request.SimpleIdentifyData;
import com.webank.facelight.net.model.request.actlight.FlashReq;
import com.webank.facelight.net.model.request.actlight.SelectData;
import com.webank.facelight.net.model.result.GetActResult;
import com.webank.facelight.process.FaceVerifyStatus;
import com.webank.facelight.ui.FaceVerifyActivity;
import com.webank.facelight.ui.widget.HeadBorderView;
import com.webank.facelight.ui.widget.PreviewFrameLayout;
import com.webank.facelight.ui.widget.PreviewMask;
import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraException;
import com.webank.mbank.wehttp2.WeReq;
import com.webank.normal.tools.secure.GetEncryptKeyException;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.ref.WeakReference;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Properties;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

import buffer.FrameBufferPool;
import app.callback.FaceVerifyListener;
import camera.CameraCloseTask;
import camera.CameraConfigBuilder;
import camera.CameraController;
import camera.CameraListener;
import camera.CameraFacingHelper;
import camera.CameraParamsHandler;
import camera.CameraState;
import camerror.CameraErrorCallback;
import camerror.CameraErrorHolder;
import app.concurrent.AppExecutors;
import app.crypto.AesCrypto;
import crypto.FileBytes;
import dialog.ConfirmDialog;
import dialog.DialogManager;
import androidx.core.graphics.drawable.DrawableCompat;
import dynamic.CommonUtils;
import app.filter.CandidateList;
import app.filter.FilterConfig;
import app.filter.Selector;
import focus.FocusModes;
import app.evretro.support.LogUtil;
import app.camera.FrameCallback;
import app.camera.PreviewFrame;
import holder.MultiHolder;
import keygen.RandomAesKey;
import listener.PathListener;
import listener.ResultCallback;
import listener.StatusCallback;
import filelog.Logger2;
import media.MediaEncoder;
import media.MediaManager;
import app.model.Range;
import app.model.Size2;
import app.party.support.IPartyExportKt;
import preview.CameraCallback;
import probe.ChatMessageListener;
import env.probe.ExtraProbe;
import env.probe.FaceError;
import probe.TuringHandlers;
import process.FrameResultHandler;
import request.VerifyRequestBody;
import app.bririlin.res.WbcfColor;
import app.bririlin.res.WbcfIds;
import app.bririlin.res.WbcfImage;
import app.bririlin.res.WbcfLayout;
import app.bririlin.res.WbcfStringIds;
import rules.Intrinsics;
import session.CameraDevice;
import session.CameraHandle;
import settings.CameraRotation;
import settings.FormatRule;
import settings.FpsRule;
import settings.OrientationRule;
import settings.SizeRule;
import sink.LogcatSink;
import size.PreviewSizeListener;
import app.evretro.support.FaceConfig;
import android.os.CountDownTimer;
import task.FrameExecutors;
import task.FrameTask;
import task.LiveFlowHelper;
import task.TimeoutTimer;
import verify.FaceVerifyResult;
import rsa.RsaCrypto;
import com.webank.facelight.report.ReportPhase;
import dialog.ConfirmDialog;
import wecameralog.WeCameraLogger;

/**
 * The fragment is itself the path, status, result, process and camera callback, so
 * FaceVerifyStatus, the face detector and HeadBorderView call straight into it. Helper classes
 * built with this as argument (ShowRetryDialogRunnable, LiveCallbackHolder, UploadCallback, the
 * timers and the listeners) read and write its public fields directly, so renaming or retyping a
 * field affects them too.
 */
public class SybeRoFragment extends BaseFragment2 implements PathListener, StatusCallback, ResultCallback, ProcessCallback
        , CameraCallback {

    public static final String TAG = SybeRoFragment.class.getSimpleName();
    /**
     * Filled from the verification result and copied both into the result bundle and into
     * FaceVerifyResult on success and on failure.
     */
    public String liveRate;
    public String similarity;
    /**
     * Read from the "isTryAgain" argument in onCreate; when true the flash resources are always
     * requested again, even if earlier values are present on sdk.
     */
    public boolean isTryAgain;
    public PreviewSizeListener previewSizeListener;
    public CameraController cameraManager;
    public CameraFacingHelper cameraFacingHelper;
    public CameraListener cameraListener;
    /**
     * Set from the opened camera's preview size in onCameraOpened; the detection task, the manual
     * NV21 rotation and yuvToBitmap all depend on this pair.
     */
    public int previewWidth;
    public int previewHeight;
    public int cameraFacing;
    public int cameraOrientation;
    /**
     * Set after the last preview frame has been blurred into the background, so the blur happens
     * at most once per page even though later frames still satisfy the condition.
     */
    public boolean exitPending;
    /**
     * Becomes true only when the countdown started in onPreviewStarted finishes before anything
     * else has set it.
     */
    public boolean turingTimedOut;
    public TextView leftTipView;
    public TextView lightPercentView;
    public DialogManager dialogManager;
    public WbCloudFaceVerifySdk sdk;
    public ImageView changeFacingView;
    /**
     * Copied from sdk.optimalGradeType; the code tests it with contains("2") for the action
     * (mouth, head, blink) flow and contains("3") for the reflect flow, and a value may contain
     * both.
     */
    public String sybeRoType;
    public ConfirmDialog errorDialog;
    public FaceVerifyStatus faceVerifyStatus;
    public CountDownTimer waitTimer;
    /**
     * Built in initView with the tracker and a LiveCallbackHolder; the frame callback submits
     * detection tasks to it, and onStop sets its A flag so no further tasks are submitted.
     */
    public com.webank.facelight.process.c_2 faceDetector;
    public CountDownTimer timer0;
    public CountDownTimer timer1;
    public boolean youtuReady;
    public CountDownTimer timer2;
    public SoundPool soundPool;
    /**
     * Phase of the reflect check: onLiveCheck sets RPT_INIT, the reflect executor moves it to
     * RPT_REFLECT when it starts the check, and RPT_FINISH makes the frame callback blur the last
     * frame.
     */
    public ReportPhase reflectState;
    /**
     * Id returned by SoundPool.load in playVoice; releaseSoundPool only stops and releases the
     * pool when this is above zero.
     */
    public int soundId;
    public PreviewMask previewMask;
    public View commandHeightView;
    public SelectData liveSelectData;
    public View lightHeightView;
    public TextView tipTextView;
    public ReflectColorData reflectData;
    public TextView secondTipTextView;
    public Camera camera;
    public RelativeLayout customTipBg;
    public String turingPackage;
    public TextView customTipView;
    public ImageView backImageView;
    public PreviewFrameLayout previewFrameLayout;
    public HeadBorderView headBorderView;
    public ConfirmDialog exitDialog;
    public ConfirmDialog loadingDialog;
    public CountDownTimer countDownTimer;
    public String videoPath;
    /**
     * The constructor receives 120000, which as milliseconds is two minutes; onResume starts it
     * and onPause stops it.
     */
    public TimeoutTimer timeoutTimer = new TimeoutTimer(120000);
    public YTFaceTracker faceTracker = null;
    /**
     * Encodes frames one at a time in arrival order, so the codec is never fed from two threads;
     * onDestroy shuts it down and sets it to null.
     */
    public ExecutorService singleExecutor = Executors.newSingleThreadExecutor();
    public String errorCode = null;
    public String errorMsg = null;
    public String errorShowMsg = null;
    /**
     * Reported as "isRetry"; handleCameraResult switches it to "0" for camera and file-size
     * errors, otherwise it stays "1".
     */
    public String retryFlag = "1";
    public String sign = null;
    /**
     * One bundle reused for both the success and the failure result page; keys put on an earlier
     * path stay in it.
     */
    public Bundle curResultBundle = new Bundle();
    /**
     * Set once the camera reports a non-error code, so a later -1 or -2 is logged and tracked as a
     * restart error rather than an open failure.
     */
    public boolean cameraRestarted = false;
    /**
     * Reused holder of code and message for the camera outcome; notifyCameraError and
     * onPreviewStarted fill it before handleCameraResult reads it.
     */
    public ExtraProbe cameraState = new ExtraProbe();
    public int cameraId = 0;
    /**
     * Counts how many times each tip text was shown, keyed by the resolved string and holding
     * Integer values.
     */
    public Properties tipCounts = new Properties();
    /**
     * Single thread for the reflect phase, so the RPT_INIT start runs only once even when frames
     * arrive quickly, because each task sees the phase the previous one left.
     */
    public ExecutorService reflectExecutor = Executors.newSingleThreadExecutor();
    /**
     * Incremented before each call to retryEncryption; the first failure retries without the
     * video, the second reports an error.
     */
    public int encryptRetryCount = 0;

    /**
     * Ends a successful check. With a null or finishing activity it only logs. With
     * isShowSuccessPage it fills curResultBundle and swaps to FaceResultFragment; otherwise it
     * sets isCheckVideo, gives the listener a success result with order number, sign, rates and
     * the liveness image, and finishes the activity.
     */
    public static void successToResultPage(SybeRoFragment fragment) {
        String tag;
        String message;
        if (fragment.getActivity() == null) {
            tag = TAG;
            message = "successToResultPage Activity is null";
        } else {
            if (!fragment.getActivity().isFinishing()) {
                Logger2.debug(TAG, "successToResultPage");
                CommonUtils.trackCustomKvEvent(fragment.getActivity(), "facepage_returnresult", "0", null);
                WbCloudFaceVerifySdk verifySdk = fragment.sdk;
                // The result page takes over here and the activity stays open, so the listener is
                // not called on this path.
                if (verifySdk.isShowSuccessPage) {
                    fragment.curResultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", true);
                    fragment.curResultBundle.putBoolean("faceLocalError", false);
                    fragment.curResultBundle.putString("faceCode", fragment.errorCode);
                    fragment.curResultBundle.putString("faceMsg", fragment.errorMsg);
                    fragment.curResultBundle.putString("sign", fragment.sign);
                    fragment.curResultBundle.putString("isRetry", fragment.retryFlag);
                    fragment.curResultBundle.putString("liveRate", fragment.liveRate);
                    fragment.curResultBundle.putString("similiraty", fragment.similarity);
                    ((FaceVerifyActivity) fragment.getActivity()).a(FaceVerifyActivity.a_2.FaceResultFragment, fragment.curResultBundle);
                    return;
                }
                verifySdk.isCheckVideo = true;
                if (verifySdk.faceVerifyListener != null) {
                    FaceVerifyResult resultBody = new FaceVerifyResult(0);
                    resultBody.success = true;
                    resultBody.orderNo = verifySdk.inputData.agreementNo;
                    resultBody.sign = fragment.sign;
                    resultBody.liveRate = fragment.liveRate;
                    resultBody.similarity = fragment.similarity;
                    resultBody.userImageString = WbCloudFaceVerifySdk.getInstance().livenessImage.image;
                    resultBody.error = null;
                    fragment.sdk.faceVerifyListener.onFaceVerifyResult(resultBody);
                }
                // Checked again because the listener call above runs user code that may already
                // have detached the fragment.
                if (fragment.getActivity() != null) {
                    fragment.getActivity().finish();
                }
                return;
            }
            tag = TAG;
            message = "successToResultPage Activity is finishing!";
        }
        Logger2.debug(tag, message);
    }

    /**
     * Static so callbacks on worker or network threads can use it. It first passes 8 to
     * faceVerifyStatus.a, the value lifecycle methods compare b against to stop work, and then
     * posts the retry dialog to the main handler because dialogs need the UI thread.
     */
    public static void reportError(SybeRoFragment fragment, String title, String message, String domain, String code, String msg) {
        fragment.faceVerifyStatus.a(8);
        ShowRetryDialogRunnable showRunable = new ShowRetryDialogRunnable(fragment, title, message, domain, code, msg);
        AppExecutors.mainHandler.post(showRunable);
    }

    /**
     * Cancels the timers and releases the sound pool, then, when FaceConfig is ready, stops
     * recording and deletes the video file whose path was captured in onCameraOpened, so a retried
     * check does not keep the old file.
     */
    public static void clearState(SybeRoFragment fragment) {
        String tag = TAG;
        Logger2.debug(tag, "clearState");
        fragment.releaseTasks();
        fragment.releaseSoundPool();
        FaceConfig faceConfig = FaceConfig.ConfigHolder.instance;
        if (FaceConfig.ConfigHolder.instance.ready) {
            MediaManager.instance.stopRecord();
            Logger2.info(tag, "=================no face end record======================");
            String oldVideoPath = fragment.videoPath;
            if (oldVideoPath != null) {
                File file = new File(oldVideoPath);
                if (file.exists()) {
                    Logger2.debug(tag, "old video exist!");
                    if (!file.delete()) {
                        Logger2.error(tag, "old video  detele failed!");
                    } else {
                        Logger2.debug(tag, "old video detele!");
                    }
                }
            }
        }
    }

    /**
     * The dialog and its texts are built only on the first call and then cached, but the listener
     * is replaced on every call so onConfirm reports the message from the most recent caller. Each
     * custom text on sdk (T, U, V, W) that is empty falls back to the matching string resource.
     */
    public final void showExitDialog(final String message) {
        if (getActivity() != null) {
            if (this.exitDialog == null) {
                WbCloudFaceVerifySdk verifySdk = this.sdk;
                String customCancleTitle = verifySdk.T;
                String customCancleText = verifySdk.U;
                String customCancleSure = verifySdk.V;
                String customCancle = verifySdk.W;
                String title = TextUtils.isEmpty(customCancleTitle) ? getString(WbcfStringIds.wbcf_cancle_title) : customCancleTitle;
                String text = TextUtils.isEmpty(customCancleText) ? getString(WbcfStringIds.wbcf_cancle_text) : customCancleText;
                String sure = TextUtils.isEmpty(customCancleSure) ? getString(WbcfStringIds.wbcf_sure) : customCancleSure;
                String cancel = TextUtils.isEmpty(customCancle) ? getString(WbcfStringIds.wbcf_cancle) : customCancle;
                ConfirmDialog dialog = new ConfirmDialog(getActivity(), WbCloudFaceVerifySdk.getInstance().A);
                dialog.title = title;
                dialog.message = text;
                dialog.confirmText = sure;
                dialog.cancelText = cancel;
                this.exitDialog = dialog;
                // The translucent background resource is applied once, on the freshly built
                // dialog; later calls reuse the already styled window.
                dialog.getWindow().setBackgroundDrawableResource(WbcfColor.wbcf_translucent_background);
            }

            this.exitDialog.listener = new ConfirmDialog.ActionListener() {
                @Override
                public void onConfirm() {
                    // In reflect mode the preview mask is switched to PreviewMask.c and redrawn
                    // before leaving, so the reflect colour is not left on screen.
                    if (sybeRoType.contains("3")) {
                        PreviewMask mask = previewMask;
                        mask.b = PreviewMask.c;
                        mask.invalidate();
                    }
                    int state = faceVerifyStatus.b;
                    Activity activity = getActivity();
                    String event;
                    // State 5 is the upload stage, so a cancel there is tracked under the upload
                    // page event and any other state under the face page event.
                    if (state == 5) {
                        event = "uploadpage_exit_self";
                    } else {
                        event = "facepage_exit_self";
                    }
                    CommonUtils.trackCustomKvEvent(activity, event, message, null);
                    // Leaving through the dialog is reported as error 41000 in the native-process
                    // domain, with the caller's message as the reason; returnFailResult then
                    // finishes the activity.
                    returnFailResult("WBFaceErrorDomainNativeProcess", "41000", "\u7528\u6237\u53d6\u6d88", message);
                }

                @Override
                public void onCancel() {
                    CommonUtils.trackCustomKvEvent(getActivity(), "facepage_exit_comfirm_cancel", null, null);
                    Dialog dialog = exitDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            };
            // The dialog is shown only on a live, non-finishing activity; showing it on a
            // finishing one would fail.
            if (this.getActivity() != null && !this.getActivity().isFinishing()) {
                this.exitDialog.show();
                CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_exit_comfirm_show", null, null);
            }
        }
    }

    /**
     * Builds the tracker from the directory in sdk.H when it is non-null, otherwise from the
     * bundled asset folder, each time with the same config file name. Any exception is logged and
     * tracked and turns into false, which onCreate treats as a model failure.
     */
    public final boolean initYoutuTracker() {
        Logger2.debug(TAG, "initYoutuTracker");
        String mYoutuModelLoc = this.sdk.H;
        try {
            if (mYoutuModelLoc != null) {
                Logger2.debug(TAG, "init from filesystem,YTModelLoc=" + mYoutuModelLoc);
                faceTracker = new YTFaceTracker(mYoutuModelLoc, "yt_model_config.ini");
            } else {
                Logger2.debug(TAG, "init from asset");
                faceTracker = new YTFaceTracker(this.getActivity().getApplicationContext().getAssets(), "models/face-tracker-v001",
                        "yt_model_config.ini");
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "initYoutu exception:" + e.getMessage());
            CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_model_init", "initYoutu TRACKER failed", null);
            return false;
        }
        YTFaceTracker.getVersion();
        Logger2.info(TAG, "YT Detect version:" + YTFaceTracker.getVersion());
        return true;
    }

    /**
     * Pose-detect init is reference counted in d_2.a_5: the first caller runs initModel and
     * creates d_2.d, later callers only increment. For example two pages give a count of 2;
     * onDestroy decrements it and calls releaseAll only when the count reaches 0. Any non-zero
     * code, including 10 for an exception, returns false.
     */
    public final boolean initActionLiveness() {
        Logger2.debug(TAG, "initYoutuActionLiveness");
        int initCount = com.webank.facelight.process.d_2.a_5;
        int errorCode;
        try {
            Logger2.debug("d", "[YTFacePreviewInterface.initModel] ---");
            // A count above zero means the native model is already loaded, so loading is skipped
            // and only the count grows.
            if (com.webank.facelight.process.d_2.a_5 > 0) {
                Logger2.debug("d", "[YTFacePreviewInterface.initModel] has already inited.");
                com.webank.facelight.process.d_2.a_5++;
                errorCode = 0;
            } else {
                errorCode = YTPoseDetectJNIInterface.initModel("");
                // The count is raised only after a zero result, so a failed load leaves it at 0
                // and the next call tries again.
                if (errorCode == 0) {
                    com.webank.facelight.process.d_2.d = new com.webank.facelight.process.e_2();
                    com.webank.facelight.process.d_2.a_5++;
                    errorCode = 0;
                }
            }
        } catch (Exception e) {
            Logger2.debug("d", "initModel failed. message: " + e.getMessage());
            e.printStackTrace();
            errorCode = 10;
        }
        if (errorCode != 0) {
            Logger2.error(TAG, "initYoutu ACTION exception:" + errorCode);
            CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_model_init", "initYoutu ACTION exception:" + errorCode, null);
            return false;
        }
        // Native console logging is turned off and the log level set, while the listener routes
        // native messages to Logger2 under the native tag.
        YTPoseDetectJNIInterface.configNativeLog(false);
        YTPoseDetectJNIInterface.updateParam("log_level", "3");
        YTPoseDetectJNIInterface.setLoggerListener(new YTPoseDetectJNIInterface.IYtLoggerListener() {
            @Override
            public void log(String tag, String content) {
                Logger2.debug(tag, content);
            }
        });
        String version = YTPoseDetectJNIInterface.getVersion();
        Logger2.info(TAG, "YTPose Version: " + version);
        return true;
    }

    /**
     * Inflates the layout and binds the back button. Only when the models loaded does it wire the
     * head border, the tip views, the colour mode, the camera switch or reflect mask, the video
     * path, the face detector and finally the front camera. Without the models the page stays
     * empty and onCreate has already returned a failure.
     */
    @Override
    public void initView() {
        Logger2.debug(TAG, "setFragmentView");

        inflateContent(WbcfLayout.wbcf_fragment_face_live);

        titleBar.setVisibility(View.GONE);

        findViewAndBind(WbcfIds.wbcf_back_rl);

        if (youtuReady) {
            Logger2.debug(TAG, "init yt success,go to next!");

            Logger2.debug(TAG, "initView");
            headBorderView = (HeadBorderView) findView(WbcfIds.wbcf_live_preview_bottom);
            // Any mode but "black" gives the border paint c a plain white colour with no shader;
            // "black" keeps the default paint.
            if (!sdk.colorMode.equals("black")) {
                HeadBorderView border = headBorderView;
                int white = getColorRes(WbcfColor.wbcf_white);
                border.c.setShader(null);
                border.c.setColor(white);
            }
            FaceConfig faceConfig = FaceConfig.ConfigHolder.instance;

            FaceConfig faceConfig1 = FaceConfig.ConfigHolder.instance;
            int initialBorder;
            // The initial border colour comes from the custom palette only in "custom" mode; every
            // other mode uses the standard initial colour.
            if (sdk.colorMode.equals("custom")) {
                initialBorder = WbcfColor.wbcf_custom_initial_border;
            } else {
                initialBorder = WbcfColor.wbcf_initial_border;
            }
            headBorderView.d.setColor(getColorRes(initialBorder));
            // The border view reports path changes back through the PathListener implemented here.
            headBorderView.setWbCloudFacePathListener(this);
            previewFrameLayout = (PreviewFrameLayout) findView(WbcfIds.wbcf_live_preview_layout);

            // A 4:3 preview area matches the common camera preview ratios, so cropping in
            // CROP_CENTER stays small.
            previewFrameLayout.setAspectRatio(4.0 / 3.0);
            commandHeightView = (View) findView(WbcfIds.wbcf_command_height);
            lightHeightView = (View) findView(WbcfIds.wbcf_light_height);
            leftTipView = (TextView) findView(WbcfIds.wbcf_light_pyr_tv);
            lightPercentView = (TextView) findView(WbcfIds.wbcf_light_percent_tv);
            customTipBg = (RelativeLayout) findView(WbcfIds.wbcf_customer_long_tip_bg);
            customTipView = (TextView) findView(WbcfIds.wbcf_customer_long_tip);

            // The long custom tip and its background are shown together only when sdk.S holds
            // text.
            String customTip = sdk.S;
            if (TextUtils.isEmpty(customTip)) {
                customTipBg.setVisibility(View.GONE);
                customTipView.setVisibility(View.GONE);
            } else {
                customTipBg.setVisibility(View.VISIBLE);
                customTipView.setVisibility(View.VISIBLE);
                customTipView.setText(customTip);
            }

            // sdk.P decides which of the two text views is the main tip: with 1 the roles swap,
            // with 0 the live tip view is primary. The next lines style whichever ended up primary
            // at 22sp and the other at 18sp.
            int tipPosition = sdk.P;
            if (tipPosition == 1) {
                secondTipTextView = (TextView) findView(WbcfIds.wbcf_live_tip_tv);
                tipTextView = (TextView) findView(WbcfIds.wbcf_customer_tip);
            } else if (tipPosition == 0) {
                tipTextView = (TextView) findView(WbcfIds.wbcf_live_tip_tv);
                secondTipTextView = (TextView) findView(WbcfIds.wbcf_customer_tip);
            }
            tipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            secondTipTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);

            backImageView = (ImageView) findView(WbcfIds.wbcf_live_back);

            // In "black" mode the back arrow keeps its own colour; in the other modes it is
            // tinted, and tip colours are set only for "white" and "custom".
            if (sdk.colorMode.equals("black")) {
                tipTextView.setTextColor(getColorRes(WbcfColor.wbcf_white));
                secondTipTextView.setTextColor(getColorRes(WbcfColor.wbcf_customer_tip_text));
            } else {
                Context activity = getActivity();
                // mutate gives a drawable of its own, so tinting it does not change the shared
                // drawable used elsewhere.
                Drawable wrappedDrawable = DrawableCompat.wrap(activity.getDrawable(WbcfImage.wbcf_back)).mutate();
                wrappedDrawable.setTint(getColorRes(WbcfColor.wbcf_guide_black_bg));
                backImageView.setImageDrawable(wrappedDrawable);

                if (sdk.colorMode.equals("white")) {
                    tipTextView.setTextColor(getColorRes(WbcfColor.wbcf_black_text));
                    secondTipTextView.setTextColor(getColorRes(WbcfColor.wbcf_customer_tip_white));
                } else if (sdk.colorMode.equals("custom")) {
                    tipTextView.setTextColor(getColorRes(WbcfColor.wbcf_custom_tips_text));
                    secondTipTextView.setTextColor(getColorRes(WbcfColor.wbcf_custom_customer_tip_text));
                }
            }

            // Only type "2" exactly offers the camera switch, and only when sdk.camSwitch is set;
            // types containing "3" use the preview mask instead.
            if (sybeRoType.equals("2")) {
                ImageView changeView = changeFacingView = (ImageView) findView(WbcfIds.wbcf_change_cam_facing);
                WbCloudFaceVerifySdk verifySdk = sdk;
                if (verifySdk.camSwitch) {
                    // outside black mode the camera switch icon is tinted
                    if (!verifySdk.colorMode.equals("black")) {
                        Context activity = getActivity();
                                Drawable wrappedDrawable = DrawableCompat.wrap(activity.getDrawable(WbcfImage.wbcf_change_camera_facing)).mutate();
                        wrappedDrawable.setTint(getColorRes(WbcfColor.wbcf_guide_black_bg));
                        changeFacingView.setImageDrawable(wrappedDrawable);
                    }
                    changeFacingView.setVisibility(View.VISIBLE);
                    // CameraSwitchListener receives the fragment, and cameraFacingHelper, built at
                    // the end of this method, holds the controller it switches with.
                    changeFacingView.setOnClickListener(new CameraSwitchListener(this));
                } else {
                    changeView.setVisibility(View.GONE);
                }
            } else if (sybeRoType.contains("3")) {
                previewMask = (PreviewMask) findView(WbcfIds.wbcf_live_preview_mask);
            }

            // The video path becomes <files dir><dirName>/LIGHT_VID_<millis>.h264; if the
            // directory is missing and cannot be created, mediaManager.videoPath keeps its earlier
            // value.
            MediaManager mediaManager = MediaManager.instance;
            Context applicationContext = getActivity().getApplicationContext();
            Environment.getExternalStorageDirectory().getAbsolutePath();
            String basePath = applicationContext.getApplicationContext().getFilesDir().getAbsolutePath() + mediaManager.dirName;
            Logger2.error("WeMediaManager", "init basePath=" + basePath);
            File baseDir = new File(basePath);
            if (!baseDir.exists() && !baseDir.mkdir()) {
                Logger2.error("WeMediaManager", "init mkdir error");
            } else {
                mediaManager.videoPath = basePath + File.separator + "LIGHT_VID_" + System.currentTimeMillis() + ".h264";
                Logger2.info("WeMediaManager", "init mVideoPath=" + mediaManager.videoPath);
            }

            // The camera builder later takes this listener so the preview layout learns the chosen
            // preview size.
            previewSizeListener = previewFrameLayout.a;
            // Clearing code and message avoids carrying a camera error from an earlier page into
            // handleCameraResult.
            ExtraProbe state = cameraState;
            state.code = 0;
            state.message = null;

            Logger2.debug(TAG, "init FaceDetect!");
            LiveCallbackHolder callbackHolder = new LiveCallbackHolder(this);
            com.webank.facelight.process.c_2 detector = new com.webank.facelight.process.c_2(this.getActivity()
                    .getApplicationContext(), faceTracker, callbackHolder);
            faceDetector = detector;
            // The detector reads g.b for every frame to skip states 1, 5, 6, 7 and 8, and calls
            // back through H, which onStop clears.
            detector.g = faceVerifyStatus;
            detector.H = this;

            // initCamera must run before CameraFacingHelper is built, because it is what creates
            // cameraManager.
            CameraFacing facing = CameraFacing.FRONT;
            initCamera(facing);
            cameraFacingHelper = new CameraFacingHelper(facing, cameraManager);
        } else {
            Logger2.error(TAG, "init yt failed! finish!");
        }
    }

    /**
     * Asks the service for flash resources and stores the decrypted activeType or colorData on
     * sdk. The gradelive endpoint is chosen when compareType is "none" or sdk.h0 is set, otherwise
     * the grade endpoint; both carry version and csrf token as query parameters.
     */
    public final void requestFlashResource() {
        String sessionMode = this.sdk.compareType;
        String url = "api/grade/getflashresourceEn?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken();
        String requestUrl = sessionMode.equals("none") || sdk.h0
                ? "api/gradelive/getflashresourceEn?version=" + Param.getVersion() + "&csrfToken=" + Param.getCsrfToken()
                : url;
        SelectData currentSelectData = this.liveSelectData;
        // Without earlier select data the request uses a new SelectData built with 35.0F.
        SelectData selectData = currentSelectData == null ? new SelectData(35.0F) : currentSelectData;
        GetFaceActiveCompareType.requestExec(this.sdk.getHttpClient(), requestUrl, Param.getGradeCompareType(), selectData,
                new com.webank.mbank.wehttp2.a_2() {
            @Override
            public void b(WeReq weReq, Object weResponse) {
                GetFaceActiveCompareType.GetFaceCompareTypeResponse getFaceCompareTypeResponse = (GetFaceActiveCompareType.GetFaceCompareTypeResponse) weResponse;
                if (getFaceCompareTypeResponse != null && !TextUtils.isEmpty(getFaceCompareTypeResponse.enMsg)) {
                    String str1 = getFaceCompareTypeResponse.enMsg;
                    Logger2.debug(TAG, "start decry response");
                    try {
                        GetActResult getActResult = AesCrypto.getInstance().decryptJson(str1, GetActResult.class);
                        if (!TextUtils.isEmpty(getActResult.code)) {
                            if (getActResult.code.equals("0")) {
                                // It is an else-if, so a type containing both "2" and "3" stores
                                // colorData only when activeType is empty in the result.
                                if (SybeRoFragment.this.sybeRoType.contains("2") && !TextUtils.isEmpty(getActResult.activeType)) {
                                    Logger2.debug(TAG, "getFlashRes result.activeType=" + getActResult.activeType);
                                    SybeRoFragment.this.sdk.activeType = getActResult.activeType;
                                } else if (SybeRoFragment.this.sybeRoType.contains("3") && !TextUtils.isEmpty(getActResult.colorData)) {
                                    Logger2.debug(TAG, "getFlashRes set result.colordata");
                                    SybeRoFragment.this.sdk.colorData = getActResult.colorData;
                                }
                            } else {
                                Logger2.warn(TAG, "code:" + getActResult.code
                                        + "; Msg: " + getActResult.msg);
                                reportError(SybeRoFragment.this, getStringRes(WbcfStringIds.wbcf_network_fail), getStringRes(WbcfStringIds.wbcf_network_error),
                                        "WBFaceErrorDomainGetInfoServer", getActResult.code, getActResult.msg);
                            }
                        } else {
                            Logger2.warn(TAG, "code is null!");
                            reportError(SybeRoFragment.this, getStringRes(WbcfStringIds.wbcf_network_fail), getStringRes(WbcfStringIds.wbcf_network_error),
                                    "WBFaceErrorDomainGetInfoServer", "31200", "code is null!" + getActResult.msg);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.warn(TAG, "result decry failed!" + e.getMessage());
                        CommonUtils.trackCustomKvEvent(getActivity(), "faceservice_data_serialize_fail",
                                "decry GetFaceActiveCompareType failed!" + e.getMessage(), null);
                        reportError(SybeRoFragment.this, getStringRes(WbcfStringIds.wbcf_network_fail), getStringRes(WbcfStringIds.wbcf_network_error),
                                "WBFaceErrorDomainGetInfoServer", "11002", "result decry failed!");
                    }
                }
            }

            @Override
            public void c(WeReq weReq, WeReq.ErrType errType, int statuscode, String messages, IOException exception) {
                Logger2.warn(TAG, "fail\uff1a" + messages);
                reportError(SybeRoFragment.this, getStringRes(WbcfStringIds.wbcf_network_fail), getStringRes(WbcfStringIds.wbcf_request_fail),
                        "WBFaceErrorDomainGetInfoNetwork", "31100", "code=" + statuscode + "msg=" + messages);
            }
        });
    }

    /**
     * Maps a face rect from detector coordinates onto the screen. The scale is the layout width
     * divided by layout.d; the rect is then mirrored around the layout centre and shifted by the
     * layout's left and top. For example width 1080 and d 480 give 2.25, so left 100 and right 200
     * become 225 and 450, then 630 and 855 after mirroring around 540.
     */
    public RectF getScreenRealFaceRect(Rect rect) {
        PreviewFrameLayout layout = this.previewFrameLayout;
        float rectFRatio = (float) layout.getWidth() / layout.d;
        Logger2.debug("PreviewFrameLayout", "getScreenRealFaceRect rect=" + rectFRatio);
        Matrix matrixScale = new Matrix();
        matrixScale.postScale(rectFRatio, rectFRatio, 0.0f, 0.0f);
        // The mirror uses integer halves of width and height as its centre, so an odd width puts
        // the pivot half a pixel to the left.
        matrixScale.postScale(-1.0f, 1.0f, layout.getWidth() / 2, layout.getHeight() / 2);
        matrixScale.postTranslate(layout.getLeft(), layout.getTop());
        RectF realRectF = new RectF(rect);
        matrixScale.mapRect(realRectF);
        return realRectF;
    }

    /**
     * Records the code and message in cameraState and hands them to handleCameraResult, which
     * turns -1 and -2 into a camera failure.
     */
    public final void notifyCameraError(int state, String error) {
        ExtraProbe probe = cameraState;
        probe.code = state;
        probe.message = error;
        Logger2.error(TAG, error);
        handleCameraResult(cameraState);
    }

    /**
     * Called from the frame thread, so the blur view is set and shown through the main handler.
     */
    public void showBlurBackground(final Bitmap blur) {
        Runnable showBlur = new Runnable() {
            @Override
            public void run() {
                previewFrameLayout.setBlurImageView(blur);
                PreviewFrameLayout layout = previewFrameLayout;
                layout.g.setVisibility(View.VISIBLE);
                layout.g.setBackgroundColor(-1726803180);
            }
        };
        AppExecutors.mainHandler.post(showBlur);
    }

    /**
     * Builds the frame callback, the error callback and the camera configuration, then creates
     * cameraManager and registers a listener for open, preview start and close. A null facing
     * falls back to FRONT. Nothing is opened here; onStart opens the camera.
     */
    public final void initCamera(CameraFacing cameraFacing) {
        Logger2.debug(TAG, "initCamera\uff1a" + cameraFacing);

        // Runs for each preview frame. It feeds the beauty view, submits detection in states 2 to
        // 4, blurs the last frame once, always queues the frame for encoding, and in reflect mode
        // queues a reflect step.
        FrameCallback frameCallback = new FrameCallback() {
            @Override
            public void onFrame(final PreviewFrame frame) {
                FaceConfig faceConfig = FaceConfig.ConfigHolder.instance;
                // When FaceConfig.enabled is set, the GPU view in the preview layout receives the
                // raw frame with its own size.
                if (FaceConfig.ConfigHolder.instance.enabled) {
                    GPUImageView beauty = previewFrameLayout.b;
                    byte[] frameData = frame.data;
                    Size2 frameSize = frame.format;
                    beauty.updatePreviewFrame(frameData, frameSize.width, frameSize.height);
                }
                SybeRoFragment fragment = SybeRoFragment.this;
                int state = fragment.faceVerifyStatus.b;
                if (state != 0) {
                    // Detection runs only in states 2, 3 and 4, only while detector.A is false,
                    // and only when the detector's own status is not 1, 5, 6, 7 or 8; each task
                    // gets the frame with the recorded preview width and height.
                    if (state == 2 || state == 3 || state == 4) {
                        com.webank.facelight.process.c_2 detector = fragment.faceDetector;
                        byte[] frameData = frame.data;
                        int width = fragment.previewWidth;
                        int height = fragment.previewHeight;
                        if (!detector.A) {
                            int detectState = detector.g.b;
                            if (detectState != 1 && detectState != 5 && detectState != 7 && detectState != 6 && detectState != 8) {
                                com.webank.facelight.process.b_2 detectTask = new com.webank.facelight.process.b_2(detector, frameData, width,
                                        height);
                                FrameResultHandler resultHandler = new FrameResultHandler(detector);
                                FrameExecutors.executor.submit(new FrameTask(detectTask, resultHandler));
                            }
                        }
                    }
                    // The blur is taken once: when the reflect phase has finished or the status is
                    // 5, and exitPending is still false. After the switch exitPending is set, even
                    // for tags with no case, so a blur is never tried again.
                    if ((fragment.reflectState == ReportPhase.RPT_FINISH || fragment.faceVerifyStatus.b == 5) && !fragment.exitPending) {
                        byte[] bytes = frame.data;
                        Logger2.debug(TAG, "showLastPic");
                        Bitmap bitmap;
                        // Tag 1 is used as is, 6 is rotated, 5 is rotated and mirrored, and 7 is
                        // rotated by hand and mirrored; yuvToBitmap expects the width and height
                        // already swapped.
                        switch (CameraRotation.rotateTag) {
                            case 1:
                                Logger2.debug(TAG, "showLastPic ROTATE_CLOCKWISE_0");
                                if ((bitmap = fragment.yuvToBitmap(bytes)) == null) {
                                    Logger2.error(TAG, "onPreviewFrame bitmap is null");
                                } else {
                                    Bitmap blur = IPartyExportKt.blurBitmap(fragment.getActivity(), bitmap);
                                    if (blur == null) {
                                        Logger2.error(TAG, "showLastPic blur is null");
                                    } else {
                                        fragment.showBlurBackground(blur);
                                    }
                                }
                                break;
                            case 6:
                                Logger2.debug(TAG, "showLastPic ROTATE_CLOCKWISE_90");
                                if ((bitmap = fragment.yuvToBitmap(IPartyExportKt.rotateNv21(bytes, fragment.previewWidth, fragment.previewHeight))) == null) {
                                    Logger2.error(TAG, "onPreviewFrame bitmap is null");
                                } else {
                                    Bitmap blur = IPartyExportKt.blurBitmap(fragment.getActivity(), bitmap);
                                    if (blur == null) {
                                        Logger2.error(TAG, "showLastPic blur is null");
                                    } else {
                                        fragment.showBlurBackground(blur);
                                    }
                                }
                                break;

                            case 5:
                                Logger2.debug(TAG, "showLastPic ROTATE_CLOCKWISE_90_MIRROR");
                                if ((bitmap = fragment.yuvToBitmap(IPartyExportKt.rotateNv21(bytes, fragment.previewWidth, fragment.previewHeight))) == null) {
                                    Logger2.error(TAG, "onPreviewFrame bitmap is null");
                                } else {
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(-1.0F, 1.0F);
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    Bitmap blur = IPartyExportKt.blurBitmap(fragment.getActivity(), bitmap);
                                    if (blur == null) {
                                        Logger2.error(TAG, "showLastPic blur is null");
                                    } else {
                                        fragment.showBlurBackground(blur);
                                    }
                                }
                                break;

                            // Rotates the NV21 frame a quarter turn counter-clockwise by reading
                            // columns right to left. With width 4 and height 2, Y rows "abcd" and
                            // "efgh" become rows "dh", "cg", "bf", "ae", so the result is height
                            // wide and width tall.
                            case 7:
                                Logger2.debug(TAG, "showLastPic ROTATE_CLOCKWISE_270_MIRROR");
                                int width = fragment.previewWidth;
                                int height = fragment.previewHeight;
                                int ySize = width * height;
                                byte[] rotateData = new byte[ySize * 3 / 2];
                                int n = 0;
                                int i = width - 1;
                                // Y plane
                                for (int col = i; col >= 0; col--) {
                                    for (int j = 0; j < height; j++) {
                                        rotateData[n] = bytes[j * width + col];
                                        n++;
                                    }
                                }
                                // interleaved chroma plane
                                for (; i > 0; i -= 2) {
                                    for (int j = 0; j < height / 2; j++) {
                                        int rowStart = j * width + ySize;
                                        rotateData[n] = bytes[i - 1 + rowStart];
                                        n++;
                                        rotateData[n] = bytes[rowStart + i];
                                        n++;
                                    }
                                }
                                if ((bitmap = fragment.yuvToBitmap(rotateData)) == null) {
                                    Logger2.error(TAG, "onPreviewFrame bitmap is null");
                                } else {
                                    // Scaling x by -1 mirrors the rotated bitmap before blurring,
                                    // the same as for tag 5.
                                    Matrix matrix = new Matrix();
                                    matrix.postScale(-1.0F, 1.0F);
                                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                                    Bitmap blur = IPartyExportKt.blurBitmap(fragment.getActivity(), bitmap);
                                    if (blur == null) {
                                        Logger2.error(TAG, "showLastPic blur is null");
                                    } else {
                                        fragment.showBlurBackground(blur);
                                    }
                                }
                                break;
                        }
                        fragment.exitPending = true;
                    }
                } else {
                    Logger2.error(TAG, "faceVerifyStatus current ");
                }

                // Encoding runs on singleExecutor so the camera thread never waits for the codec,
                // and frames are encoded in arrival order.
                SybeRoFragment.this.singleExecutor.submit(new Runnable() {
                    @Override
                    public void run() {
                        MediaManager mediaManager = MediaManager.instance;
                        byte[] frameData = frame.data;
                        Size2 frameSize = frame.format;
                        int frameWidth = frameSize.width;
                        int frameHeight = frameSize.height;
                        FaceConfig config = FaceConfig.ConfigHolder.instance;
                        // Frames are encoded only while FaceConfig.encoding is set and the media
                        // manager reports recording; otherwise the frame is dropped here.
                        if (FaceConfig.ConfigHolder.instance.encoding && mediaManager.recording) {
                            MediaEncoder encoder = mediaManager.encoder;
                            ByteBuffer[] inputBuffers = encoder.codec.getInputBuffers();
                            ByteBuffer[] outputBuffers = encoder.codec.getOutputBuffers();
                            try {
                                // Waits up to 5000000 microseconds, that is 5 seconds, for an
                                // input buffer; with none free the frame is skipped and logged.
                                int dequeueInputBuffer = encoder.codec.dequeueInputBuffer(5000000L);
                                if (dequeueInputBuffer >= 0) {
                                    ((Buffer) inputBuffers[dequeueInputBuffer]).clear();
                                    // The converter writes the frame into encoder.frameBuffer in
                                    // the encoder's size, colour format and rotation before it is
                                    // copied into the codec buffer.
                                    encoder.converter.convert(frameData, encoder.frameBuffer, encoder.frameWidth, encoder.frameHeight,
                                            encoder.encodeWidth, encoder.encodeHeight, encoder.colorFormat, encoder.rotation);
                                    ByteBuffer inputBuffer = inputBuffers[dequeueInputBuffer];
                                    byte[] converted = encoder.frameBuffer;
                                    inputBuffer.put(converted, 0, converted.length);
                                    // The filled size comes from the buffer position after put,
                                    // and the timestamp is System.nanoTime in microseconds, as
                                    // MediaCodec expects.
                                    encoder.codec.queueInputBuffer(dequeueInputBuffer, 0,
                                            inputBuffers[dequeueInputBuffer].position(), System.nanoTime() / 1000L, 0);
                                    MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
                                    // Output is drained without waiting, so at most the packets
                                    // that are already ready are written for this frame and the
                                    // rest wait for the next one.
                                    int dequeueOutputBuffer = encoder.codec.dequeueOutputBuffer(info, 0L);
                                    MediaEncoder.frameCount++;
                                    for (; dequeueOutputBuffer >= 0; dequeueOutputBuffer = encoder.codec.dequeueOutputBuffer(info,
                                            0L)) {
                                        ByteBuffer outputBuffer = outputBuffers[dequeueOutputBuffer];
                                        int size = info.size;
                                        byte[] outData = new byte[size];
                                        outputBuffer.get(outData);
                                        // keep the SPS unit and put it in front of each key frame
                                        if (outData[0] == 0 && outData[1] == 0 && outData[2] == 0 && outData[3] == 1 && outData[4] == 103) {
                                            encoder.configBytes = outData;
                                        } else if (outData[0] == 0 && outData[1] == 0 && outData[2] == 0 && outData[3] == 1
                                                && outData[4] == 101) {
                                            // Under the Annex B start code, header byte 101 (0x65)
                                            // marks an IDR slice. The stored config is put in
                                            // front of it; for example a 20-byte config and a
                                            // 3000-byte frame write 3020 bytes.
                                            byte[] configBytes = encoder.configBytes;
                                            byte[] keyFrame = new byte[configBytes.length + size];
                                            System.arraycopy(configBytes, 0, keyFrame, 0, configBytes.length);
                                            System.arraycopy(outData, 0, keyFrame, encoder.configBytes.length, size);
                                            outData = keyFrame;
                                        }
                                        // Each packet is appended to the encoder's output file,
                                        // and the buffer is released afterwards so the codec can
                                        // use it again.
                                        IPartyExportKt.writeBytes(outData, 0, outData.length, encoder.outputPath, true);
                                        encoder.codec.releaseOutputBuffer(dequeueOutputBuffer, false);
                                    }
                                } else {
                                    Logger2.error("WeMediaCodec", "No buffer available !");
                                }
                            } catch (Exception e) {
                                // The stack trace is captured as text so it reaches the file
                                // logger rather than only standard error.
                                StringWriter writer = new StringWriter();
                                PrintWriter printWriter = new PrintWriter(writer);
                                e.printStackTrace(printWriter);
                                String trace = writer.toString();
                                try {
                                    writer.close();
                                    printWriter.close();
                                } catch (Exception closeError) {
                                    closeError.printStackTrace();
                                }
                                Logger2.error("WeMediaCodec", trace);
                                e.printStackTrace();
                            }
                        }
                    }
                });
                // Reflect steps run on their own executor so they never wait behind encoding on
                // singleExecutor.
                if (SybeRoFragment.this.sybeRoType.contains("3")) {
                    SybeRoFragment.this.reflectExecutor.submit(new Runnable() {
                        @Override
                        public void run() {
                            SybeRoFragment fragment = SybeRoFragment.this;
                            int state = fragment.faceVerifyStatus.b;
                            // Only status 4 drives the reflect phases; frames in every other
                            // status leave reflectState unchanged.
                            if (state != 0 && state == 4) {
                                String tag;
                                String message;
                                switch (fragment.reflectState) {
                                    case RPT_TIPWAIT:
                                        tag = TAG;
                                        message = "RPT_TIPWAIT!";
                                        break;
                                    // First reflect frame: an AwbOnCallback is applied through
                                    // updateConfig, face detection is turned off with detInterval
                                    // -1, the phase becomes RPT_REFLECT before starting, and the
                                    // reflect check starts with the camera, rotate tag and
                                    // colorData. Setting the phase first keeps the next queued
                                    // task from starting it twice.
                                    case RPT_INIT: {
                                        Logger2.debug(TAG, "RPT_INIT!mWeCamera.updateConfig");
                                        CameraController controller = fragment.cameraManager;
                                        ArrayList<CameraParamsHandler> callbacks = new ArrayList<>();
                                        AwbOnCallback awbCallback = new AwbOnCallback(fragment);
                                        if (!callbacks.contains(awbCallback)) {
                                            callbacks.add(awbCallback);
                                        }
                                        controller.updateConfig(new CandidateList(null, null, callbacks));
                                        Logger2.debug(TAG, "startReflect");
                                        YTFaceTracker.Param param = fragment.faceTracker.getParam();
                                        param.detInterval = -1;
                                        fragment.faceTracker.setParam(param);
                                        fragment.reflectState = ReportPhase.RPT_REFLECT;
                                        String colorData = WbCloudFaceVerifySdk.getInstance().colorData;
                                        YTAGReflectLiveCheckInterface.start(fragment.getActivity(), fragment.camera, CameraRotation.rotateTag, colorData,
                                                new ReflectLiveErrorCallback(fragment));
                                        return;
                                    }
                                    // While the reflect check runs, each frame passes 4 to
                                    // faceVerifyStatus.b.
                                    case RPT_REFLECT:
                                        Logger2.debug(TAG, "RPT_REFLECT!");
                                        fragment.faceVerifyStatus.b(4);
                                        return;
                                    case RPT_FINISH:
                                        tag = TAG;
                                        message = "RPT_FINISH!";
                                        break;
                                    default:
                                        return;
                                }
                                Logger2.debug(tag, message);
                            }
                        }
                    });
                }
            }
        };

        Logger2.debug(TAG, "\u521d\u59cb\u5316\u76f8\u673a\u9519\u8bef\u56de\u8c03");
        // Codes 1, 11 and 21 from e.a become camera state -1, code 3 becomes -2, and any other
        // code is only printed, so it does not end the page.
        CameraErrorCallback errorCallback = new CameraErrorCallback() {
            @Override
            public void onError(CameraException e) {
                switch (e.a) {
                    case 1:
                        notifyCameraError(-1, e.a());
                        break;
                    case 3:
                        notifyCameraError(-2, e.a());
                        break;
                    case 11:
                    case 21:
                        notifyCameraError(-1, e.a());
                        break;
                    default:
                        e.printStackTrace();
                }
            }
        };

        Logger2.debug(TAG, "\u521d\u59cb\u5316\u76f8\u673a\u914d\u7f6e");
        CameraConfigBuilder cameraConfigBuilder = new CameraConfigBuilder(this.getActivity().getApplicationContext());
        cameraConfigBuilder.facing = cameraFacing == null ? CameraFacing.FRONT : cameraFacing;
        PreviewSizeListener sizeListener = previewSizeListener;
        if (sizeListener != null) {
            cameraConfigBuilder.sizeListener = sizeListener;
        }
        // A pool of five frame buffers is shared by the camera for preview callbacks.
        cameraConfigBuilder.bufferPool = new FrameBufferPool(5);
        // Both hooks are static and shared by every camera user; onStop sets them back to null.
        WeCameraLogger.logListener = LogcatSink.instance;
        CameraErrorHolder.callback = errorCallback;
        cameraConfigBuilder.scaleType = ScaleType.CROP_CENTER;
        // The preview size is picked by SizeRule followed by Intrinsics(2), held together in one
        // MultiHolder.
        Selector[] sizeRules = {new SizeRule(), new Intrinsics(2)};
        cameraConfigBuilder.previewSizeSelector = new MultiHolder(sizeRules);
        Selector[] fpsRules = {new FormatRule(), new FpsRule()};
        cameraConfigBuilder.fpsSelector = new MultiHolder(fpsRules);
        // Focus mode is chosen by the orientation rule first and then by a preference list of
        // continuous-video, auto and fixed, in that order.
        Selector[] focusRules = new Selector[2];
        focusRules[0] = new OrientationRule(getActivity());
        Selector[] focusModes = {FocusModes.create("continuous-video"), FocusModes.create("auto"), FocusModes.create("fixed")};
        focusRules[1] = new MultiHolder(focusModes);
        cameraConfigBuilder.focusModeSelector = new MultiHolder(focusRules);
        cameraConfigBuilder.frameCallback = frameCallback;
        // Forcing NV21 keeps the frame layout that the manual rotation, rotateNv21 and yuvToBitmap
        // all assume.
        CameraParamsHandler formatAdjuster = new CameraParamsHandler() {
            @Override
            public void apply(Camera.Parameters parameters, CameraState cameraSession) {
                parameters.setPreviewFormat(ImageFormat.NV21);
            }
        };
        if (!cameraConfigBuilder.parameterAdjusters.contains(formatAdjuster)) {
            cameraConfigBuilder.parameterAdjusters.add(formatAdjuster);
        }
        WeCameraLogger.log("WeCamera", "wecamera version:v1.0.38");
        // Only selectors set on the builder are copied into FilterConfig, with threshold 0.0F and
        // the builder's adjuster list including the NV21 one.
        FilterConfig filterConfig = new FilterConfig();
        Selector<Size2> previewSelector = cameraConfigBuilder.previewSizeSelector;
        if (previewSelector != null) {
            filterConfig.primaryRule = previewSelector;
        }
        Selector<Size2> pictureSelector = cameraConfigBuilder.pictureSizeSelector;
        if (pictureSelector != null) {
            filterConfig.secondaryRule = pictureSelector;
        }
        Selector<Size2> videoSelector = cameraConfigBuilder.videoSizeSelector;
        if (videoSelector != null) {
            filterConfig.tertiaryRule = videoSelector;
        }
        Selector<String> flashSelector = cameraConfigBuilder.flashModeSelector;
        if (flashSelector != null) {
            filterConfig.keyRule = flashSelector;
        }
        Selector<String> focusSelector = cameraConfigBuilder.focusModeSelector;
        if (focusSelector != null) {
            filterConfig.nameRule = focusSelector;
        }
        Selector<Range> fpsSelector = cameraConfigBuilder.fpsSelector;
        if (fpsSelector != null) {
            filterConfig.cardRule = fpsSelector;
        }
        filterConfig.threshold = 0.0F;
        filterConfig.items = cameraConfigBuilder.parameterAdjusters;
        filterConfig.scorer = null;
        // Passing null for the seventh argument leaves that controller option unset; the frame
        // callback is the last argument.
        cameraManager = new CameraController(cameraConfigBuilder.context, cameraConfigBuilder.bufferPool, cameraConfigBuilder.sizeListener,
                cameraConfigBuilder.facing, filterConfig, cameraConfigBuilder.scaleType, null, cameraConfigBuilder.frameCallback);
        Logger2.debug(TAG, "\u521d\u59cb\u5316\u5e76\u6ce8\u518c\u76f8\u673a\u9002\u914d\u5668");
        // openedCamera holds the raw camera from the last open, which onPreviewStarted hands on.
        cameraListener = new CameraListener() {
            public Camera openedCamera;

            @Override
            public void onCameraOpened(CameraDevice cameraDevice, CameraHandle cameraHandle, CameraConfig cameraConfig) {
                String tag = TAG;
                Logger2.debug(tag, "cameraOpened ,previewSize=" + cameraConfig.a().toString());
                SybeRoFragment.this.previewWidth = cameraConfig.a().width;
                SybeRoFragment.this.previewHeight = cameraConfig.a().height;
                CameraState cameraSession = (CameraState) cameraHandle;
                this.openedCamera = cameraSession.camera;
                SybeRoFragment.this.cameraId = cameraSession.cameraId;
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(SybeRoFragment.this.cameraId, cameraInfo);
                SybeRoFragment fragment = SybeRoFragment.this;
                fragment.cameraFacing = cameraInfo.facing;
                fragment.cameraOrientation = cameraInfo.orientation;
                LogUtil.appendAndLog(new StringBuilder("cameraInfo.orientation ="), String.valueOf(cameraInfo.orientation), tag);
                Camera sessionCamera = cameraSession.camera;
                int screenOrientation = fragment.cameraOrientation;
                fragment.camera = sessionCamera;
                // On model "M5" the display orientation is set by hand and facing forced to 1. For
                // example orientation 270 at screen rotation 0 gives (360 - 270) % 360 = 90.
                boolean isM5 = Build.MODEL.equals("M5");
                if (isM5) {
                    int rotation = ((WindowManager) fragment.getActivity().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay()
                            .getRotation();
                    int degree;
                    switch (rotation) {
                        case 1:
                            degree = 90;
                            break;
                        case 2:
                            degree = 180;
                            break;
                        case 3:
                            degree = 270;
                            break;
                        default:
                            degree = 0;
                    }
                    fragment.cameraFacing = 1;
                    sessionCamera.setDisplayOrientation((360 - (screenOrientation + degree) % 360) % 360);
                }
                Context context = SybeRoFragment.this.getActivity().getApplicationContext();
                int openedCameraId = SybeRoFragment.this.cameraId;
                int infoFacing = cameraInfo.facing;
                int previousRotateTag = CameraRotation.rotateTag;
                Camera.CameraInfo cameraInfo1 = new Camera.CameraInfo();
                Camera.getCameraInfo(openedCameraId, cameraInfo1);
                int degrees;
                WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
                switch (manager.getDefaultDisplay().getRotation()) {
                    case 1:
                        degrees = 90;
                        break;
                    case 2:
                        degrees = 180;
                        break;
                    case 3:
                        degrees = 270;
                        break;
                    default:
                        degrees = 0;
                }
                // A front camera (facing 1) uses (360 - (orientation + degrees) % 360) % 360, a
                // back camera (orientation - degrees + 360) % 360. Front 270 at rotation 0 gives
                // 90, which maps to tag 7 below.
                int rotation1 = (cameraInfo1.facing == 1 ? 360 - (cameraInfo1.orientation + degrees) % 360
                        : cameraInfo1.orientation - degrees + 360) % 360;
                Logger2.info("b", "debug camera orientation is " + cameraInfo1.orientation + " ui degrees is " + degrees);
                int rotate;
                // 90 maps to tag 7, 180 to 3, 270 to 5, and any other angle, including 0, to 1.
                if (rotation1 == 90) {
                    rotate = 7;
                } else if (rotation1 == 180) {
                    rotate = 3;
                } else if (rotation1 == 270) {
                    rotate = 5;
                } else {
                    Logger2.info("b", "camera rotate not 90degree or 180degree, input: " + rotation1);
                    rotate = 1;
                }
                // a back camera uses the mirrored counterpart of each rotate tag
                if (infoFacing != 1) {
                    switch (rotate) {
                        case 1:
                            rotate = 2;
                            break;
                        case 2:
                            rotate = 1;
                            break;
                        case 3:
                            rotate = 4;
                            break;
                        case 4:
                            rotate = 3;
                            break;
                        case 5:
                            rotate = 8;
                            break;
                        case 6:
                            rotate = 7;
                            break;
                        case 7:
                            rotate = 6;
                            break;
                        case 8:
                            rotate = 5;
                            break;
                        default:
                            Logger2.warn("b", "[YtCameraSetting.transBackFacingCameraRatateTag] unsurported rotateTag: "
                                    + rotate);
                            rotate = 0;
                            break;
                    }
                }
                // The tag is stored globally; the frame callback, the reflect start and
                // yuvToBitmap's callers read it.
                CameraRotation.rotateTag = rotate;
                LogUtil.appendAndLog(new StringBuilder("cameraOpened ,rotate="), String.valueOf(rotate), tag);
                LiveStartListener listener = new LiveStartListener(SybeRoFragment.this);
                int initCount = com.webank.facelight.process.d_2.a_5;
                Logger2.debug("d", "[YTPoseDetectInterface.start] ---");
                // Pose detection starts only if the model count is above zero: it stores the tag
                // in d_2.d, marks it running, calls the LiveStartListener once and drops it.
                // Otherwise it reports code 2, "Not init model".
                com.webank.facelight.process.d_2.c = listener;
                if (com.webank.facelight.process.d_2.a_5 > 0) {
                    com.webank.facelight.process.e_2 poseDetectInterface = com.webank.facelight.process.d_2.d;
                    if (poseDetectInterface.a) {
                        Logger2.debug("e", "Restart FaceDetect process. YTPoseDetectInterface.stop() should be called before the next start, or " +
                                "maybe camera's parameter may be setting wrong.");
                    }
                    poseDetectInterface.b = rotate;
                    poseDetectInterface.a = true;
                    Logger2.debug("d", "[YTPoseDetectInterface.noticeSuccess] ---");
                    com.webank.facelight.process.d_2.c.a();
                    com.webank.facelight.process.d_2.c = null;
                    com.webank.facelight.process.d_2.b = true;
                } else {
                    com.webank.facelight.process.d_2.b(2, "Not init model.", "Call YTPoseDetectInterface.initModel() before.");
                }

                SybeRoFragment current = SybeRoFragment.this;
                // Tags 5 and above are quarter turns, so the detector gets width and height
                // swapped; a 640x480 preview with tag 7 gives n 480 and o 640.
                if (rotate >= 5) {
                    current.faceDetector.n = current.previewHeight;
                    current.faceDetector.o = current.previewWidth;
                } else {
                    current.faceDetector.n = current.previewWidth;
                    current.faceDetector.o = current.previewHeight;
                }
                String rotateInfo;
                // Only tag 7 reports "90"; every other tag, including 1 and 3, reports "270".
                if (rotate == 7) {
                    Logger2.debug(tag, "ROTATE 90");
                    rotateInfo = String.valueOf(90);
                } else {
                    Logger2.debug(tag, "ROTATE 270");
                    rotateInfo = String.valueOf(270);
                }
                Param.setRolateInfo(rotateInfo);
                Logger2.error(tag, "setPreviewSize" + Thread.currentThread().getName());
                // Preview size is applied on the main thread because this callback runs on the
                // camera's thread.
                AppExecutors.mainHandler.post(new PreviewSizeTask(SybeRoFragment.this));

                FaceConfig faceConfig = FaceConfig.ConfigHolder.instance;
                if (FaceConfig.ConfigHolder.instance.ready) {
                    SybeRoFragment.this.videoPath = MediaManager.instance.videoPath;
                }
            }

            @Override
            public void onPreviewStarted(CameraDevice cameraDevice) {
                String tag = TAG;
                Logger2.debug(tag, "cam already start preview");
                Runnable showTips = new Runnable() {
                    @Override
                    public void run() {
                        SybeRoFragment.this.tipTextView.setVisibility(View.VISIBLE);
                        SybeRoFragment.this.secondTipTextView.setVisibility(View.VISIBLE);
                    }
                };
                AppExecutors.mainHandler.post(showTips);
                SybeRoFragment fragment = SybeRoFragment.this;
                ExtraProbe probe = fragment.cameraState;
                // Code 0 lands in the default branch of handleCameraResult, which sets
                // cameraRestarted.
                probe.code = 0;
                probe.message = "success";
                fragment.handleCameraResult(probe);
                Logger2.debug(tag, "start TuringFaceDefender");
                long startTime = System.currentTimeMillis();
                CommonUtils.trackCustomKvEvent(SybeRoFragment.this.getActivity(), "turing_sdk_start", null, null);
                // hand the opened camera to the Turing defender and send it the start message
                Camera previewCamera = openedCamera;
                ChatMessageListener messageListener = new ChatMessageListener() {};
                String turingTag = com.tencent.turingcam.f_2.h;
                com.tencent.turingcam.f_2 turing = com.tencent.turingcam.f_2.b_2.a;
                turing.d = new com.tencent.turingcam.g_2(messageListener);
                if (previewCamera != null) {
                    // The camera is held weakly, so this reference alone does not keep a closed
                    // camera object alive.
                    turing.c = new WeakReference<>(previewCamera);
                }
                // Message 5 goes to the worker handler registered under key turing.a; without such
                // a handler the message is simply not sent.
                Message message = Message.obtain();
                message.what = 5;
                TuringHandlers turingHandlers = turing.b;
                String handlerKey = turing.a;
                Handler handler = (TuringHandlers.WorkerHandler) turingHandlers.handlers.get(handlerKey);
                if (handler != null) {
                    handler.sendMessageDelayed(message, 0L);
                }
                Runnable turingTimeOutRunable = new Runnable() {
                    @Override
                    public void run() {
                        // sdk.y is parsed as milliseconds and the countdown ticks at half of it;
                        // for example "1000" gives ticks every 500 ms and a finish after about one
                        // second.
                        long timeOutTime = Long.parseLong(SybeRoFragment.this.sdk.y);
                        Logger2.debug(TAG, "start count down get turingSdk Result time:" + timeOutTime);
                        new CountDownTimer(timeOutTime, timeOutTime / 2L) {
                            @Override
                            public void onFinish() {
                                Logger2.debug(TAG, "count down get turingSdk Result onFinish.");
                                if (!SybeRoFragment.this.turingTimedOut) {
                                    Logger2.warn(TAG, "get turingSdk Result > 1s, time out!");
                                    CommonUtils.trackCustomKvEvent(SybeRoFragment.this.getActivity(), "turing_sdk_out_of_time", null, null);
                                    SybeRoFragment.this.turingTimedOut = true;
                                }
                            }

                            @Override
                            public void onTick(long millisUntilFinished) {
                                Logger2.debug(TAG, "count down get turingSdk Result onTick.");
                            }
                        }.start();
                    }
                };
                AppExecutors.mainHandler.post(turingTimeOutRunable);
            }

            @Override
            public void onCameraClosed() {
                Logger2.debug(TAG, "camera closed!");
            }
        };
        Logger2.debug(TAG, " mWeCamera.registerCameraListener");
        cameraManager.addCameraListener(cameraListener);
    }

    /**
     * Ends the page with a failure. It passes 8 to faceVerifyStatus.a, gives the listener a failed
     * result carrying a FaceError with the given domain, code, description and reason, tracks it,
     * dismisses the error and exit dialogs and finishes the activity. Without a listener only the
     * dialogs close and the activity finishes.
     */
    public final void returnFailResult(String domain, String code, String desc, String reason) {
        faceVerifyStatus.a(8);
        WbCloudFaceVerifySdk verifySdk = sdk;
        verifySdk.isCheckVideo = true;
        if (verifySdk.faceVerifyListener != null) {
            FaceVerifyResult resultBody = new FaceVerifyResult(0);
            resultBody.success = false;
            resultBody.orderNo = verifySdk.inputData.agreementNo;
            resultBody.sign = null;
            FaceError replyError = new FaceError(1);
            replyError.domain = domain;
            replyError.code = code;
            replyError.desc = desc;
            replyError.reason = reason;
            resultBody.error = replyError;
            Properties properties = new Properties();
            properties.setProperty("errorDesc", replyError.toString());
            CommonUtils.trackCustomKvEvent(getActivity(), "facepage_returnresult", code, properties);
            sdk.faceVerifyListener.onFaceVerifyResult(resultBody);
        }
        Dialog dialog = this.errorDialog;
        if (dialog != null) {
            dialog.dismiss();
            this.errorDialog = null;
        }
        Dialog exit = this.exitDialog;
        if (exit != null) {
            exit.dismiss();
            this.exitDialog = null;
        }
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Reopens the camera only if it is already open, so the new orientation is picked up and
     * onCameraOpened recomputes the rotate tag.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.info(TAG, "onConfigurationChanged");
        if (cameraManager.opened) {
            cameraManager.close();
            cameraManager.open();
        }
    }

    /**
     * Reads the retry flag, binds the sdk singleton and a new FaceVerifyStatus with this as all
     * three callbacks, and prepares the dialog manager. It then loads the models needed for the
     * type and either starts the flash resource request or ends the page with 41012.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        Logger2.debug(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            this.isTryAgain = getArguments().getBoolean("isTryAgain");
            Logger2.debug(TAG, "isTryAgain =" + this.isTryAgain);
        }

        CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_enter", null, null);
        WbCloudFaceVerifySdk verifySdk = sdk = WbCloudFaceVerifySdk.getInstance();
        faceVerifyStatus = new FaceVerifyStatus(this, this, this);
        this.sybeRoType = verifySdk.optimalGradeType;
        DialogManager manager = new DialogManager(this.getActivity().getApplicationContext());
        this.dialogManager = manager;
        manager.flowHelper = new LiveFlowHelper(this.sdk, this.getActivity(), this.faceVerifyStatus);
        manager.listener = manager.new StatusListener();
        boolean success = false;
        // Type "3" needs tracker, pose model and reflect model; && stops at the first failure, so
        // later models are not loaded after an earlier one fails.
        if (this.sybeRoType.contains("3")) {
            if (this.initYoutuTracker() && this.initActionLiveness()) {
                Logger2.debug(TAG, "initYoutuReflectLiveness");
                // A non-zero result from the reflect model init is tracked and leaves success
                // false.
                int initModel = YTAGReflectLiveCheckInterface.initModel("youtu_ios_0823");
                boolean reflectReady;
                if (initModel != 0) {
                    Logger2.error(TAG, "failed to init reflect sdk " + initModel);
                    CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_model_init", "initYoutuReflectLiveness exception:" + initModel,
                            null);
                    reflectReady = false;
                } else {
                    reflectReady = true;
                }
                if (reflectReady) {
                    success = true;
                }
            }
        } else if (this.initYoutuTracker() && this.initActionLiveness()) {
            success = true;
        }

        // initView reads youtuReady to decide whether to build the page at all.
        this.youtuReady = success;

        if (success) {
            CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_model_init", "initYoutu model success", null);
            // The reflect check gets its result listener, native logging at level 3 routed to the
            // fragment, and a query for the live-check type.
            if (this.sybeRoType.contains("3")) {
                Logger2.debug(TAG, "light live init");
                YTAGReflectLiveCheckInterface.setReflectListener(new LiveCheckListener(this));
                YTAGReflectLiveCheckJNIInterface.configNativeLog(true);
                YTAGReflectLiveCheckJNIInterface.updateParam("log_level", "3");
                YTAGReflectLiveCheckJNIInterface.setLoggerListener(new LogListener(this));
                YTAGReflectLiveCheckInterface.getLiveCheckType(this.getActivity(), new ReflectLiveCheckCallback(this));
            }

            if (this.sybeRoType.contains("2") || this.sybeRoType.contains("3")) {
                // The request is skipped only when compareType is not "none", sdk.h0 is unset,
                // this is not a retry, and every needed resource is present: activeType for type
                // "2", colorData for type "3". For example type "2" with activeType set returns
                // here, while a retry always requests again.
                if (!this.sdk.compareType.equals("none") && !this.sdk.h0 && !this.isTryAgain) {
                    if ((!this.sybeRoType.contains("2") || this.sdk.activeType != null) && (!this.sybeRoType.contains("3") || this.sdk.colorData != null)) {
                        Logger2.debug(TAG, "Already Has flash Resource!");
                        return;
                    }
                    Logger2.debug(TAG, "Oops! Login didnt get flash Resource!Try again!");
                }
                this.requestFlashResource();
            }
        } else {
            this.returnFailResult("WBFaceErrorDomainNativeProcess", "41012",
                    "\u521d\u59cb\u5316\u6a21\u578b\u5931\u8d25\uff0c\u8bf7\u91cd\u8bd5",
                    "\u521d\u59cb\u5316\u6a21\u578b\u5931\u8d25");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger2.info(TAG, "onDestroy");

        this.releaseSoundPool();

        // Shutting down lets already queued encode tasks finish; the field is then set to null.
        ExecutorService executor = this.singleExecutor;
        if (executor != null) {
            executor.shutdown();
            this.singleExecutor = null;
        }

        if (this.sybeRoType.contains("3")) {
            HideMaskRunnable r = new HideMaskRunnable(this);
            AppExecutors.mainHandler.post(r);

            ExecutorService reflect = this.reflectExecutor;
            if (reflect != null) {
                reflect.shutdown();
                this.reflectExecutor = null;
            }
        }

        if (this.faceDetector != null) {
            Logger2.debug(TAG, "onDestroy release FaceDetect.");
            Logger2.debug("FaceDetect", "release");

            com.webank.facelight.process.e_2 detectState = com.webank.facelight.process.d_2.d;
            // Detection is stopped and reset only while running, and d_2.b is cleared so a new
            // start is needed.
            if (detectState != null && detectState.a) {
                Logger2.debug("d", "[YTPoseDetectInterface.stop] ---");
                com.webank.facelight.process.e_2 runningState = com.webank.facelight.process.d_2.d;
                if (runningState != null && runningState.a) {
                    runningState.a = false;
                    YTPoseDetectJNIInterface.resetDetect();
                }
                com.webank.facelight.process.d_2.b = false;
            }

            Logger2.debug("d", "[YTFacePreviewInterface.finalize] ---");
            // The shared count is decremented, and the native model is released only when no other
            // user holds it; the count is then pinned to 0 so it cannot go negative.
            if (--com.webank.facelight.process.d_2.a_5 <= 0) {
                com.webank.facelight.process.e_2 releasedState = com.webank.facelight.process.d_2.d;
                YTPoseDetectJNIInterface.releaseAll();
                com.webank.facelight.process.d_2.a_5 = 0;
            }

            YTAGReflectLiveCheckInterface.cancel();
            YTAGReflectLiveCheckInterface.releaseModel();
        }
    }

    /**
     * Focuses the root view so BackKeyListener2 receives the back key, resumes dialogs, starts the
     * page timeout and moves the status to 1 unless it already holds the finished value 8.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger2.debug(TAG, "onResume");
        this.getView().setFocusableInTouchMode(true);
        this.getView().requestFocus();
        this.getView().setOnKeyListener(new BackKeyListener2(this));

        if (this.dialogManager != null) {
            this.dialogManager.resume();
        }
        timeoutTimer.start(this.getActivity().getApplicationContext());
        FaceVerifyStatus status = this.faceVerifyStatus;
        int state = status.b;
        if (state != 0 && state == 8) {
            Logger2.error(TAG, "already finished!");
        } else {
            status.a(1);
        }
    }

    /**
     * The camera opens on every start unless the page has already finished, so returning from the
     * background reopens it.
     */
    @Override
    public void onStart() {
        Logger2.debug(TAG, "onStart");
        super.onStart();
        int state = faceVerifyStatus.b;
        if (state != 0 && state == 8) {
            Logger2.error(TAG, "already finished!");
            return;
        }
        if (this.cameraManager != null) {
            this.cameraManager.open();
        }
    }

    /**
     * Clears the static error and log hooks before closing, so late camera errors do not reach
     * this page. The listener is removed and the close task runs on the controller's executor. The
     * page is then marked with 8, the detector stopped, timers cancelled, the exit dialog
     * dismissed and the sound released.
     */
    @Override
    public void onStop() {
        Logger2.info(TAG, "onStop");
        super.onStop();
        if (this.cameraManager != null) {
            CameraErrorHolder.callback = null;
            WeCameraLogger.logListener = null;
            this.cameraManager.close();
            cameraManager.removeCameraListener(this.cameraListener);
            CameraController.executor.submit(new CameraCloseTask(this.cameraManager));
        }
        String turingTag = com.tencent.turingcam.f_2.h;
        // Dropping d on the shared turing instance stops its messages from reaching this page.
        com.tencent.turingcam.f_2.b_2.a.d = null;

        this.faceVerifyStatus.a(8);

        if (this.faceDetector != null) {
            // A set A stops the frame callback from submitting detection tasks, and a null H drops
            // the detector's link back to this fragment.
            this.faceDetector.A = true;
            this.faceDetector.H = null;
        }

        this.releaseTasks();
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }

        if (this.exitDialog != null) {
            this.exitDialog.dismiss();
            this.exitDialog = null;
        }

        this.releaseSoundPool();
    }

    /**
     * Codes -1 and -2 set error 41003 with the camera permission text, tracked as an open failure
     * or, after cameraRestarted, as a restart error. Code -10 sets 41006 for a file size problem.
     * Both paths set retryFlag "0" and call cameraFail. Any other code marks the camera as having
     * worked.
     */
    public void handleCameraResult(ExtraProbe cameraState) {
        if (getActivity() == null) {
            return;
        }
        switch (cameraState.code) {
            case -2:
            case -1:
                if (!this.cameraRestarted) {
                    CommonUtils.trackCustomKvEvent(getActivity(), "camera_init_failed", cameraState.message, null);
                    errorCode = "41003";
                    errorMsg = "open/preview failed," + cameraState.message;
                    errorShowMsg = getStringRes(WbcfStringIds.wbcf_open_camera_permission);
                    retryFlag = "0";
                    Logger2.error(TAG, errorShowMsg + ": " + cameraState.message);
                } else {
                    Logger2.warn(TAG, "restart camera error");
                    CommonUtils.trackCustomKvEvent(getActivity(), "camera_restart_error", cameraState.message, null);
                    errorCode = "41003";
                    errorMsg = "restart camera error," + cameraState.message;
                    errorShowMsg = getStringRes(WbcfStringIds.wbcf_open_camera_permission);
                    retryFlag = "0";
                    Logger2.error(TAG, errorShowMsg + ": " + cameraState.message);
                }
                cameraFail("WBFaceErrorDomainNativeProcess");
                break;
            case -10:
                CommonUtils.trackCustomKvEvent(getActivity(), "camera_file_size_error",
                        "\u89c6\u9891\u5927\u5c0f\u4e0d\u6ee1\u8db3\u8981\u6c42\uff1a" + cameraState.message, null);
                errorCode = "41006";
                errorMsg = "FILE_SIZE_ERROR," + cameraState.message;
                errorShowMsg = "\u89c6\u9891\u5927\u5c0f\u4e0d\u6ee1\u8db3\u8981\u6c42\uff0c\u8bf7\u6e05\u7406\u5185\u5b58\u6216\u91cd\u542f\u624b\u673a\u540e\u91cd\u8bd5\u3002";
                retryFlag = "0";
                Logger2.error(TAG, errorShowMsg + ": " + cameraState.message);
                cameraFail("WBFaceErrorDomainNativeProcess");
                break;
            default:
                // the camera works; a later error counts as a restart error
                this.cameraRestarted = true;
        }
    }

    /**
     * Does nothing once the status is 8. With sdk.h0 set, the result is encrypted and returned
     * locally. Otherwise the video is prepared unless isEncryVideo is true, and then uploaded with
     * the images, light data and turing package through GetGradeFaceCompareResult, with
     * UploadCallback handling the answer.
     */
    public final void startFaceUpload(boolean isEncryVideo) {
        if (faceVerifyStatus.b == 8) {
            Logger2.debug(TAG, "On finish Step,No more works!");
            return;
        }
        Logger2.debug(TAG, "startFaceUpload!");
        CommonUtils.trackCustomKvEvent(getActivity(), "uploadpage_enter", null, null);
        if (sdk.h0) {
            Logger2.debug(TAG, "simple sdk mode wrap");
            encryptInfoAndReturn(isEncryVideo);
        } else {
            Logger2.debug(TAG, "startNetworkUpload");
            WbCloudFaceVerifySdk verifySdk = sdk;
            String sessionMode = verifySdk.compareType;
            String activeType = verifySdk.activeType;
            String lightOrderNo = verifySdk.l;
            // The video is split into 99, 99 and the remaining bytes, and a random letter goes
            // before each part. A 1000-byte video with one-byte letters gives 1 + 99 + 1 + 99 + 1
            // + 802 = 1003 bytes. At least 198 bytes are needed, which onUpload ensures by passing
            // true for shorter files.
            if (!isEncryVideo) {
                // interleave random separators into the recorded video before uploading it
                Context activity = getActivity();
                File videoFile = new File(sdk.G);
                int flag = FileBytes.flag;
                Logger2.debug("a", "proguardMp4");
                String first = CommonUtils.randomLetters(1);
                String second = CommonUtils.randomLetters(1);
                String third = CommonUtils.randomLetters(1);
                Logger2.debug("a",
                        "first=" + first + ",len=" + first.getBytes().length + ";second=" + second
                        + ",len=" + second.getBytes().length + ";third=" + third + ",len="
                        + third.getBytes().length);
                byte[] videoBytes = FileBytes.readFile(videoFile);
                LogUtil.appendAndLog(new StringBuilder("videoByte="), String.valueOf(videoBytes.length), "a");
                byte[] firstPart = new byte[99];
                byte[] secondPart = new byte[99];
                System.arraycopy(videoBytes, 0, firstPart, 0, 99);
                Logger2.debug("a", "firstByte=99");
                System.arraycopy(videoBytes, 99, secondPart, 0, 99);
                Logger2.debug("a", "secondByte=99");
                int restLength = videoBytes.length - 198;
                byte[] thirdPart = new byte[restLength];
                System.arraycopy(videoBytes, 198, thirdPart, 0, restLength);
                Logger2.debug("a", "thirdByte=" + restLength);
                byte[] step1 = FileBytes.concat(first.getBytes(), firstPart);
                Logger2.debug("a", "after1 arrayBytes=" + step1.length);
                byte[] step2 = FileBytes.concat(step1, second.getBytes());
                Logger2.debug("a", "after2 arrayBytes=" + step2.length);
                byte[] step3 = FileBytes.concat(step2, secondPart);
                Logger2.debug("a", "after3 arrayBytes=" + step3.length);
                byte[] step4 = FileBytes.concat(step3, third.getBytes());
                Logger2.debug("a", "after4 arrayBytes=" + step4.length);
                byte[] merged = FileBytes.concat(step4, thirdPart);
                Logger2.debug("a", "after5 arrayBytes=" + merged.length);
                LogUtil.appendAndLog(new StringBuilder().append("after arrayBytes="), String.valueOf(merged.length), "a");
                // Without an activity, nothing is written and sdk.G becomes the empty string.
                String proguardPath = "";
                if (activity == null) {
                    Logger2.error("a", "byteToProguardVideo context is null!");
                } else {
                    File dir = new File(activity.getFilesDir().getAbsolutePath());
                    if (!dir.exists() && !dir.mkdirs()) {
                        Logger2.info("a", "failed to createAdapter media dir!");
                    }
                    String fileName = "proguard_" + ("" + System.currentTimeMillis()) + ".h264";
                    proguardPath = dir.getPath() + File.separator + fileName;
                    File proguardFile = new File(proguardPath);
                    // An existing file of the same name is deleted first so the stream starts
                    // empty; a write error is only printed.
                    if (proguardFile.exists()) {
                        proguardFile.delete();
                    }
                    try (FileOutputStream stream = new FileOutputStream(proguardFile)) {
                        stream.write(merged, 0, merged.length);
                        stream.flush();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                LogUtil.appendAndLog(new StringBuilder("proguard="), proguardPath, TAG);
                sdk.G = proguardPath;
            }
            String uploadVideoPath = sdk.G;
            // compareType "none" uploads to the gradelive endpoint, anything else to the face
            // compare endpoint.
            String url = sessionMode.equals("none") ? "api/gradelive/appuploadEn" : "api/grade/facecompareEn";
            FlashReq req = new FlashReq();
            req.colorData = WbCloudFaceVerifySdk.getInstance().colorData;
            req.liveSelectData = liveSelectData;
            req.reflectData = reflectData;
            req.liveImage = WbCloudFaceVerifySdk.getInstance().livenessImage;
            req.eyeImage = WbCloudFaceVerifySdk.getInstance().a0_3;
            req.mouthImage = WbCloudFaceVerifySdk.getInstance().b0;
            GetGradeFaceCompareResult.requestExec(sdk.getHttpClient(), url, isEncryVideo, uploadVideoPath, activeType, lightOrderNo, turingPackage, req,
                    new UploadCallback(this));
        }
    }

    /**
     * Treats data as an NV21 frame previewHeight wide and previewWidth tall, which is the preview
     * after a quarter turn. It compresses the whole frame to JPEG at quality 90 and decodes that
     * into a Bitmap, returning null when decoding fails.
     */
    public final Bitmap yuvToBitmap(byte[] data) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        stream.reset();
        Rect rect = new Rect(0, 0, previewHeight, previewWidth);
        new YuvImage(data, ImageFormat.NV21, previewHeight, previewWidth, null).compressToJpeg(rect, 90, stream);
        Bitmap bitmap = BitmapFactory.decodeByteArray(stream.toByteArray(), 0, stream.size());
        try {
            stream.reset();
            stream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * Builds the local result. Device info, turing package, mode, active type, light order number,
     * images and optionally the base64 video are serialised to JSON. The JSON is AES-CBC encrypted
     * with a random key, that key is RSA encrypted, and the request body is posted to
     * DelayedFinishRunnable on the main thread. Each encryption failure goes through
     * retryEncryption.
     */
    public final void encryptInfoAndReturn(boolean isEncryVideo) {
        String ivParameterKey = "ItdzfwvGcrpuLlwz";
        if (this.getActivity() == null) {
            Logger2.error(TAG, "Activity is null");
            return;
        }
        if (this.getActivity().isFinishing()) {
            Logger2.error(TAG, "Activity is finishing!");
            return;
        }

        Logger2.debug(TAG, "startEncryInfoAndReturn");
        String deviceInfoBase64 = Param.getDeviceInfo();
        WbCloudFaceVerifySdk verifySdk = this.sdk;
        String imageRef = verifySdk.livenessImage.image;
        String userVideo;
        // isEncryVideo true means the video is left out completely, so userVideo stays null and no
        // rotate info is added to the JSON.
        if (!isEncryVideo) {
            String videoStr = verifySdk.G;
            userVideo = null;
            try {
                userVideo = Base64.encodeToString(FileBytes.readFile(new File(videoStr)), Base64.DEFAULT);
                Logger2.debug(TAG, "after base64, userVideo len=" + userVideo.length());
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error(TAG, "\u8fd4\u56debase64 string exception\uff1a" + e.getMessage());
                CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_encrypt_error",
                        "\u89c6\u9891\u7f16\u7801\u5931\u8d25,\u8fd4\u56debase64 string exception\uff1a" + e.getMessage(), null);
            }
        } else {
            userVideo = null;
        }

        FlashReq req = new FlashReq();
        req.liveImage = WbCloudFaceVerifySdk.getInstance().livenessImage;
        req.eyeImage = WbCloudFaceVerifySdk.getInstance().a0_3;
        req.mouthImage = WbCloudFaceVerifySdk.getInstance().b0;
        String lightOrderNo;
        // Light data and the order number sdk.l are sent only for types containing "3"; otherwise
        // luxJudge is null.
        if (this.sybeRoType.contains("3")) {
            lightOrderNo = this.sdk.l;
            req.colorData = WbCloudFaceVerifySdk.getInstance().colorData;
            req.liveSelectData = this.liveSelectData;
            req.reflectData = this.reflectData;
        } else {
            lightOrderNo = null;
        }

        String aesKey = RandomAesKey.create();

        SimpleIdentifyData srcData = new SimpleIdentifyData();
        srcData.deviceInfo = deviceInfoBase64;
        srcData.turingPackage = this.turingPackage;
        srcData.modeType = Param.getGradeCompareType();
        srcData.activeType = this.sdk.activeType;
        srcData.luxJudge = lightOrderNo;
        srcData.flashReqDTO = req;
        if (!isEncryVideo) {
            srcData.userVideoStr = userVideo;
            srcData.rotate = Param.getRolateInfo();
        }

        String identityOrigin = new com.webank.mbank.wejson.a_2().f(srcData);
        LogUtil.appendAndLog(new StringBuilder("origin="), identityOrigin, TAG);
        String identifyStr;
        try {
            byte[] identityBytes = identityOrigin.getBytes("utf8");
            byte[] keyBytes = aesKey.getBytes("utf8");
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // AES/CBC with PKCS5 padding uses the random key and the default IV constant; the
            // ciphertext is base64 encoded with line breaks.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec("ItdzfwvGcrpuLlwz".getBytes()));
            identifyStr = Base64.encodeToString(cipher.doFinal(identityBytes), Base64.DEFAULT);
            Logger2.debug(TAG, "identityStr=" + identifyStr);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "\u52a0\u5bc6identityStr\u5931\u8d25\uff1a" + e.getMessage());
            CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_encrypt_error",
                    "identity \u7f16\u7801\u8f6c\u6362\u5f02\u5e38" + e.getMessage(), null);
            retryEncryption(++encryptRetryCount, "41014", "\u7f16\u7801\u8f6c\u6362\u5f02\u5e38", e.getMessage());
            return;
        }

        // A result under 5000 characters is treated as a failed encoding and retried, the same as
        // an exception.
        if (identifyStr.length() < 5000) {
            Logger2.error(TAG, "identifyStr.length() too short, length=" + identifyStr.length());
            CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_encrypt_error",
                    "identifyStr.length() too short, length=" + identifyStr.length(), null);
            retryEncryption(++encryptRetryCount, "41014", "\u7f16\u7801\u8f6c\u6362\u5f02\u5e38",
                    "identifyStr.length() too short, length=" + identifyStr.length());
            return;
        }

        // The AES key with ",1" appended is what the RSA step encrypts, so the receiver gets both
        // the key and the marker.
        String markedKey = aesKey + ",1";
        String enAESKey;
        try {
            enAESKey = RsaCrypto.encrypt(markedKey.getBytes("utf8"));
            Logger2.debug(TAG, "enAESKey=" + enAESKey);
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.error(TAG, "enAESKey encrypt error" + e.getMessage());
            CommonUtils.trackCustomKvEvent(this.getActivity(), "facepage_encrypt_error",
                    "\u52a0\u5bc6\u7f16\u7801\u5931\u8d25\uff1a" + e.getMessage(), null);
            retryEncryption(++encryptRetryCount, "41014", "\u52a0\u5bc6\u7f16\u7801\u5931\u8d25", e.getMessage());
            return;
        }

        FaceVerifyResult resultBody = new FaceVerifyResult(0);
        resultBody.success = true;
        VerifyRequestBody requestBody = new VerifyRequestBody(1);
        requestBody.encryptedKey = enAESKey;
        requestBody.identity = identifyStr;
        requestBody.image = imageRef;
        // The video is returned only when it was included and sdk.i0 is set. With an empty public
        // key j0 it is the plain base64 string. Otherwise it is AES encrypted with a new random
        // key, using IV k0 or the default constant, and that key is encrypted with j0; any failure
        // there leaves the field null and is only tracked.
        if (!isEncryVideo && this.sdk.i0) {
            Logger2.info(TAG, "sdk need return video");
            String videoPublicKey = sdk.j0;
            if (TextUtils.isEmpty(videoPublicKey)) {
                requestBody.userVideo = userVideo;
            } else {
                Logger2.info(TAG, "sdk need encrypt video");
                String customIv = sdk.k0;
                if (TextUtils.isEmpty(customIv)) {
                    Logger2.error("AESEncrypt", "ivParameter is null!use default");
                } else {
                    ivParameterKey = customIv;
                }

                // the video AES key is encrypted with the configured public key
                String enVideoAESKey = RandomAesKey.create();
                Activity activity = getActivity();
                String localAesKey = null;
                try {
                    byte[] enVideoAESKeyByte = enVideoAESKey.getBytes("utf8");
                    try {
                        com.webank.normal.tools.secure.a_2 secure = new com.webank.normal.tools.secure.a_2();
                        secure.b(videoPublicKey);
                        localAesKey = Base64.encodeToString(secure.a(enVideoAESKeyByte), Base64.NO_WRAP);
                    } catch (Exception e) {
                        e.printStackTrace();
                        throw new GetEncryptKeyException();
                    }
                    Logger2.debug("Utils", "enAESKey=" + localAesKey);
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.error("Utils", "\u52a0\u5bc6\u672c\u5730\u89c6\u9891AES\u5931\u8d25\uff1a" + e.getMessage());
                    CommonUtils.trackCustomKvEvent(activity, "facepage_encrypt_error",
                            "\u52a0\u5bc6\u672c\u5730\u89c6\u9891AES\u5931\u8d25\uff1a" + e.getMessage(), null);
                }
                requestBody.localAesKey = localAesKey;

                String localVideoPath = sdk.G;
                try {
                    byte[] videoBytes = FileBytes.readFile(new File(localVideoPath));
                    Activity currentActivity = getActivity();
                    String encryptedVideo;
                    try {
                        byte[] keyBytes = enVideoAESKey.getBytes("utf8");
                        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
                        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(keyBytes, "AES"), new IvParameterSpec(ivParameterKey.getBytes()));
                        encryptedVideo = Base64.encodeToString(cipher.doFinal(videoBytes), Base64.DEFAULT);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Logger2.error("Utils",
                                "\u52a0\u5bc6\u672c\u5730\u8fd4\u56de\u89c6\u9891\u5931\u8d25\uff1a" + e.getMessage());
                        CommonUtils.trackCustomKvEvent(currentActivity, "facepage_encrypt_error",
                                "userVideo \u52a0\u5bc6\u672c\u5730\u8fd4\u56de\u89c6\u9891\u5931\u8d25\uff1a"
                                + e.getMessage(), null);
                        encryptedVideo = null;
                    }
                    requestBody.userVideo = encryptedVideo;
                } catch (Exception e) {
                    e.printStackTrace();
                    Logger2.error(TAG, "fileToByte error:" + e.getMessage());
                    CommonUtils.trackCustomKvEvent(getActivity(), "facepage_encrypt_error",
                            "userVideo fileToByte error:" + e.getMessage(), null);
                }
            }
            requestBody.rotate = Param.getRolateInfo();
        }

        // The result goes to the listener through DelayedFinishRunnable on the main handler
        // instead of being returned directly.
        resultBody.request = requestBody;
        DelayedFinishRunnable finishRunnable = new DelayedFinishRunnable(this, resultBody);
        AppExecutors.mainHandler.post(finishRunnable);
    }

    /**
     * Posted to the main thread because detector callbacks arrive on worker threads. Counts are
     * keyed by the resolved text, so two resources with the same text share one count.
     */
    public void setTipTextRes(final int resTxt) {
        Runnable setTip = new Runnable() {
            @Override
            public void run() {
                tipTextView.setText(resTxt);
                // count how often each tip was shown
                String key = getResources().getString(resTxt);
                if (tipCounts.containsKey(key)) {
                    int value = (Integer) tipCounts.get(key);
                    tipCounts.put(key, value + 1);
                } else {
                    tipCounts.put(key, 1);
                }
            }
        };
        AppExecutors.mainHandler.post(setTip);
    }

    public void setTipTextColor(final int color) {
        Runnable setTip = new Runnable() {
            @Override
            public void run() {
                tipTextView.setTextColor(color);
            }
        };
        AppExecutors.mainHandler.post(setTip);
    }

    public void setBorderColor(final int color) {
        Runnable setBorder = new Runnable() {
            @Override
            public void run() {
                SybeRoFragment.this.headBorderView.a(color);
            }
        };
        AppExecutors.mainHandler.post(setBorder);
    }

    /**
     * Marks the page finished at once so frame processing stops, then posts failToResultPage to
     * the main thread because it may start a fragment transaction.
     */
    public final void cameraFail(final String failType) {
        faceVerifyStatus.a(8);
        Logger2.debug(TAG, "camera fail, need trans thread");
        Runnable fail = new Runnable() {
            @Override
            public void run() {
                failToResultPage(failType);
            }
        };
        AppExecutors.mainHandler.post(fail);
    }

    /**
     * Each call creates a new SoundPool with one stream and loads the resource; SoundLoadListener
     * plays it once loading completes. When sdk.isPlayVoice is false, only a log line is written.
     */
    public void playVoice(int resId) {
        if (getActivity() == null) {
            return;
        }
        if (this.sdk.isPlayVoice) {
            Logger2.debug(TAG, "PlayVoice IN");
            try {
                this.soundPool = new SoundPool(1, 1, 1);
                this.soundId = this.soundPool.load(this.getActivity().getApplicationContext(), resId, 1);
                this.soundPool.setOnLoadCompleteListener(new SoundLoadListener(this.soundId));
            } catch (Exception e) {
                e.printStackTrace();
                Logger2.error(TAG, "playVoice exception:" + e.getLocalizedMessage());
            }
        } else {
            Logger2.debug(TAG, "DONT PlayVoice");
        }
    }

    /**
     * Builds a FaceError from errorCode and errorMsg; for the native-process domain the
     * description is errorShowMsg, otherwise errorMsg. With sdk.h0 the listener gets only the
     * error. Otherwise either the failure page is shown from curResultBundle, which keeps the
     * activity open, or the listener gets the full result; on the last two paths the activity is
     * then finished.
     */
    public final void failToResultPage(String replyErrorDomain) {
        if (getActivity() == null) {
            Logger2.debug(TAG, "failToResultPage Activity is null");
            return;
        }
        if (getActivity().isFinishing()) {
            Logger2.debug(TAG, "failToResultPage Activity is finishing!");
            return;
        }
        Logger2.debug(TAG, "failToResultPage goToResultPage");
        this.faceVerifyStatus.a(8);
        FaceError replyError = new FaceError(1);
        replyError.domain = replyErrorDomain;
        replyError.code = this.errorCode;
        replyError.desc = replyErrorDomain.equals("WBFaceErrorDomainNativeProcess") ? this.errorShowMsg : this.errorMsg;
        replyError.reason = this.errorMsg;

        Properties properties = new Properties();
        properties.setProperty("errorDesc", replyError.toString());
        CommonUtils.trackCustomKvEvent(getActivity(), "facepage_returnresult", this.errorCode, properties);

        WbCloudFaceVerifySdk verifySdk = this.sdk;
        if (verifySdk.h0) {
            verifySdk.isCheckVideo = true;
            FaceVerifyListener listener = verifySdk.faceVerifyListener;
            if (listener != null) {
                FaceVerifyResult resultBody = new FaceVerifyResult(0);
                resultBody.success = false;
                resultBody.error = replyError;
                listener.onFaceVerifyResult(resultBody);
            }
            // The listener may have closed the page already, so the activity is checked again
            // before finishing.
            if (getActivity() == null) {
                return;
            }
        } else {
            if (verifySdk.isShowFailPage) {
                this.curResultBundle.putBoolean("FACE_UPLOAD_VERIFY_SUCCESS", false);
                if (replyErrorDomain.equals("WBFaceErrorDomainNativeProcess")) {
                    this.curResultBundle.putBoolean("faceLocalError", true);
                    this.curResultBundle.putString("faceShowMsg", this.errorShowMsg);
                } else {
                    this.curResultBundle.putBoolean("faceLocalError", false);
                }
                this.curResultBundle.putString("faceCode", this.errorCode);
                this.curResultBundle.putString("faceMsg", this.errorMsg);
                this.curResultBundle.putString("sign", sign);
                this.curResultBundle.putString("liveRate", liveRate);
                this.curResultBundle.putString("similiraty", similarity);
                this.curResultBundle.putString("isRetry", retryFlag);
                ((FaceVerifyActivity) getActivity()).a(FaceVerifyActivity.a_2.FaceResultFragment, this.curResultBundle);
                return;
            }
            verifySdk.isCheckVideo = true;
            FaceVerifyListener listener = verifySdk.faceVerifyListener;
            if (listener != null) {
                FaceVerifyResult resultBody = new FaceVerifyResult(0);
                resultBody.success = false;
                resultBody.orderNo = verifySdk.inputData.agreementNo;
                resultBody.sign = sign;
                resultBody.liveRate = liveRate;
                resultBody.similarity = similarity;
                resultBody.error = replyError;
                listener.onFaceVerifyResult(resultBody);
            }
            if (getActivity() == null) {
                return;
            }
        }
        getActivity().finish();
    }

    /**
     * A detached fragment cannot read resources, so 0 is returned; as a colour that is fully
     * transparent.
     */
    public final int getColorRes(int res) {
        if (this.isAdded()) {
            return getResources().getColor(res);
        }
        Logger2.error(TAG, "the faceRecordFragment is not attached to Activity");
        return 0;
    }

    /**
     * Detached fragments get an empty string, so callers build dialogs with blank text rather than
     * crash.
     */
    public final String getStringRes(int res) {
        if (this.isAdded()) {
            return getResources().getString(res);
        }
        Logger2.error(TAG, "the faceRecordFragment is not attached to Activity");
        return "";
    }

    /**
     * Synchronized because playVoice, onPause, onStop, onDestroy and clearState may run on
     * different threads. A pool whose load returned no positive id is left in place.
     */
    public final void releaseSoundPool() {
        synchronized (this) {
            SoundPool pool = this.soundPool;
            if (pool != null) {
                int id = this.soundId;
                if (id > 0) {
                    pool.stop(id);
                    this.soundPool.release();
                    this.soundPool.setOnLoadCompleteListener(null);
                    this.soundPool = null;
                }
            }
        }
    }

    /**
     * Cancels and clears the three action timers and the silent-check timer, so a finished or
     * restarted flow has no timer firing into it.
     */
    public final void releaseTasks() {
        if (this.timer0 != null) {
            this.timer0.cancel();
            this.timer0 = null;
        }

        if (this.timer2 != null) {
            this.timer2.cancel();
            this.timer2 = null;
        }

        if (this.timer1 != null) {
            this.timer1.cancel();
            this.timer1 = null;
        }
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
            this.countDownTimer = null;
        }
    }

    /**
     * The count is taken after incrementing. The first failure (count 1) retries with isEncryVideo
     * true, which leaves the video out; any later failure stores the code and texts and ends the
     * page through failToResultPage.
     */
    public final void retryEncryption(int count, String errCode, String msg, String errMsg) {
        if (count > 1) {
            Logger2.error(TAG, "encry Exception count=" + count + ",too many times\uff0cneed alert");
            this.errorCode = errCode;
            this.errorShowMsg = msg;
            this.errorMsg = errMsg;
            failToResultPage("WBFaceErrorDomainNativeProcess");
        } else {
            Logger2.debug(TAG, "encry Exception count=" + count + ",try again");
            encryptInfoAndReturn(true);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == WbcfIds.wbcf_back_rl) {
            Logger2.debug(TAG, "onLeftClick() ");
            showExitDialog("\u5de6\u4e0a\u89d2\u8fd4\u56de\u952e\uff1a\u7528\u6237\u9a8c\u8bc1\u4e2d\u53d6\u6d88");
        }
    }

    @Override
    public void onPause() {
        Logger2.debug(TAG, "onPause");
        super.onPause();
        this.releaseSoundPool();
        DialogManager manager = this.dialogManager;
        if (manager != null) {
            manager.pause();
        }
        timeoutTimer.stop();
    }

    // The state machine's parts on this page (FaceVerifyStatus and the face detector call them from the
    // frame thread).

    @Override
    public void onFindFace() {
        // The border colour is resolved on the calling thread but applied through the main handler
        // by setBorderColor.
        setTipTextRes(WbcfStringIds.wbcf_keep_face_in);
        setBorderColor(getColorRes(sdk.colorMode.equals("custom") ? WbcfColor.wbcf_custom_initial_border : WbcfColor.wbcf_initial_border));
    }

    @Override
    public void onPrepare() {
        // The custom palette is used only in "custom" mode; every other mode shows the base blue.
        setTipTextRes(WbcfStringIds.wbcf_verify);
        setBorderColor(getColorRes(sdk.colorMode.equals("custom") ? WbcfColor.wbcf_custom_border : WbcfColor.wbcf_sdk_base_blue));
    }

    @Override
    public void onTip(int tipRes) {
        setTipTextRes(tipRes);
    }

    /**
     * The face is in place: the reflection check shows its light; otherwise the face is watched for the
     * service's record time (with the voice prompt of the action to do, when there is one), then uploaded.
     */
    @Override
    public void onLiveCheck() {
        AppExecutors.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The post may run after the page has moved on, so it returns unless the activity
                // exists and the status is still LIVE.
                if (getActivity() == null || faceVerifyStatus.b != FaceVerifyStatus.LIVE) {
                    return;
                }
                // The reflect flow only sets RPT_INIT and shows the border; the reflect executor
                // starts the check on the next frame.
                if (sybeRoType.contains("3")) {
                    reflectState = ReportPhase.RPT_INIT;
                    new ShowBorderRunnable(SybeRoFragment.this).run();
                    return;
                }
                long recordMs;
                try {
                    // sdk.z gives the record time, clamped to at least 1000 ms: "3000" gives 3000,
                    // "500" gives 1000, and unparsable text gives 1000.
                    recordMs = Math.max(1000L, Long.parseLong(sdk.z));
                } catch (NumberFormatException e) {
                    recordMs = 1000L;
                }
                releaseTasks();
                // activeType starting with "2" asks for an open mouth and "3" for a head shake;
                // any other value asks for a blink. Each timer uses recordMs as both length and
                // interval, so it ticks once at the end.
                if (sybeRoType.contains("2") && sdk.activeType != null) {
                    if (sdk.activeType.startsWith("2")) {
                        setTipTextRes(WbcfStringIds.wbcf_open_mouth);
                        timer0 = new OpenMouthTimer(SybeRoFragment.this, recordMs, recordMs);
                    } else if (sdk.activeType.startsWith("3")) {
                        setTipTextRes(WbcfStringIds.wbcf_shake_head);
                        timer0 = new ShakeHeadTimer(SybeRoFragment.this, recordMs, recordMs);
                    } else {
                        setTipTextRes(WbcfStringIds.wbcf_blink);
                        timer0 = new BlinkTimer(SybeRoFragment.this, recordMs, recordMs);
                    }
                    timer0.start();
                }
                // The silent check runs for every non-reflect type, alongside any action timer.
                countDownTimer = new SilentCheckTimer(SybeRoFragment.this, recordMs, recordMs);
                countDownTimer.start();
            }
        });
    }

    /**
     * The check passed: the live image (and the video, when one was recorded) goes to the service.
     */
    @Override
    public void onUpload() {
        AppExecutors.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Timers are cancelled first so none fires during upload.
                releaseTasks();
                setTipTextRes(WbcfStringIds.wbcf_in_verify);
                String video = sdk.G;
                // A missing file or one under 198 bytes is uploaded as if already encrypted, which
                // skips the 99+99 split that would fail on a short file.
                startFaceUpload(video == null || new File(video).length() < 198);
            }
        });
    }

    @Override
    public void onOutOfTime() {
        AppExecutors.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // Timers are cancelled before the 41004 timeout error is shown, so a late tick
                // cannot start another step.
                releaseTasks();
                reportError(SybeRoFragment.this, getStringRes(WbcfStringIds.wbcf_verify_error), getStringRes(WbcfStringIds.wbcf_verify_tips_noface),
                        "WBFaceErrorDomainNativeProcess", "41004", "\u9a8c\u8bc1\u8d85\u65f6");
            }
        });
    }

    /**
     * Plays the id captured when loading started, not the sampleId passed in, at full volume in
     * both channels, priority 1, with no loop and normal rate.
     */
    public static final class SoundLoadListener implements SoundPool.OnLoadCompleteListener {
        public int soundId;

        public SoundLoadListener(int soundId) {
            this.soundId = soundId;
        }

        @Override
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            Logger2.debug(SybeRoFragment.TAG, "PlayVoice BEGIN");
            soundPool.play(this.soundId, 1.0F, 1.0F, 1, 0, 1.0F);
        }
    }
}
