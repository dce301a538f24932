// Stand-in for the IM SDK's io.rong.push.PushErrorCode: why a push configuration step failed; a is the code.
package io.rong.push;

public enum PushErrorCode {
    /** The navigation or token server could not be reached. */
    IO_EXCEPTION(30001),
    /** The token server refused the token. */
    TOKEN_REFUSED(30002),
    /** The channel's vendor service is not on this device. */
    NOT_SUPPORTED(50005);

    public final int a;

    PushErrorCode(int code) {
        a = code;
    }
}
