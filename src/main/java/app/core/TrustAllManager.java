/*
 * Trust checks all go through one lazily found delegate; a failed lookup surfaces as
 * CertificateException from the check methods and as an empty issuer list.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

// Delegates certificate checks to the platform's default trust manager.
public final class TrustAllManager implements X509TrustManager {
    private X509TrustManager delegate;

    /**
     * Synchronized so concurrent first calls perform one lookup; once found, the delegate is
     * cached for all later calls.
     */
    private synchronized X509TrustManager defaultTrustManager() throws CertificateException {
        if (delegate == null) {
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                // A null KeyStore makes the factory use the platform's default trusted
                // certificates.
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    // Takes the first X509TrustManager the factory returns and ignores any others.
                    if (manager instanceof X509TrustManager) {
                        delegate = (X509TrustManager) manager;
                        break;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // Nothing is cached on failure, so a later call repeats the lookup.
            if (delegate == null) {
                throw new CertificateException("No default X509TrustManager");
            }
        }
        return delegate;
    }

    @Override
    public final void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkClientTrusted(chain, authType);
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        defaultTrustManager().checkServerTrusted(chain, authType);
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        try {
            return defaultTrustManager().getAcceptedIssuers();
        } catch (CertificateException e) {
            // getAcceptedIssuers cannot throw a checked exception, so a failed lookup yields an
            // empty issuer array instead.
            return new X509Certificate[0];
        }
    }
}
