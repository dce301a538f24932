/*
 * Rebuilds a presented certificate chain into an ordered path from the leaf toward a trusted root.
 * clean repeatedly takes the last certificate in the result, asks the TrustRootIndex for a trusted
 * issuer, and otherwise searches the remaining presented certificates for one that isSignedBy
 * confirms as its signer. It stops at a self-signed trusted certificate, or when no signer remains
 * after a trusted one was found, and fails otherwise.
 */
package app.tls;

import java.security.GeneralSecurityException;
import java.security.Principal;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

public final class ChainCleaner extends CertificateChainCleaner {

    public final TrustRootIndex trustRootFinder;

    public ChainCleaner(TrustRootIndex trustRootFinder) {
        this.trustRootFinder = trustRootFinder;
    }

    @Override
    public List<Certificate> clean(List<? extends Certificate> chain, String hostname) throws SSLPeerUnverifiedException {
        Deque<X509Certificate> queue = new ArrayDeque(chain);
        List<Certificate> result = new ArrayList();
        // The first presented certificate is taken as the leaf; an empty chain makes removeFirst
        // throw NoSuchElementException.
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        // At most nine steps are taken; a chain still unresolved after that fails with the
        // too-long exception.
        for (int c = 0; c < 9; ++c) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);
            X509Certificate trustedCert = this.trustRootFinder.findByIssuerAndSignature(toVerify);
            if (trustedCert != null) {
                // When the leaf itself is the trusted certificate, it is not added a second time.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }

                // a self-signed trusted certificate ends the chain
                if (this.isSignedBy(trustedCert, trustedCert)) {
                    return result;
                }

                // A trusted certificate that is not self-signed does not end the walk; the loop
                // goes on looking for its issuer.
                foundTrustedCertificate = true;
            } else {
                Iterator iterator = queue.iterator();

                X509Certificate signingCert;
                do {
                    if (!iterator.hasNext()) {
                        if (foundTrustedCertificate) {
                            return result;
                        }

                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
                    }

                    signingCert = (X509Certificate) iterator.next();
                } while (!this.isSignedBy(toVerify, signingCert));

                // Removing the signer from the queue means each presented certificate is used at
                // most once.
                iterator.remove();
                result.add(signingCert);
            }
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    public final boolean isSignedBy(X509Certificate toVerify, X509Certificate signingCert) {
        Principal signingDN = signingCert.getSubjectDN();
        Principal toVerifyDN = toVerify.getIssuerDN();
        // Names are compared first, and only on a match is the signature verified with the
        // signer's public key; any verification failure counts as not signed.
        if (!toVerifyDN.equals(signingDN)) {
            return false;
        } else {
            try {
                toVerify.verify(signingCert.getPublicKey());
                return true;
            } catch (GeneralSecurityException e) {
                return false;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        // Two cleaners are equal when their trust indexes are equal, consistent with hashCode.
        return other == this || other instanceof ChainCleaner && ((ChainCleaner) other).trustRootFinder.equals(this.trustRootFinder);
    }

    @Override
    public int hashCode() {
        return this.trustRootFinder.hashCode();
    }
}
