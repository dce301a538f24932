// Stand-in for the face SDK's camera library (wecamera, not published): runs an android.hardware.Camera on its own
// thread. open() picks the camera of the facing asked for, chooses preview size, frame rate and focus through the
// filter config's rules, applies its parameter handlers and starts the preview; each preview frame (NV21) goes to the
// frame callback. Failures go to CameraErrorHolder: 3 no camera permission, 1 open failed, 21 parameters refused,
// 11 preview failed. The preview is drawn on an off-screen texture; frames reach the page only through the callback.
package camera;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;

import com.webank.mbank.wecamera.config.CameraConfig;
import com.webank.mbank.wecamera.config.feature.CameraFacing;
import com.webank.mbank.wecamera.config.feature.ScaleType;
import com.webank.mbank.wecamera.error.CameraException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.camera.FrameCallback;
import app.camera.PreviewFrame;
import app.camera2.CameraSizes;
import app.filter.CandidateList;
import app.filter.FilterConfig;
import app.filter.Selector;
import app.model.Range;
import app.model.Size2;
import buffer.FrameBufferPool;
import camerror.CameraErrorHolder;
import session.CameraDevice;
import size.PreviewSizeListener;
import wecameralog.WeCameraLogger;

public class CameraController implements CameraDevice {
    public static ExecutorService executor = Executors.newSingleThreadExecutor();

    public volatile boolean opened;
    private final Context context;
    private final FrameBufferPool bufferPool;
    private final PreviewSizeListener sizeListener;
    private final CameraFacing facing;
    private final FilterConfig config;
    private final ScaleType scaleType;
    private final FrameCallback frameCallback;
    private final List<CameraListener> listeners = new CopyOnWriteArrayList<>();
    private volatile CameraListener switchListener;
    public Camera camera;
    private CameraState session;
    private SurfaceTexture texture;

    public CameraController(Context context, FrameBufferPool bufferPool, PreviewSizeListener sizeListener, CameraFacing facing,
                            FilterConfig config, ScaleType scaleType, Object unused, FrameCallback frameCallback) {
        this.context = context;
        this.bufferPool = bufferPool;
        this.sizeListener = sizeListener;
        this.facing = facing;
        this.config = config;
        this.scaleType = scaleType;
        this.frameCallback = frameCallback;
    }

    public void addCameraListener(CameraListener listener) {
        listeners.add(listener);
    }

    public void removeCameraListener(CameraListener listener) {
        listeners.remove(listener);
    }

    /** A listener besides the others, replaced by the next call: used while switching cameras. */
    public void setListener(CameraListener listener) {
        switchListener = listener;
    }

    public void open() {
        executor.submit(this::openNow);
    }

    public void close() {
        executor.submit(this::closeNow);
    }

    public void stop() {
        close();
    }

    /** Applies the handlers of list to the running camera. */
    public void updateConfig(final CandidateList list) {
        executor.submit(() -> {
            if (camera == null) {
                return;
            }
            try {
                Camera.Parameters parameters = camera.getParameters();
                for (CameraParamsHandler handler : list.candidates) {
                    handler.apply(parameters, session);
                }
                camera.setParameters(parameters);
            } catch (RuntimeException e) {
                CameraErrorHolder.report(new CameraException(21, "update parameters failed: " + e.getMessage(), e));
            }
        });
    }

    private void openNow() {
        if (opened) {
            return;
        }
        if (context.checkSelfPermission(Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            CameraErrorHolder.report(new CameraException(3, "no camera permission", null));
            return;
        }
        int id = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        int wanted = facing.b ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == wanted) {
                id = i;
                break;
            }
        }
        try {
            if (id < 0) {
                throw new RuntimeException("no " + facing + " camera");
            }
            camera = Camera.open(id);
        } catch (RuntimeException e) {
            CameraErrorHolder.report(new CameraException(1, "open camera failed: " + e.getMessage(), e));
            return;
        }
        session = new CameraState(camera, id, facing);
        Size2 size;
        String focusMode;
        try {
            Camera.Parameters parameters = camera.getParameters();
            size = choose(config.primaryRule, CameraSizes.sortedSizes(parameters.getSupportedPreviewSizes()));
            if (size == null) {
                Camera.Size current = parameters.getPreviewSize();
                size = new Size2(current.width, current.height);
            }
            parameters.setPreviewSize(size.width, size.height);
            parameters.setPreviewFormat(ImageFormat.NV21);
            List<Range> ranges = new ArrayList<>();
            List<int[]> fps = parameters.getSupportedPreviewFpsRange();
            if (fps != null) {
                for (int[] range : fps) {
                    ranges.add(new Range(range[0], range[1]));
                }
            }
            Range range = choose(config.cardRule, ranges);
            if (range != null) {
                parameters.setPreviewFpsRange(range.min, range.max);
            }
            List<String> modes = parameters.getSupportedFocusModes();
            focusMode = choose(config.nameRule, modes == null ? new ArrayList<String>() : modes);
            if (focusMode != null) {
                parameters.setFocusMode(focusMode);
            }
            if (config.items != null) {
                for (CameraParamsHandler handler : config.items) {
                    handler.apply(parameters, session);
                }
            }
            camera.setParameters(parameters);
        } catch (RuntimeException e) {
            CameraErrorHolder.report(new CameraException(21, "set parameters failed: " + e.getMessage(), e));
            closeNow();
            return;
        }
        opened = true;
        WeCameraLogger.log("WeCamera", "opened camera " + id + " " + size.width + "x" + size.height);
        CameraConfig cameraConfig = new CameraConfig(size, focusMode);
        for (CameraListener listener : listeners()) {
            listener.onCameraOpened(this, session, cameraConfig);
        }
        if (sizeListener != null) {
            sizeListener.onPreviewSize(size.width, size.height);
        }
        try {
            final Size2 frameSize = size;
            for (byte[] buffer : bufferPool.buffers(size.width * size.height * 3 / 2)) {
                camera.addCallbackBuffer(buffer);
            }
            camera.setPreviewCallbackWithBuffer(new Camera.PreviewCallback() {
                @Override
                public void onPreviewFrame(byte[] data, Camera cam) {
                    if (data == null) {
                        return;
                    }
                    if (frameCallback != null) {
                        frameCallback.onFrame(new PreviewFrame(frameSize, data, frameSize.width, frameSize.height, facing));
                    }
                    cam.addCallbackBuffer(data);
                }
            });
            texture = new SurfaceTexture(0);
            camera.setPreviewTexture(texture);
            camera.startPreview();
        } catch (Exception e) {
            CameraErrorHolder.report(new CameraException(11, "start preview failed: " + e.getMessage(), e));
            return;
        }
        for (CameraListener listener : listeners()) {
            listener.onPreviewStarted(this);
        }
    }

    private void closeNow() {
        if (camera != null) {
            try {
                camera.setPreviewCallbackWithBuffer(null);
                camera.stopPreview();
            } catch (RuntimeException e) {
                WeCameraLogger.log("WeCamera", "stop preview failed: " + e.getMessage());
            }
            camera.release();
            camera = null;
        }
        if (texture != null) {
            texture.release();
            texture = null;
        }
        boolean wasOpened = opened;
        opened = false;
        if (wasOpened) {
            for (CameraListener listener : listeners()) {
                listener.onCameraClosed();
            }
        }
    }

    private List<CameraListener> listeners() {
        List<CameraListener> all = new ArrayList<>(listeners);
        if (switchListener != null) {
            all.add(switchListener);
        }
        return all;
    }

    private <T> T choose(Selector<T> rule, List<T> offered) {
        if (offered.isEmpty()) {
            return null;
        }
        T chosen = rule == null ? null : rule.select(offered, session);
        return chosen != null ? chosen : offered.get(0);
    }
}
