package ssl;

import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * TLS context for the face SDK's HTTP client, and the platform's default trust manager that goes
 * with it.
 */
public class SslContextProvider {
    public static final SslContextProvider instance = new SslContextProvider();

    /**
     * A new, not yet initialised TLS context.
     */
    public SSLContext getSslContext() throws GeneralSecurityException {
        return SSLContext.getInstance("TLS");
    }

    public X509TrustManager trustManager() {
        try {
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init((KeyStore) null);
            for (TrustManager manager : factory.getTrustManagers()) {
                if (manager instanceof X509TrustManager) {
                    return (X509TrustManager) manager;
                }
            }
        } catch (GeneralSecurityException e) {
            e.printStackTrace();
        }
        throw new IllegalStateException("no X509 trust manager");
    }
}
