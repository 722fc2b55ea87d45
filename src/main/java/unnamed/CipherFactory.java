package unnamed;

import java.security.GeneralSecurityException;
import javax.crypto.Cipher;

/**
 * One Cipher per thread for an AES mode chosen by kind: 9 and 11 ECB (block encryption and CMAC),
 * 10 CTR, 4 GCM. get creates the thread's cipher on first use.
 */
public final class CipherFactory extends ThreadLocal {
    public final int kind;

    public CipherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    protected final Object initialValue() {
        String transformation;
        switch (this.kind) {
            case 4:
                transformation = "AES/GCM/NoPadding";
                break;
            case 10:
                transformation = "AES/CTR/NoPadding";
                break;
            default:
                transformation = "AES/ECB/NoPadding";
                break;
        }
        try {
            return Cipher.getInstance(transformation);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }
}
