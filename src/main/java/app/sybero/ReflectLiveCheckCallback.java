/*
 * Receives the answer to the live-check type query and stores the select_data of the returned
 * LiveStyleReq on the fragment as liveSelectData, overwriting any earlier value.
 */
package app.sybero;

import com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface;
import com.webank.facelight.net.model.request.actlight.LiveStyleReq;

import filelog.Logger2;

public class ReflectLiveCheckCallback implements YTAGReflectLiveCheckInterface.LiveCheckTypeCallback {
    public final SybeRoFragment owner;

    public ReflectLiveCheckCallback(SybeRoFragment fragment) {
        this.owner = fragment;
    }

    @Override // com.tencent.youtu.ytagreflectlivecheck.YTAGReflectLiveCheckInterface.LiveCheckTypeCallback
    public void onSuccess(LiveStyleReq liveStyleReq) {
        Logger2.debug(SybeRoFragment.TAG, "YTAGReflectLiveCheckInterface.getLiveCheckType onSuccess");
        this.owner.liveSelectData = liveStyleReq.select_data;
    }
}
