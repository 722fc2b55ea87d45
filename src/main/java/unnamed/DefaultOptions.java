package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Provider;
import java.security.Signature;
import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

/**
 * Shared options object; kind picks which JCA engine newInstance makes: 0 Cipher, 1 Mac,
 * 2 Signature, 3 MessageDigest, 4 KeyAgreement, 5 KeyPairGenerator, any other KeyFactory.
 * Kind 25 is the message info factory that supports no type, the last link of a FactoryChain.
 */
public final class DefaultOptions implements Factory, LegacyKeyParameters.Converter {
    public final int kind;

    public DefaultOptions(int kind) {
        this.kind = kind;
    }

    public final Object newInstance(String algorithm, Provider provider) throws GeneralSecurityException {
        switch (this.kind) {
            case 0: return Cipher.getInstance(algorithm, provider);
            case 1: return Mac.getInstance(algorithm, provider);
            case 2: return Signature.getInstance(algorithm, provider);
            case 3: return MessageDigest.getInstance(algorithm, provider);
            case 4: return KeyAgreement.getInstance(algorithm, provider);
            case 5: return KeyPairGenerator.getInstance(algorithm, provider);
            default: return KeyFactory.getInstance(algorithm, provider);
        }
    }

    @Override
    public boolean isProtoMessage(Class clazz) {
        if (this.kind != 25) {
            throw new IllegalStateException("no message factory for kind " + this.kind);
        }
        return false;
    }

    @Override
    public RawMessageInfo2 newMessageInstance(Class messageType) {
        throw new IllegalStateException("no message info for " + messageType.getName() + " from kind " + this.kind);
    }

    /** Decodes size bytes of UTF-8 from pos. */
    public static String decodeString(byte[] bytes, int pos, int size) {
        return new String(bytes, pos, size, StandardCharsets.UTF_8);
    }

    /** A key that only wraps its serialization, as ErrorRequest does, is written as that serialization. */
    @Override
    public SerializedKey toProto(AdEventListener2 key) {
        return ((ErrorRequest) key).request;
    }
}
