/*
 * Supplies one of four encoded byte arrays chosen by index. It decodes the array on first use and
 * caches it behind a weak reference, so the garbage collector may drop it and a later call decodes
 * it again.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class LazyByteArray extends SignatureSpec {
    public static final WeakReference EMPTY = new WeakReference<>(null);
    public final int resourceIndex;
    /**
     * Starts as the shared empty reference, whose get returns null, so the first getBytes call
     * decodes.
     */
    public WeakReference cachedBytes = EMPTY;

    public LazyByteArray(int resource, byte[] byteArray) {
        super(byteArray);
        this.resourceIndex = resource;
    }

    @Override
    public final byte[] getBytes() {
        byte[] decoded;
        // The lock keeps two threads from decoding at once. The local strong reference keeps the
        // result alive until it is returned, even if the cache is cleared. Any index other than 0,
        // 1 or 2 takes the default case.
        synchronized (this) {
            decoded = (byte[]) cachedBytes.get();
            if (decoded == null) {
                switch (this.resourceIndex) {
                    case 0: {
                        decoded = SignatureSpec.fromEncoded(StringDecoder.decode(-2759855790094389L));
                        break;
                    }
                    case 1: {
                        decoded = SignatureSpec.fromEncoded(StringDecoder.decode(-2753589432809525L));
                        break;
                    }
                    case 2: {
                        decoded = SignatureSpec.fromEncoded(StringDecoder.decode(-2799807575881781L));
                        break;
                    }
                    default: {
                        decoded = SignatureSpec.fromEncoded(StringDecoder.decode(-2812761197246517L));
                        break;
                    }
                }
                cachedBytes = new WeakReference<>(decoded);
            }
        }
        return decoded;
    }
}
