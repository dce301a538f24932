// Stand-in for the face SDK's HTTP library (com.webank.mbank.wehttp2): a callback that only needs the outcome.
package com.webank.mbank.wehttp2;

import java.io.IOException;

public abstract class a_2 implements WeReq.Callback {

    /** Success with the parsed answer. */
    public abstract void b(WeReq req, Object result);

    /** Failure. */
    public abstract void c(WeReq req, WeReq.ErrType type, int code, String msg, IOException e);

    @Override
    public void onStart(WeReq req) {
    }

    @Override
    public void onSuccess(WeReq req, Object result) {
        b(req, result);
    }

    @Override
    public void onFailed(WeReq req, WeReq.ErrType type, int code, String msg, IOException e) {
        c(req, type, code, msg, e);
    }

    @Override
    public void onFinish() {
    }
}
