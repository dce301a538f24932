/*
 * Click handler that switches the camera between front and back. It disables the switch button and
 * replaces the frame executor, so any queued frame work is dropped. It then clears the fragment
 * state, resets the verify status and stores the opposite facing. After initCamera builds the
 * controller for that facing, it puts a start listener on the new controller. If an older
 * controller exists, it gives that one a stop listener and stops it.
 */
package app.sybero;

import android.view.View;

import camera.CameraController;
import camera.CameraFacingHelper;
import camera.SwitchStartListener;
import camera.SwitchStopListener;
import com.webank.mbank.wecamera.config.feature.CameraFacing;

import java.util.concurrent.Executors;

import task.FrameExecutors;

public class CameraSwitchListener implements View.OnClickListener {

    public final SybeRoFragment fragment;

    public CameraSwitchListener(SybeRoFragment sybeRoFragment) {
        fragment = sybeRoFragment;
    }

    @Override
    public void onClick(View v) {
        fragment.changeFacingView.setEnabled(false);
        // 取消线程池中的任务
        FrameExecutors.executor.shutdownNow();
        // 重新创建线程池
        FrameExecutors.executor = Executors.newSingleThreadExecutor();
        // 清空状态
        SybeRoFragment.clearState(fragment);
        // 重置验证状态
        fragment.faceVerifyStatus.a(2);
        // 如果当前是后置就切换到前置，如果当前是前置就切换到后置
        CameraFacingHelper facingHelper = fragment.cameraFacingHelper;
        CameraFacing facing = facingHelper.cameraFacing.b ? CameraFacing.BACK : CameraFacing.FRONT;
        // The new facing is stored on the helper before initCamera runs, so the helper already
        // holds it during initialisation.
        facingHelper.cameraFacing = facing;
        // 初始化相机各个参数
        fragment.initCamera(facing);
        // 切换摄像头
        CameraFacingHelper switchHelper = fragment.cameraFacingHelper;
        // Read after initCamera, so this is the controller that call left on the fragment.
        CameraController newCamera = fragment.cameraManager;
        CameraFacingHelper.SwitchListener switchListener = new CameraFacingHelper.SwitchListener() {
        };
        // With no new controller, no listeners are set and the old camera is not stopped.
        if (newCamera != null) {
            CameraController oldCamera = switchHelper.camera;
            newCamera.setListener(new SwitchStartListener(switchHelper, newCamera, switchListener));
            if (oldCamera != null) {
                // The stop listener is attached before stop() is called, so it is already in place
                // when the camera stops.
                oldCamera.setListener(new SwitchStopListener(switchHelper, newCamera));
                oldCamera.stop();
            }
        }
    }
}
