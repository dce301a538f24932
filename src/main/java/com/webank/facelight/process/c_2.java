package com.webank.facelight.process;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.text.TextUtils;
import android.util.Base64;

import com.tencent.youtu.YTFaceTracker;
import com.tencent.youtu.ytagreflectlivecheck.jni.model.YTImageInfo;
import com.webank.facelight.api.WbCloudFaceVerifySdk;

import java.io.ByteArrayOutputStream;

import app.bririlin.res.WbcfStringIds;
import app.face.data.TrackResult;
import detect.LiveDetectCallback;
import filelog.Logger2;
import listener.StatusCallback;

/**
 * The face detector of the live check. Each preview frame is tracked (detect, on the frame thread) and
 * the result moves the state machine g: a face found in place moves 2 to 3, three frames in a row in
 * place move 3 to 4, a face lost in 3 or 4 is reported to the page, and a check longer than the
 * session's outOfTime moves to 6. The last frame in place is kept as the live image.
 */
public class c_2 {
    /** Frames in place needed before the live check starts. */
    static final int FRAMES_IN_PLACE = 3;

    public final Context context;
    public final YTFaceTracker tracker;
    public final LiveDetectCallback callback;
    public FaceVerifyStatus g;
    /** Where tips about the face go; cleared when the page stops. */
    public StatusCallback H;
    /** Set when the page stops: no more frames are taken. */
    public boolean A;
    /** Width and height of the frame as the screen shows it (after rotation). */
    public int n;
    public int o;
    private int framesInPlace;
    private long findStart;
    private int lastTip;

    public c_2(Context context, YTFaceTracker tracker, LiveDetectCallback callback) {
        this.context = context;
        this.tracker = tracker;
        this.callback = callback;
    }

    /**
     * Tracks the faces of one NV21 frame.
     */
    public TrackResult detect(byte[] frame, int width, int height) {
        TrackResult result = new TrackResult();
        result.frame = frame;
        result.width = width;
        result.height = height;
        result.faces = tracker.track(frame, width, height);
        return result;
    }

    /**
     * Moves the check on by the faces of one frame.
     */
    public synchronized void onResult(TrackResult result) {
        if (A || g == null) {
            return;
        }
        int state = g.b;
        if (state != FaceVerifyStatus.FINDFACE && state != FaceVerifyStatus.PREPARE && state != FaceVerifyStatus.LIVE) {
            findStart = 0;
            return;
        }
        long now = System.currentTimeMillis();
        if (findStart == 0) {
            findStart = now;
        }
        WbCloudFaceVerifySdk sdk = WbCloudFaceVerifySdk.getInstance();
        if (now - findStart > parse(sdk.x, 30000)) {
            findStart = 0;
            g.a(FaceVerifyStatus.OUTOFTIME);
            return;
        }
        int tip = placeTip(result, sdk);
        if (tip != 0) {
            framesInPlace = 0;
            tip(tip);
            if (state == FaceVerifyStatus.PREPARE || state == FaceVerifyStatus.LIVE) {
                Logger2.debug("FaceDetect", "face lost in state " + state);
                callback.onNoFace();
            }
            return;
        }
        tip(WbcfStringIds.wbcf_keep_face_in);
        if (state == FaceVerifyStatus.FINDFACE) {
            framesInPlace = 1;
            g.a(FaceVerifyStatus.PREPARE);
        } else if (state == FaceVerifyStatus.PREPARE) {
            if (++framesInPlace >= FRAMES_IN_PLACE) {
                keepLiveImage(result, sdk);
                g.a(FaceVerifyStatus.LIVE);
            }
        } else {
            keepLiveImage(result, sdk);
        }
    }

    /**
     * 0 when one face is in place; otherwise the tip telling what is wrong.
     */
    int placeTip(TrackResult result, WbCloudFaceVerifySdk sdk) {
        if (result.faces == null || result.faces.length == 0) {
            return WbcfStringIds.wbcf_no_face;
        }
        Rect face = result.faces[0].faceRect;
        float share = (face.width() * (float) face.height()) / (result.width * (float) result.height);
        if (share < parse(sdk.m, 0.2f)) {
            return WbcfStringIds.wbcf_light_faraway;
        }
        if (share > parse(sdk.n, 0.5f)) {
            return WbcfStringIds.wbcf_light_near;
        }
        if (Math.abs(face.exactCenterX() - result.width / 2f) > result.width / 4f
                || Math.abs(face.exactCenterY() - result.height / 2f) > result.height / 4f) {
            return WbcfStringIds.wbcf_out_box;
        }
        return 0;
    }

    private void tip(int tipRes) {
        StatusCallback listener = H;
        if (listener != null && tipRes != lastTip) {
            lastTip = tipRes;
            listener.onTip(tipRes);
        }
    }

    private void keepLiveImage(TrackResult result, WbCloudFaceVerifySdk sdk) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        new YuvImage(result.frame, ImageFormat.NV21, result.width, result.height, null)
                .compressToJpeg(new Rect(0, 0, result.width, result.height), 90, jpeg);
        sdk.livenessImage = new YTImageInfo(Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
    }

    private static long parse(String value, long fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Long.parseLong(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static float parse(String value, float fallback) {
        try {
            return TextUtils.isEmpty(value) ? fallback : Float.parseFloat(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }
}
