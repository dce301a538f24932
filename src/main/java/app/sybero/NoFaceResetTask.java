/*
 * Runs on the main thread after the live check loses the face. It logs the event, reports a
 * tracking event and clears the fragment state. When the check type includes reflect handling and
 * the reflect phase has not yet reached the tip wait or finish stage, it hides the mask, cancels
 * the reflect check and puts the phase back to the tip wait stage. In black colour mode it also
 * restores the tip styling. The verify status is reset at the end on every path.
 */
package app.sybero;

import android.view.View;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.webank.facelight.report.ReportPhase;
import com.webank.facelight.ui.widget.PreviewMask;
import dynamic.CommonUtils;
import filelog.Logger2;
import app.bririlin.res.WbcfColor;
import app.bririlin.res.WbcfDrawable;

public class NoFaceResetTask implements Runnable {

    public final LiveCallbackHolder holder;

    public NoFaceResetTask(LiveCallbackHolder liveCallbackHolder) {
        holder = liveCallbackHolder;
    }

    @Override
    public void run() {
        Logger2.debug(SybeRoFragment.TAG, "onDetectNoFaceInSybeRo");
        // 上报没有检测到人脸事件
        CommonUtils.trackCustomKvEvent(holder.fragment.getActivity(), "facepage_detect_intermediate", null, null);
        // 清空状态
        SybeRoFragment.clearState(holder.fragment);
        // Reflect handling applies only when sybeRoType contains "3".
        if (holder.fragment.sybeRoType.contains("3")) {
            // A phase that is already at tip wait or finish has nothing to undo, so it is only
            // logged.
            if (holder.fragment.reflectState == ReportPhase.RPT_TIPWAIT || holder.fragment.reflectState == ReportPhase.RPT_FINISH) {
                Logger2.debug(SybeRoFragment.TAG, "mState=" + holder.fragment.reflectState + "," + "no need reset");
            } else {
                // 隐藏掩码
                holder.fragment.previewMask.setVisibility(View.GONE);
                // The running reflect check is cancelled before the phase is set back, so the old
                // check does not keep running under the new state.
                YTAGReflectLiveCheckInterface.cancel();
                // 重新初始化状态
                holder.fragment.reflectState = ReportPhase.RPT_TIPWAIT;
                holder.fragment.previewMask.b = PreviewMask.c;
                // invalidate makes the mask redraw with the field that was just set.
                holder.fragment.previewMask.invalidate();
                // 非人脸区域提示退出活体后重置提示语
                if (holder.fragment.sdk.colorMode.equals("black")) {
                    // The tip background and text colour are restored only while the custom tip
                    // background is visible.
                    if (holder.fragment.customTipBg.getVisibility() == View.VISIBLE) {
                        holder.fragment.customTipBg.setBackgroundResource(WbcfDrawable.wbcf_customer_long_tip_bg);
                        holder.fragment.customTipView.setTextColor(holder.fragment.getColorRes(WbcfColor.wbcf_guide_text_black));
                    }
                }
            }
        }
        // Reached on every path, including the non-reflect case and the no-reset case.
        holder.fragment.faceVerifyStatus.a(2);
    }
}
