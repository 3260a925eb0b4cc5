/*
 * Runs elliptic-curve Diffie-Hellman over one of three NIST curves, using the standard JCA EC
 * providers. The caller sets curve and then calls generateKeyPair, which fills publicKey and
 * privateKey. encodePublicKey and computeSharedSecret read those fields, so both depend on that
 * first call. Public keys travel as fixed-length uncompressed points: a 0x04 byte followed by X
 * and Y, each of equal width. CURVE_SIZES gives that total length per curve and drives both the
 * encoding and the length check on peer keys.
 */
package unnamed;

import java.math.BigInteger;
import java.nio.ByteBuffer;
import java.security.AlgorithmParameters;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.security.spec.ECParameterSpec;
import java.security.spec.ECPoint;
import java.security.spec.ECPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import javax.crypto.KeyAgreement;

public final class EcdhKeyExchange implements KeyExchange
{
    /**
     * Total uncompressed point length is 1 + 2 * coordinate bytes. For example, secp256r1 gives 65
     * = 1 + 2*32, and secp521r1 gives 133 = 1 + 2*66.
     */
    public static final Map CURVE_SIZES;
    public NamedCurve curve;
    public ECPublicKey publicKey;
    public PrivateKey privateKey;
    
    /**
     * Looks up curve parameters by standard name through AlgorithmParameters. If Assertions.fail
     * returns, the result is null.
     */
    public static ECParameterSpec getCurveSpec(final String s) {
        try {
            final AlgorithmParameters instance = AlgorithmParameters.getInstance("EC");
            instance.init(new ECGenParameterSpec(s));
            return instance.getParameterSpec(ECParameterSpec.class);
        }
        catch (final NoSuchAlgorithmException ex) {
            Assertions.fail("Missing support for EC algorithm");
            return null;
        }
        catch (final InvalidParameterSpecException ex2) {
            Assertions.fail("Inappropriate parameter specification");
            return null;
        }
    }
    
    /**
     * Writes exactly size bytes of a big-endian number. A short array is left-padded with zeros. A
     * long array loses its leading bytes, which must all be zero. BigInteger.toByteArray adds a
     * 0x00 sign byte when the top bit is set, so a 32-byte coordinate can arrive as 33 bytes; the
     * first byte is dropped and bytes 1..32 are written.
     */
    public static void putPadded(final int size, final ByteBuffer byteBuffer, final byte[] bytes) {
        if (bytes.length == size) {
            byteBuffer.put(bytes);
        }
        else if (bytes.length < size) {
            for (int i = 0; i < size - bytes.length; ++i) {
                byteBuffer.put((byte)0);
            }
            byteBuffer.put(bytes, 0, bytes.length);
        }
        else {
            // Only the surplus leading bytes are checked. A nonzero byte there means the value
            // does not fit, and the exception message carries the full array in hex.
            for (int j = 0; j < bytes.length - size; ++j) {
                if (bytes[j] != 0) {
                    final int mode = Hex.MODE;
                    final StringBuffer hex = new StringBuffer();
                    for (int k = 0; k != bytes.length; ++k) {
                        final byte b = bytes[k];
                        hex.append("0123456789abcdef".charAt((b & 0xff) >> 4));
                        hex.append("0123456789abcdef".charAt(b & 0xf));
                    }
                    throw new RuntimeException("W Affine more then " + size + " bytes, leading bytes not 0 " + hex.toString());
                }
            }
            byteBuffer.put(bytes, bytes.length - size, size);
        }
    }
    
    /**
     * The curve's toString() is used as the generator's curve name. The ECPublicKey cast relies on
     * the EC generator returning EC keys.
     */
    @Override
    public final void generateKeyPair() {
        try {
            final KeyPairGenerator instance = KeyPairGenerator.getInstance("EC");
            instance.initialize(new ECGenParameterSpec(this.curve.toString()));
            final KeyPair genKeyPair = instance.genKeyPair();
            this.privateKey = genKeyPair.getPrivate();
            this.publicKey = (ECPublicKey)genKeyPair.getPublic();
        }
        catch (final NoSuchAlgorithmException ex) {
            Assertions.fail("missing key pair generator algorithm EC");
        }
        catch (final InvalidAlgorithmParameterException ex2) {
            ErrorReporter.report();
        }
    }
    
    @Override
    public final byte[] encodePublicKey() {
        final ECPublicKey publicKey = this.publicKey;
        final NamedCurve curve = this.curve;
        final int intValue = (int)EcdhKeyExchange.CURVE_SIZES.get(curve);
        final ByteBuffer allocate = ByteBuffer.allocate(intValue);
        allocate.put((byte)4);
        // Coordinate width comes from the total. For example, secp384r1 gives (97-1)/2 = 48 bytes
        // for X and for Y.
        final int coordinateSize = (intValue - 1) / 2;
        putPadded(coordinateSize, allocate, publicKey.getW().getAffineX().toByteArray());
        putPadded(coordinateSize, allocate, publicKey.getW().getAffineY().toByteArray());
        return allocate.array();
    }
    
    /**
     * Parses a peer's uncompressed point into a public key. It then runs one ECDH phase with this
     * side's private key and returns the raw shared secret.
     */
    @Override
    public final byte[] computeSharedSecret(final byte[] peerKey) throws KeyExchangeException {
        final NamedCurve curve = this.curve;
        final int intValue = (int)EcdhKeyExchange.CURVE_SIZES.get(curve);
        // The length is checked first, so a key for another curve fails here with code 5. This
        // happens before any parsing.
        if (peerKey.length != intValue) {
            throw new KeyExchangeException("Invalid " + curve.name() + " key length: " + peerKey.length, (byte)5);
        }
        final ByteBuffer wrap = ByteBuffer.wrap(peerKey);
        // Only the 0x04 prefix continues. Any other first byte falls through to Checks.fail below.
        if (wrap.get() == 4) {
            final int coordsLength = intValue - 1;
            final byte[] coords = new byte[coordsLength];
            wrap.get(coords);
            final ECPublicKey ecPublicKey;
            try {
                // The coordinates are split into equal halves. The signum 1 makes each BigInteger
                // read the bytes as unsigned, so a high first byte is not taken as negative.
                ecPublicKey = (ECPublicKey)KeyFactory.getInstance("EC").generatePublic(new ECPublicKeySpec(new ECPoint(new BigInteger(1, Arrays.copyOfRange(coords, 0, coordsLength / 2)), new BigInteger(1, Arrays.copyOfRange(coords, coordsLength / 2, coordsLength))), getCurveSpec(curve.name())));
            }
            catch (final NoSuchAlgorithmException ex) {
                Assertions.fail("Missing support for EC algorithm");
                return null;
            }
            catch (final InvalidKeySpecException ex2) {
                Assertions.fail("Inappropriate parameter specification");
                return null;
            }
            try {
                final KeyAgreement instance = KeyAgreement.getInstance("ECDH");
                instance.init(this.privateKey);
                instance.doPhase(ecPublicKey, true);
                return instance.generateSecret();
            }
            catch (final InvalidKeyException ex3) {
                // A point the provider rejects is reported as a KeyExchangeException with code 5,
                // the same code as a bad length.
                throw new KeyExchangeException(StringUtil.concat("invalid public key: ", ex3.getMessage()), (byte)5);
            }
            catch (final NoSuchAlgorithmException ex4) {
                Assertions.fail("Unsupported crypto: " + ex4);
                return null;
            }
        }
        Checks.fail("EC keys must be in legacy form");
        return null;
    }
    
    static {
        // Each entry pairs a curve with its encoded point length. The loop copies them into a map,
        // rejecting null keys or values.
        final AbstractMap.SimpleEntry simpleEntry = new AbstractMap.SimpleEntry(NamedCurve.secp256r1, 65);
        final AbstractMap.SimpleEntry simpleEntry2 = new AbstractMap.SimpleEntry(NamedCurve.secp384r1, 97);
        final AbstractMap.SimpleEntry simpleEntry3 = new AbstractMap.SimpleEntry(NamedCurve.secp521r1, 133);
        final Map.Entry[] entries = { simpleEntry, simpleEntry2, simpleEntry3 };
        final HashMap map = new HashMap(3);
        Map sizes = null;
        int i = 0;
        while (true) {
            if (i < 3) {
                final Map.Entry entry = entries[i];
                final Object key = entry.getKey();
                Objects.requireNonNull(key);
                final Object value = entry.getValue();
                Objects.requireNonNull(value);
                // put returns the prior value, so a non-null result means a curve appears twice.
                // That case goes to NetLog.fail instead of building the map.
                if (map.put(key, value) == null) {
                    i++;
                    continue;
                }
                NetLog.fail(key, "duplicate key: ");
                break;
            }
            // The map is exposed only as an unmodifiable view.
            sizes = Collections.unmodifiableMap(map);
            break;
        }
        CURVE_SIZES = sizes;
    }
}
