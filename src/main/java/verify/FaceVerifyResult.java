package verify;

import request.VerifyRequestBody;

/**
 * Outcome of a face-verify session handed to the app's listener. error holds an env.probe.FaceError
 * when success is false; request is set only in simple mode, where the app uploads it itself.
 */
public class FaceVerifyResult {
    public boolean success;
    public String orderNo;
    public String sign;
    public String liveRate;
    public String similarity;
    public String userImageString;
    public Object error;
    public VerifyRequestBody request;

    /**
     * The argument is ignored; callers always pass 0.
     */
    public FaceVerifyResult(int unused) {
    }
}
