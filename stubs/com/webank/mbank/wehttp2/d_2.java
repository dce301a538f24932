// Stand-in for the face SDK's HTTP library (com.webank.mbank.wehttp2, not published): one request, sent through
// OkHttp with a JSON body and read back as JSON. When the system property face.serviceUrl is set, every request goes
// to that server instead of the one it names, keeping path and query (how runs reach the local service stand-in).
package com.webank.mbank.wehttp2;

import android.text.TextUtils;

import java.io.IOException;

import net.jalvovia.HttpClientHolder;
import okhttp3.Call;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class d_2 implements WeReq {
    private final HttpClientHolder holder;
    private final String method;
    private final String url;
    private Object body;
    private Call call;

    public d_2(HttpClientHolder holder, String method, String url) {
        this.holder = holder;
        this.method = method;
        this.url = url;
    }

    /** The object sent as the JSON body of a POST. */
    public d_2 body(Object body) {
        this.body = body;
        return this;
    }

    /** Sends the request; the answer is parsed into type and handed to callback on the main thread. */
    public void execute(final Class<?> type, final WeReq.Callback callback) {
        callback.onStart(this);
        Request.Builder request = new Request.Builder().url(resolve());
        if ("POST".equals(method)) {
            String json = body == null ? "{}" : new com.webank.mbank.wejson.a_2().f(body);
            request.post(RequestBody.create(json, MediaType.get("application/json; charset=utf-8")));
        }
        call = holder.getClient().newCall(request.build());
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(callback, ErrType.NETWORK, 0, e.getMessage(), e);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try {
                    if (!response.isSuccessful()) {
                        fail(callback, ErrType.SERVER, response.code(), response.message(), null);
                        return;
                    }
                    final Object result = new com.webank.mbank.wejson.a_2().a(response.body().string(), type);
                    HttpClientHolder.postToMain(() -> {
                        callback.onSuccess(d_2.this, result);
                        callback.onFinish();
                    });
                } catch (IOException e) {
                    fail(callback, ErrType.NETWORK, 0, e.getMessage(), e);
                } catch (RuntimeException e) {
                    fail(callback, ErrType.LOCAL, 0, e.getMessage(), null);
                } finally {
                    response.close();
                }
            }
        });
    }

    @Override
    public void cancel() {
        if (call != null) {
            call.cancel();
        }
    }

    private void fail(final WeReq.Callback callback, final ErrType type, final int code, final String msg, final IOException e) {
        HttpClientHolder.postToMain(() -> {
            callback.onFailed(d_2.this, type, code, msg, e);
            callback.onFinish();
        });
    }

    private String resolve() {
        String full = url.startsWith("http://") || url.startsWith("https://") ? url : holder.getBuilder().baseUrl() + url;
        String service = System.getProperty("face.serviceUrl");
        if (TextUtils.isEmpty(service)) {
            return full;
        }
        HttpUrl parsed = HttpUrl.get(full);
        String query = parsed.encodedQuery();
        return service + parsed.encodedPath().substring(1) + (query == null ? "" : "?" + query);
    }
}
