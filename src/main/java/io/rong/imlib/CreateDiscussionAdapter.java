/*
 * Native create-discussion callback, constructed from a client and a response handler.
 */
package io.rong.imlib;

public class CreateDiscussionAdapter implements NativeObject.CreateDiscussionCallback {

    public CreateDiscussionAdapter(NativeClient client, NativeClient.ResponseHandler responseHandler2) {
    }
}
