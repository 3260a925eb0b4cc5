/*
 * Performs X25519 or X448 key agreement through the platform's XDH provider, holding the curve, a
 * private key and its public key. generateKeyPair must run first, since reading key bytes and
 * computing a secret both use the stored keys. Public keys leave and enter as fixed-length
 * little-endian arrays while BigInteger works big-endian, so reverse converts between the two.
 * Provider failures are reported and yield null, or leave the keys as they were, rather than
 * throwing.
 */
package unnamed;

import java.math.BigInteger;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.XECPublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.NamedParameterSpec;
import java.security.spec.XECPublicKeySpec;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.KeyAgreement;

public final class XdhKeyAgreement implements KeyExchange {
    /**
     * Byte length of a u-coordinate per curve, 32 for x25519 and 56 for x448; every length check
     * reads it.
     */
    public static final Map KEY_SIZES;
    public CurveType curve;
    public PrivateKey privateKey;
    public XECPublicKey publicKey;

    static {
        AbstractMap.SimpleEntry x25519Entry = new AbstractMap.SimpleEntry<>(CurveType.x25519, 32);
        AbstractMap.SimpleEntry x448Entry = new AbstractMap.SimpleEntry<>(CurveType.x448, 56);
        Map.Entry[] entries = {x25519Entry, x448Entry};
        HashMap map = new HashMap<>(2);
        for (Map.Entry entry : entries) {
            Object key = entry.getKey();
            Objects.requireNonNull(key);
            Object value = entry.getValue();
            Objects.requireNonNull(value);
            // Null keys, null values and duplicate curves are rejected while the table is built.
            if (map.put(key, value) != null) {
                Logger3.failWith(key, "duplicate key: ");
            }
        }
        KEY_SIZES = Collections.unmodifiableMap(map);
    }

    /**
     * Swaps from both ends toward the middle in place, so {1,2,3} becomes {3,2,1}; arrays of
     * length zero or one stay as they are.
     */
    public static void reverse(byte[] bArr) {
        int i = 0;
        for (int length = bArr.length - 1; length > i; length--) {
            byte b = bArr[length];
            bArr[length] = bArr[i];
            bArr[i] = b;
            i++;
        }
    }

    @Override
    public final void generateKeyPair() {
        try {
            KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("XDH");
            // The curve's string form is upper-cased to name the parameter set.
            keyPairGenerator.initialize(new NamedParameterSpec(this.curve.toString().toUpperCase()));
            KeyPair genKeyPair = keyPairGenerator.genKeyPair();
            this.privateKey = genKeyPair.getPrivate();
            this.publicKey = CrashlyticsLog.asXecPublicKey(genKeyPair.getPublic());
        } catch (NoSuchAlgorithmException unused) {
            // On either failure the key fields keep their earlier values.
            CrashlyticsLog.reportError("missing key pair generator algorithm EC");
        } catch (InvalidAlgorithmParameterException unused2) {
            ErrorReporter.reportFailure();
        }
    }

    @Override
    public final byte[] getPublicKeyBytes() {
        byte[] byteArray = this.publicKey.getU().toByteArray();
        // toByteArray is big-endian with a sign bit, so a value whose top bit is set gains a
        // leading zero byte, for example 33 bytes for x25519; that byte is stripped here.
        if (byteArray.length == ((Integer) KEY_SIZES.get(this.curve)).intValue() + 1 && byteArray[0] == 0) {
            byteArray = Arrays.copyOfRange(byteArray, 1, byteArray.length);
        }
        if (byteArray.length > ((Integer) KEY_SIZES.get(this.curve)).intValue()) {
            throw new RuntimeException("Invalid " + this.curve + " key length: " + byteArray.length);
        }
        // Short arrays come from zero high-order bytes; after reversing to little-endian, copyOf
        // pads zeros at the high end, so 31 bytes become 32.
        if (byteArray.length < ((Integer) KEY_SIZES.get(this.curve)).intValue()) {
            reverse(byteArray);
            return Arrays.copyOf(byteArray, ((Integer) KEY_SIZES.get(this.curve)).intValue());
        }
        reverse(byteArray);
        return byteArray;
    }

    @Override
    public final byte[] computeSharedSecret(byte[] bArr) throws CryptoException {
        // Peer keys must already be exactly the curve's length, because no padding is done here.
        if (bArr.length != ((Integer) KEY_SIZES.get(this.curve)).intValue()) {
            throw new CryptoException("Invalid " + this.curve.name() + " key length: " + bArr.length, (byte) 5);
        }
        try {
            // The encoded key is little-endian; BigInteger expects big-endian
            byte[] bigEndian = Arrays.copyOf(bArr, bArr.length);
            reverse(bigEndian);
            // Signum 1 reads the bytes as a non-negative value even when the top bit is set.
            BigInteger bigInteger = new BigInteger(1, bigEndian);
            KeyFactory keyFactory = KeyFactory.getInstance("XDH");
            CurveType curveType = this.curve;
            XECPublicKey peerKey = CrashlyticsLog.asXecPublicKey(keyFactory.generatePublic(new XECPublicKeySpec(new NamedParameterSpec(curveType.name().toUpperCase()), bigInteger)));
            try {
                KeyAgreement keyAgreement = KeyAgreement.getInstance("XDH");
                keyAgreement.init(this.privateKey);
                keyAgreement.doPhase(peerKey, true);
                return keyAgreement.generateSecret();
            } catch (InvalidKeyException invalidKey) {
                throw new CryptoException(m07.n("invalid public key: ", invalidKey.getMessage()), (byte) 5);
            } catch (NoSuchAlgorithmException unsupported) {
                // Failures other than a bad key are reported and return null, so callers must
                // handle a null secret.
                CrashlyticsLog.reportError("Unsupported crypto: " + unsupported);
                return null;
            }
        } catch (NoSuchAlgorithmException unused) {
            CrashlyticsLog.reportError("Missing support for EC algorithm");
            return null;
        } catch (InvalidKeySpecException unused2) {
            CrashlyticsLog.reportError("Inappropriate parameter specification");
            return null;
        }
    }
}
