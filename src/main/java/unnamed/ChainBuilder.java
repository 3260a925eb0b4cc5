/*
 * Orders a peer's certificate list into a path from the first (leaf) certificate up to a
 * certificate held by the trust index. Each pass first asks the index for a trusted issuer of the
 * last certificate in the path. If there is none, it moves in the remaining input certificate
 * whose subject, CA path-length limit and key match the last one's issuer and signature. The
 * result ends at a self-signed trusted root, or at the last reachable certificate once a trusted
 * one has been seen.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

public final class ChainBuilder extends MathUtils {

    public final TrustedCertIndex trustRootIndex;

    public ChainBuilder(TrustedCertIndex trustedCertIndex) {
        super(0);
        this.trustRootIndex = trustedCertIndex;
    }

    /**
     * True only when the second certificate's subject matches the first's issuer, its
     * getBasicConstraints value (-1 for a non-CA certificate) is at least depth, and its public
     * key verifies the first's signature; any verification error gives false.
     */
    public static boolean verifySignature(X509Certificate x509Certificate, X509Certificate x509Certificate2, int depth) {
        if (!Checks.areEqual(x509Certificate.getIssuerDN(), x509Certificate2.getSubjectDN()) || x509Certificate2.getBasicConstraints() < depth) {
            return false;
        }
        try {
            x509Certificate.verify(x509Certificate2.getPublicKey());
            return true;
        } catch (GeneralSecurityException unused) {
            return false;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof ChainBuilder) && Checks.areEqual(((ChainBuilder) obj).trustRootIndex, this.trustRootIndex));
    }

    @Override
    public final int hashCode() {
        return this.trustRootIndex.hashCode();
    }

    @Override // unnamed.MathUtils
    public final List clean(String str, List list) throws SSLPeerUnverifiedException {
        // The list must be non-empty, since removeFirst throws NoSuchElementException on an empty
        // deque; the first element becomes the leaf and the rest stay as candidates.
        ArrayDeque arrayDeque = new ArrayDeque(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(arrayDeque.removeFirst());
        boolean foundTrusted = false;
        int iteration = 0;
        // Chains longer than nine certificates are rejected.
        while (iteration < 9) {
            X509Certificate x509Certificate = (X509Certificate) arrayList.get(arrayList.size() - 1);
            X509Certificate trustedCert = this.trustRootIndex.findIssuer(x509Certificate);
            if (trustedCert != null) {
                if (arrayList.size() > 1 || !x509Certificate.equals(trustedCert)) {
                    arrayList.add(trustedCert);
                }
                // Checking the trusted certificate against itself succeeds only for a self-signed
                // root; for leaf, intermediate and trusted root the depth is 3 - 2 = 1. A trusted
                // non-root instead sets foundTrusted, and the next pass looks for its issuer.
                if (verifySignature(trustedCert, trustedCert, arrayList.size() - 2)) {
                    return arrayList;
                }
                foundTrusted = true;
            } else {
                Iterator iterator = arrayDeque.iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        if (!foundTrusted) {
                            throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + x509Certificate);
                        }
                        return arrayList;
                    }
                    X509Certificate x509Certificate2 = (X509Certificate) iterator.next();
                    // Depth is the path size minus one, so a leaf's direct issuer needs only CA
                    // status (depth 0); a matching candidate is removed so it cannot be used
                    // twice.
                    if (verifySignature(x509Certificate, x509Certificate2, arrayList.size() - 1)) {
                        iterator.remove();
                        arrayList.add(x509Certificate2);
                        break;
                    }
                }
            }
            iteration++;
        }
        throw new SSLPeerUnverifiedException("Certificate chain too long: " + arrayList);
    }
}
