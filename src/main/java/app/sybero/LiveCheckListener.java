/*
 * Adapts SybeRoFragment to the reflect live-check listener interface; BrightnessRunnable reads its
 * owner field to reach the preview mask and the activity.
 */
package app.sybero;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;

public class LiveCheckListener implements YTAGReflectLiveCheckInterface.ReflectCheckListener {
    public final SybeRoFragment owner;

    public LiveCheckListener(SybeRoFragment liveFragment) {
        this.owner = liveFragment;
    }
}
