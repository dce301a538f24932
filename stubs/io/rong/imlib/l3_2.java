// Stand-in for the IM SDK's scrambled l3_2: the result callback of an expansion update for which the app
// asked no answer; the tree's IgnoreResultCallback, made from the client.
package io.rong.imlib;

import app.messaging.IgnoreResultCallback;

public class l3_2 extends IgnoreResultCallback {

    public l3_2(RongIMClient client) {
        super(RongCoreClient.q_2.a);
    }
}
