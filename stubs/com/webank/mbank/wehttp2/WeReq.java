// Stand-in for the face SDK's HTTP library (com.webank.mbank.wehttp2, not published): the request and its callback.
package com.webank.mbank.wehttp2;

import java.io.IOException;

public interface WeReq {

    /** Where a request failed: on the way (NETWORK), at the server (SERVER) or reading the answer (LOCAL). */
    enum ErrType { NETWORK, SERVER, LOCAL }

    /** onStart on the caller's thread, then onSuccess or onFailed and onFinish on the main thread. */
    interface Callback {
        void onStart(WeReq req);

        void onSuccess(WeReq req, Object result);

        void onFailed(WeReq req, ErrType type, int code, String msg, IOException e);

        void onFinish();
    }

    void cancel();
}
