package env.probe;

/**
 * Error of a face-verify session as handed to the app: the domain names the stage that failed,
 * code the error code, desc the text shown to the user and reason the detail.
 */
public class FaceError {
    public String domain;
    public String code;
    public String desc;
    public String reason;

    /**
     * The argument is ignored; callers always pass 1.
     */
    public FaceError(int unused) {
    }

    @Override
    public String toString() {
        return "WbFaceError{domain='" + domain + "', code='" + code + "', desc='" + desc + "', reason='" + reason + "'}";
    }
}
