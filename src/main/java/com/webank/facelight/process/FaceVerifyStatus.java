package com.webank.facelight.process;

import app.sybero.ProcessCallback;
import filelog.Logger2;
import listener.ResultCallback;
import listener.StatusCallback;

/**
 * The live check's state machine. States: 1 preview, 2 find the face, 3 face in place, 4 live check,
 * 5 upload, 6 out of time, 8 finished (0 before the first move). The face detector moves 2 to 3 to 4
 * and back, the live check's end moves 4 to 5; entering a state runs its part on the page.
 */
public class FaceVerifyStatus {

    public enum Mode {
        GRADE
    }

    public static final int PREVIEW = 1;
    public static final int FINDFACE = 2;
    public static final int PREPARE = 3;
    public static final int LIVE = 4;
    public static final int UPLOAD = 5;
    public static final int OUTOFTIME = 6;
    public static final int FINISHED = 8;

    /** The current state. */
    public volatile int b;
    private final StatusCallback status;
    private final ResultCallback result;
    private final ProcessCallback process;

    public FaceVerifyStatus(StatusCallback status, ResultCallback result, ProcessCallback process) {
        this.status = status;
        this.result = result;
        this.process = process;
    }

    /**
     * Moves to state. Once finished, only setState moves it again.
     */
    public void a(int state) {
        synchronized (this) {
            if (b == FINISHED && state != FINISHED) {
                Logger2.debug("FaceVerifyStatus", "finished, no move to " + state);
                return;
            }
            Logger2.debug("FaceVerifyStatus", b + " -> " + state);
            b = state;
        }
        switch (state) {
            case PREVIEW:
                a(FINDFACE);
                break;
            case FINDFACE:
                status.onFindFace();
                break;
            case PREPARE:
                status.onPrepare();
                break;
            case LIVE:
                process.onLiveCheck();
                break;
            case UPLOAD:
                process.onUpload();
                break;
            case OUTOFTIME:
                result.onOutOfTime();
                break;
            default:
                break;
        }
    }

    /**
     * Moves to state unless the check is already there.
     */
    public void b(int state) {
        if (b != state) {
            a(state);
        }
    }

    /**
     * Starts over from state, also after the check finished (the retry).
     */
    public void setState(int state) {
        synchronized (this) {
            b = 0;
        }
        a(state);
    }

    /**
     * The silent live check ran its time with the face in place: on to the upload.
     */
    public void finishSilentCheck() {
        if (b == LIVE) {
            a(UPLOAD);
        }
    }
}
