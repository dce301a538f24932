/*
 * Builds and caches one OkHttpClient inside a WeHttpConfig and keeps a main-thread Handler for
 * posting work to the UI thread. getBuilder must run before getClient, because getClient reads the
 * builder field directly and does not create it.
 */
package net.jalvovia;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import ssl.SslContextProvider;

public class HttpClientHolder {

	public com.webank.mbank.wehttp2.WeHttpConfig builder;
	public static Handler mainHandler = new Handler(Looper.getMainLooper());

	public static void postToMain(Runnable task){
		mainHandler.post(task);
	}

	public com.webank.mbank.wehttp2.WeHttpConfig getBuilder() {
		if(builder == null)
			builder = new com.webank.mbank.wehttp2.WeHttpConfig();
		return builder;
	}

	public OkHttpClient getClient() {
		com.webank.mbank.wehttp2.WeHttpConfig config = builder;
		// The client is built once under a lock on the WeHttpConfig class; once config.c is set,
		// later calls skip the lock and return it.
		if (config.c == null) {//双重检查加锁
			synchronized (com.webank.mbank.wehttp2.WeHttpConfig.class) {
				if (config.c == null) {
					config.b();
					OkHttpClient.Builder clientBuilder = config.clientBuilder();
					SSLSocketFactory factory = null;
					try {
						SSLContext context = SslContextProvider.instance.getSslContext();
						// Passing nulls to SSLContext.init makes it use the default key managers,
						// trust managers and random source.
						context.init(null, null, null);
						factory = context.getSocketFactory();
					} catch (Exception e) {
						e.printStackTrace();
					}
					clientBuilder.sslSocketFactory(factory, SslContextProvider.instance.trustManager());
					config.c = new OkHttpClient(config.clientBuilder());
					config.d = true;
				}
			}
		}
		return config.c;
	}

	public com.webank.mbank.wehttp2.d_2 newPost(String url) {
		return new com.webank.mbank.wehttp2.d_2(this, "POST", url);
	}
}
