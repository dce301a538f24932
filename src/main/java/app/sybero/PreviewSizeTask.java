/*
 * Sets the preview layout's aspect ratio from the preview width and height. When the configuration
 * flag is on, it also sets the GPUImage rotation, mirroring and beauty filter. The rotation
 * combines the camera sensor orientation with the display rotation. The result is mapped to a
 * Rotation value, and the front camera gets a flip on one axis. If there is no activity, no
 * orientation can be worked out, so the task logs an error and returns after the aspect ratio has
 * been set.
 */
package app.sybero;

import android.view.Surface;

import beauty.BeautyFilter;
import jp.co.cyberagent.android.gpuimage.util.Rotation;
import com.webank.facelight.ui.widget.PreviewFrameLayout;
import filelog.Logger2;
import app.evretro.support.FaceConfig;

/**
 * GPU image render
 *
 * GPUImage 渲染一些函数
 */
public class PreviewSizeTask implements Runnable {

    public final SybeRoFragment fragment;

    public PreviewSizeTask(SybeRoFragment sybeRoFragment) {
        fragment = sybeRoFragment;
    }

    @Override
    public void run() {
        PreviewFrameLayout previewLayout = fragment.previewFrameLayout;
        int previewHeight = fragment.previewHeight;
        previewLayout.d = previewHeight;
        // The division is done in double, so 1280 by 720 gives about 1.78. A height of zero gives
        // Infinity, or NaN when the width is also zero, rather than throwing.
        double ratio = (double) fragment.previewWidth / previewHeight;
        Logger2.debug("PreviewFrameLayout", "setPreviewSize ratio=" + ratio);
        previewLayout.setAspectRatio(ratio);
        // 根据配置判断是否开启美颜
        if (FaceConfig.ConfigHolder.instance.api22Plus) {
            // 设置GPUImage 并获得角度
            int orientation = -1;
            if (fragment.getActivity() != null) {
                int degrees = 0;
                // Any unlisted rotation value leaves degrees at 0.
                switch (fragment.getActivity().getWindowManager().getDefaultDisplay().getRotation()) {
                    case Surface.ROTATION_0:
                        degrees = 0;
                        break;
                    case Surface.ROTATION_90:
                        degrees = 90;
                        break;
                    case Surface.ROTATION_180:
                        degrees = 180;
                        break;
                    case Surface.ROTATION_270:
                        degrees = 270;
                        break;
                    default:
                        break;
                }
                Logger2.debug(SybeRoFragment.TAG,
                        "degrees: " + degrees + ", orientation: " + fragment.cameraOrientation + ", mCameraFacing: " + fragment.cameraFacing);
                // Facing 1 is the branch that isFront below treats as the front camera; it adds
                // the two angles, so a sensor of 270 with a display of 90 gives 360 % 360 = 0.
                if (fragment.cameraFacing == 1) {
                    orientation = (fragment.cameraOrientation + degrees) % 360;
                } else {
                    // The back camera subtracts it. Sensor 270 with display 90 gives 180. Adding
                    // 360 first keeps the result non-negative, so 90 - 270 gives 180.
                    orientation = (fragment.cameraOrientation - degrees + 360) % 360;
                }
            }

            // It stays at -1 only when there is no activity; by this point the aspect ratio has
            // already been applied.
            if (orientation == -1) {
                Logger2.error(SybeRoFragment.TAG, "getCameraOrientation error!");
                return;
            }

            PreviewFrameLayout rotateLayout = fragment.previewFrameLayout;
            boolean isFront = fragment.cameraFacing == 1;
            Logger2.debug("PreviewFrameLayout", "updateGPUImageRotate");
            Rotation rotation;
            switch (orientation) {
                case 90:
                    rotation = Rotation.ROTATION_90;
                    break;
                case 180:
                    rotation = Rotation.ROTATION_180;
                    break;
                case 270:
                    rotation = Rotation.ROTATION_270;
                    break;
                // 0 and any angle that is not a multiple of 90 both map to NORMAL.
                default:
                    rotation = Rotation.NORMAL;
                    break;
            }
            // 前置摄像头按旋转角度决定翻转方向
            boolean flipHorizontal = false;
            boolean flipVertical = false;
            // For the front camera, NORMAL or 180 flips horizontally, and 90 or 270 flips
            // vertically. For example, sensor 270 with display 0 gives 270 and a vertical flip.
            // The back camera is never flipped.
            if (isFront) {
                if (rotation == Rotation.NORMAL || rotation == Rotation.ROTATION_180) {
                    flipHorizontal = true;
                } else {
                    flipVertical = true;
                }
            }
            // Flip flags and rotation go to the renderer together.
            rotateLayout.b.getGPUImage().setRotation(rotation, flipHorizontal, flipVertical);
            rotateLayout.b.setRenderMode(1);
            // A new BeautyFilter is created on each run.
            fragment.previewFrameLayout.b.setFilter(new BeautyFilter());
        }
    }
}
