// Stand-in for the face SDK's camera library (com.webank.mbank.wecamera, not published): a camera failure; a is its
// kind (1 open failed, 3 no permission, 11 preview failed, 21 parameters refused), a() its message.
package com.webank.mbank.wecamera.error;

public class CameraException extends Exception {
    public final int a;

    public CameraException(int kind, String message, Throwable cause) {
        super(message, cause);
        a = kind;
    }

    public String a() {
        return getMessage();
    }
}
