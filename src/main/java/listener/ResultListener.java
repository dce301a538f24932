package listener;

import env.probe.FaceError;

/**
 * Outcome of the verification service login: success, or the error that ended it.
 */
public interface ResultListener {
    void onLoginSuccess();

    void onResult(FaceError error);
}
