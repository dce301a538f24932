/*
 * Error callback for the reflect live check: it marks the host's reflect phase finished, stores
 * error code 41009 and appends the details, then, on the main handler, animates the height view to
 * 50 before sending the host to the failure result page.
 */
package app.sybero;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import app.concurrent.AppExecutors;
import com.webank.facelight.report.ReportPhase;
import widget.HeightAnimView;

public class ReflectLiveErrorCallback implements YTAGReflectLiveCheckInterface.e_2 {

    public final SybeRoFragment host;

    public ReflectLiveErrorCallback(SybeRoFragment host) {
        this.host = host;
    }

    @Override
    public void a(int i, String s, String s1) {
        host.reflectState = ReportPhase.RPT_FINISH;
        host.errorCode = "41009";
        // For errorMsg "x", i 3 and s "busy", the result is "x,3,busy"; s1 is not used.
        host.errorMsg = host.errorMsg + "," + i + "," + s;
        Runnable runnable;
        runnable = new Runnable() {
            @Override
            public void run() {
                 host.previewFrameLayout.heightView.animateTo(50, new HeightAnimView.Callback() {
                    @Override
                    public void onAnimationEnd() {
                        host.failToResultPage("WBFaceErrorDomainNativeProcess");
                    }
                });
            }
        };
        AppExecutors.mainHandler.post(runnable);
        // This is posted after the animation runnable, so the mask hides right after animateTo is
        // called, while the result page waits for onAnimationEnd.
        HideMaskRunnable hideMaskRunnable = new HideMaskRunnable(host);
        AppExecutors.mainHandler.post(hideMaskRunnable);
    }
}
