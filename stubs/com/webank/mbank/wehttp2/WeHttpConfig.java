// Stand-in for the face SDK's HTTP library (com.webank.mbank.wehttp2): client settings, built onto OkHttp.
package com.webank.mbank.wehttp2;

import java.util.concurrent.TimeUnit;

import net.jalvovia.CookieJarSpec;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public class WeHttpConfig {
    /** The client, once built. */
    public OkHttpClient c;
    /** Set once the client is built. */
    public boolean d;
    public WeLog log;
    public CookieJarSpec cookieJar;
    private OkHttpClient.Builder builder;
    private String baseUrl = "";

    public OkHttpClient.Builder clientBuilder() {
        if (builder == null) {
            builder = new OkHttpClient.Builder();
        }
        return builder;
    }

    public WeHttpConfig timeout(long connect, long read, long write) {
        clientBuilder().connectTimeout(connect, TimeUnit.SECONDS).readTimeout(read, TimeUnit.SECONDS).writeTimeout(write, TimeUnit.SECONDS);
        return this;
    }

    public WeHttpConfig baseUrl(String url) {
        baseUrl = url;
        return this;
    }

    public String baseUrl() {
        return baseUrl;
    }

    /** Puts the cookie jar and the logger onto the builder, before the client is built. */
    public void b() {
        OkHttpClient.Builder clientBuilder = clientBuilder();
        if (cookieJar != null) {
            clientBuilder.cookieJar(cookieJar);
        }
        if (log != null && log.enabled && log.level != WeLog.Level.NONE) {
            final WeLog.Printer printer = log.printer;
            HttpLoggingInterceptor logging = new HttpLoggingInterceptor(message -> {
                if (printer != null) {
                    printer.log(message);
                }
            });
            logging.setLevel(log.level == WeLog.Level.BODY ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.HEADERS);
            clientBuilder.addInterceptor(logging);
        }
    }
}
