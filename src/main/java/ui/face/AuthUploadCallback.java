package ui.face;

import com.webank.facelight.net.AuthUploadRequest;
import com.webank.facelight.ui.FaceGuideActivity;
import com.webank.mbank.wehttp2.WeReq;

import java.io.IOException;

import filelog.Logger2;

/**
 * WeReq callback for the auth upload; it only logs the outcome.
 */
public class AuthUploadCallback implements WeReq.Callback {

    /**
     * The activity argument is not stored, so this callback keeps no reference to it.
     */
    public AuthUploadCallback(FaceGuideActivity activity) {
    }

    @Override
    public void onFinish() {
        // empty method
    }

    /**
     * triggered on successful response at upload
     */
    @Override
    public void onSuccess(WeReq req, Object response) {

        // Throws ClassCastException if the response is not an AuthUploadResponse.
        AuthUploadRequest.AuthUploadResponse authUploadResponse =
                (AuthUploadRequest.AuthUploadResponse) response;

        Logger2.debug("FaceGuideActivity", "upload auth success!");
    }

    /**
     * Failure callback; only logs the error.
     */
    @Override
    public void onFailed(WeReq req,
                  WeReq.ErrType errType,
                  int errorCode,
                  String errorMessage,
                  IOException e) {

        // The fields are joined without separators, e.g. code 404 and message x end in "i=404s=x".
        // e is not included.
        Logger2.error("FaceGuideActivity",
                "upload auth failed!errType=" + errType + "i=" + errorCode + "s=" + errorMessage);
    }

    @Override
    public void onStart(WeReq req) {
        // empty method
    }
}
