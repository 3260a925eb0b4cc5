/*
 * Checks a server certificate chain given as encoded bytes and reports the outcome as an
 * AndroidCertVerifyResult carrying a numeric code. verify parses the leaf and any intermediates,
 * checks the leaf's validity period and key usage, then asks the trust manager built from the
 * constructor's key store to validate the chain for the host. On success it decides whether the
 * verified chain ends in a system anchor, first through verifiedAnchors and otherwise by scanning
 * the system certificate store. Matches found by the scan are added to verifiedAnchors, so later
 * calls on the same instance skip the scan.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.util.Log;
import android.util.Pair;

import java.io.File;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.chromium.net.AndroidCertVerifyResult;
import org.chromium.net.X509Util;

/**
 * Verifies a certificate chain and reports the result as an {@link AndroidCertVerifyResult}.
 */
public final class CertificateChainVerifier {
    /**
     * Caches (subject, public key) pairs of roots already matched against a system anchor; it only
     * grows, and only inside verify.
     */
    public final HashSet verifiedAnchors = new HashSet<>();
    public final X509TrustManagerExtensions trustManager;

    public CertificateChainVerifier(KeyStore keyStore)
            throws KeyStoreException, NoSuchAlgorithmException {
        trustManager = X509Util.createTrustManager(keyStore);
    }

    public final AndroidCertVerifyResult verify(byte[][] certChain, String authType, String host,
            byte[] ocspResponse, byte[] sctList) throws KeyStoreException, NoSuchAlgorithmException {
        // A null or empty chain, or one with a null leaf, goes to Assertions.fail; if that
        // returns, verify returns null instead of a result object.
        if (certChain == null || certChain.length == 0 || certChain[0] == null) {
            Assertions.fail("Expected non-null and non-empty "
                    + "certificate chain passed as |certChain|. |certChain|="
                    + Arrays.deepToString(certChain));
            return null;
        }
        List<X509Certificate> certificates = new ArrayList<X509Certificate>();
        try {
            certificates.add(X509Util.createCertificateFromBytes(certChain[0]));
            // Intermediates that fail to parse are skipped
            for (int i = 1; i < certChain.length; i++) {
                try {
                    certificates.add(X509Util.createCertificateFromBytes(certChain[i]));
                } catch (CertificateException e) {
                    Log.w("", "intermediate " + i + " failed parsing");
                }
            }
        } catch (CertificateException e) {
            // Only a leaf that fails to parse reaches here, giving code -5; intermediate parse
            // failures are caught inside the loop and skipped.
            return new AndroidCertVerifyResult(-5);
        }
        X509Certificate[] serverCertificates =
                certificates.toArray(new X509Certificate[certificates.size()]);

        try {
            // Only the leaf is checked for validity and key usage here; intermediates are left to
            // the trust manager.
            serverCertificates[0].checkValidity();
            if (!X509Util.verifyKeyUsage(serverCertificates[0])) {
                return new AndroidCertVerifyResult(-6);
            }
        } catch (CertificateExpiredException e) {
            return new AndroidCertVerifyResult(-3);
        } catch (CertificateNotYetValidException e) {
            return new AndroidCertVerifyResult(-4);
        } catch (CertificateException e) {
            return new AndroidCertVerifyResult(-1);
        }

        if (trustManager == null) {
            return new AndroidCertVerifyResult(-1);
        }

        List<X509Certificate> verifiedChain;
        try {
            verifiedChain = X509Util.checkServerTrustedIgnoringRuntimeException(trustManager,
                    serverCertificates, authType, host, ocspResponse, sctList);
        } catch (CertificateException e) {
            String msg = "Failed to validate the certificate chain, error: " + e.getMessage();
            return new AndroidCertVerifyResult(-2);
        }

        // The chain is issued by a known root if its last certificate matches a system anchor
        boolean isIssuedByKnownRoot = false;
        if (verifiedChain.size() > 0) {
            X509Certificate root = verifiedChain.get(verifiedChain.size() - 1);
            KeyStore systemKeyStore = (KeyStore) SystemCertStore.getInstance().keyStore;
            if (systemKeyStore != null) {
                // The pair is the cache key, so a root counts as known only when both its subject
                // and its public key equal those of a cached or stored anchor.
                Pair anchor = new Pair<>(root.getSubjectX500Principal(), root.getPublicKey());
                if (verifiedAnchors.contains(anchor)) {
                    isIssuedByKnownRoot = true;
                } else {
                    String hash = X509Util.hashPrincipal(root.getSubjectX500Principal());
                    // Anchors are looked up by alias hash.0, hash.1 and so on, stopping at the
                    // first index whose file is missing from the system store directory; with
                    // hash.0 and hash.1 present and hash.2 absent, two aliases are tried.
                    for (int i = 0; ; i++) {
                        String alias = hash + "." + i;
                        if (!new File((File) SystemCertStore.getInstance().directory, alias).exists()) {
                            break;
                        }
                        Certificate anchorCertificate = systemKeyStore.getCertificate("system:" + alias);
                        // An existing file whose key store entry is null or not an X509Certificate
                        // is skipped and the scan moves on to the next index.
                        if (anchorCertificate != null) {
                            if (!(anchorCertificate instanceof X509Certificate)) {
                                Log.e("", "Anchor " + alias + " not an X509Certificate: "
                                        + anchorCertificate.getClass().getName());
                            } else {
                                X509Certificate anchorX509 = (X509Certificate) anchorCertificate;
                                if (root.getSubjectX500Principal().equals(anchorX509.getSubjectX500Principal())
                                        && root.getPublicKey().equals(anchorX509.getPublicKey())) {
                                    verifiedAnchors.add(anchor);
                                    isIssuedByKnownRoot = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Code 0 is returned for every chain the trust manager accepts, whether or not its root is
        // a known system anchor.
        return new AndroidCertVerifyResult(0, isIssuedByKnownRoot, verifiedChain);
    }
}
