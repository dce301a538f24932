/*
 * Start listener for the live check that writes a debug log line under the fragment's tag when the
 * start succeeds.
 */
package app.sybero;

import com.webank.facelight.process.d_2;
import filelog.Logger2;

public class LiveStartListener implements d_2.b_2 {

    public LiveStartListener(SybeRoFragment sybeRoFragment) {

    }

    @Override
    public void a() {
        Logger2.debug(SybeRoFragment.TAG, "start success!");
    }

    @Override
    public void a(int errorCode, String errorMessage, String errorCodes) {

    }
}
