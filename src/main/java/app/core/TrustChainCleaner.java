/*
 * Rebuilds a server certificate chain from the leaf towards a trusted root. trustRootFinder
 * supplies trusted issuers, and otherwise the signer is picked out of the presented certificates.
 * isSignedBy checks the name match, the CA path length and the signature itself, and equals and
 * hashCode depend only on trustRootFinder.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class TrustChainCleaner extends FontProviderBase {

    public final TrustedCertIndex trustRootFinder;

    public TrustChainCleaner(TrustedCertIndex trustRootFinder) {
        super(0);
        this.trustRootFinder = trustRootFinder;
    }

    /**
     * The signer's subject must equal the child's issuer, and its getBasicConstraints must be at
     * least i; that value is -1 for a non-CA certificate. So i = 0 demands a CA, and i = 1 a CA
     * that allows at least one intermediate below it. A failed signature check returns false
     * instead of throwing.
     */
    public static boolean isSignedBy(X509Certificate x509Certificate, X509Certificate x509Certificate2, int i) {
        if (BundleFactory.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN()) && x509Certificate2.getBasicConstraints() >= i) {
            try {
                x509Certificate.verify(x509Certificate2.getPublicKey());
                return true;
            } catch (GeneralSecurityException unused) {
                return false;
            }
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof TrustChainCleaner) && BundleFactory.areEqual(((TrustChainCleaner) obj).trustRootFinder, this.trustRootFinder));
    }

    @Override
    public final List clean(String hostname, List chain) {
        try {
            X509Certificate trustedCert;
            // The deque copy lets used signers be removed without touching the caller's list. An
            // empty chain makes removeFirst throw, and that exception is rethrown unchanged.
            ArrayDeque arrayDeque = new ArrayDeque(chain);
            ArrayList arrayList = new ArrayList();
            arrayList.add(arrayDeque.removeFirst());
            boolean foundTrusted = false;
            // at most nine signers are followed before the chain is rejected
            for (int i = 0; i < 9; i++) {
                X509Certificate x509Certificate = (X509Certificate) ListHelper.elementFromEnd(arrayList, 1);
                X509Certificate trustedCert2 = this.trustRootFinder.findTrustedIssuer(x509Certificate);

                // A trusted issuer is appended, except when the list holds only the leaf and the
                // leaf is itself that trusted certificate. A self-signed trusted certificate ends
                // the search. Otherwise foundTrusted lets the loop keep climbing and still return
                // the list later if no further signer turns up.
                if (trustedCert2 != null) {
                    if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert2)) {
                        arrayList.add(trustedCert2);
                    }
                    if (isSignedBy(trustedCert2, trustedCert2, arrayList.size() - 2)) {
                        return arrayList;
                    }
                    foundTrusted = true;
                } else {
                    Iterator it = arrayDeque.iterator();
                    while (true) {
                        if (it.hasNext()) {
                            trustedCert = (X509Certificate) it.next();
                            // The required path length is the number of certificates already
                            // collected minus the leaf, which is 0 when only the leaf is present.
                            // Removing the match keeps a certificate from being used twice.
                            if (isSignedBy(x509Certificate, trustedCert, arrayList.size() - 1)) {
                                it.remove();
                                break;
                            }
                        } else {
                            trustedCert = null;
                            break;
                        }
                    }

                    if (trustedCert != null) {
                        arrayList.add(trustedCert);
                    } else if (foundTrusted) {
                        return arrayList;
                    } else {
                        throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                    }
                }
            }
            throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final int hashCode() {
        return this.trustRootFinder.hashCode();
    }

    /**
     * The unchecked generic cast makes the compiler treat any Throwable as T. The declared
     * RuntimeException return type lets callers write throw in front of the call.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
