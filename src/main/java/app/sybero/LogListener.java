/*
 * Forwards log lines from the reflect live-check native interface to Logger2 at debug level,
 * keeping no reference to the host.
 */
package app.sybero;

import com.tencent.youtu.ytagreflectlivecheck.jni.YTAGReflectLiveCheckJNIInterface;
import filelog.Logger2;

public class LogListener implements YTAGReflectLiveCheckJNIInterface.IYtLoggerListener {

    public LogListener(SybeRoFragment host) {
    }

    @Override
    public void log(String tag, String log) {
        Logger2.debug(tag, log);
    }
}
