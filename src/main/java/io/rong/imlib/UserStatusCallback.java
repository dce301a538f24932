/*
 * Native user-status listener built from a client and a response handler.
 */
package io.rong.imlib;

public class UserStatusCallback implements NativeObject.UserStatusListener {

    public UserStatusCallback(NativeClient client, NativeClient.ResponseHandler responseHandler2) {
    }
}
