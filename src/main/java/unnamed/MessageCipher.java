/*
 * Turns a byte array into a message of fixed 256-byte encoded blocks plus an MD5 digest of the
 * whole input. encodeChunks splits the input, passes each piece to encodeBlock and stores the
 * result of computeDigest. The MessageDigest is created once, on a background thread started by
 * ensureDigestThread. computeDigest waits on the latch for it under digestLock, so callers use the
 * single shared instance one at a time.
 */
package unnamed;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class MessageCipher {
    public static final Object digestLock;
    public static final Object threadLock;
    public static final CountDownLatch digestLatch;
    public static MessageDigest sharedDigest;
    /**
     * Set under threadLock before the thread starts, so the thread is started at most once even if
     * creating the digest fails.
     */
    public static boolean digestReady;

    // Splits the input into 255-byte chunks, encodes each one and appends a digest of the whole input.
    public static ConfigMessage6Builder encodeChunks(final String keyText, final byte[] input) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Vector vector;
        splitting:
        {
            if (input.length > 0) {
                // Adding 254 before dividing by 255 rounds up: a 600-byte input gives 854 / 255 =
                // 3 chunks of 255, 255 and 90 bytes.
                final int n = input.length + 254;
                vector = new Vector();
                int i = 0;
                while (true) {
                    if (i >= n / 255) {
                        break splitting;
                    }
                    final int chunkStart = i * 255;
                    try {
                        // The last chunk ends at input.length instead of 255 bytes past its start.
                        vector.add(Arrays.copyOfRange(input, chunkStart, input.length - chunkStart > 255 ? chunkStart + 255 : input.length));
                        ++i;
                    } catch (IndexOutOfBoundsException ex) {
                        break;
                    }
                }
            }
            // Reached for empty input and when a copy throws; both lead to a null result below.
            vector = null;
        }
        if (vector == null || vector.isEmpty()) {
            return null;
        }
        final ConfigMessage6Builder builder = ConfigMessage6.newBuilder();
        for (int j = 0; j < vector.size(); ++j) {
            // Each chunk is encoded without the digest prefix, so a length byte plus up to 255
            // bytes fill the block, and all 256 output bytes are kept.
            final ByteArraySequence encodedChunk = ByteSequence.copyFrom(encodeBlock((byte[]) vector.get(j), keyText, false), 0, 256);
            builder.copyOnWrite();
            ConfigMessage6.addItem((ConfigMessage6) builder.instance, encodedChunk);
        }
        // The digest covers the original input, not the encoded blocks.
        final byte[] computeDigest = computeDigest(input);
        final ByteArraySequence empty = ByteSequence.EMPTY;
        final ByteArraySequence digest = ByteSequence.copyFrom(computeDigest, 0, computeDigest.length);
        builder.copyOnWrite();
        ConfigMessage6.setConfig((ConfigMessage6) builder.instance, digest);
        return builder;
    }

    public static void ensureDigestThread() {
        synchronized (MessageCipher.threadLock) {
            if (!MessageCipher.digestReady) {
                MessageCipher.digestReady = true;
                // The 16-byte digest fills the room encodeBlock leaves before its 239 bytes.
                new Thread(() -> {
                    try {
                        MessageCipher.sharedDigest = MessageDigest.getInstance("MD5");
                    } catch (NoSuchAlgorithmException e) {
                        // sharedDigest stays null and computeDigest reports it.
                    } finally {
                        // Counting down in finally releases waiters whether or not the digest was
                        // created.
                        MessageCipher.digestLatch.countDown();
                    }
                }).start();
            }
        }
    }

    public static byte[] computeDigest(final byte[] input) throws NoSuchAlgorithmException {
        synchronized (MessageCipher.digestLock) {
            ensureDigestThread();
            MessageDigest md = null;
            try {
                // Waits at most two seconds; a timeout, an interruption or a failed lookup all
                // leave md null and raise NoSuchAlgorithmException.
                if (MessageCipher.digestLatch.await(2L, TimeUnit.SECONDS)) {
                    md = MessageCipher.sharedDigest;
                }
            } catch (InterruptedException ex) {}
            if (md == null) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(-123690763155509L));
            }
            // Reset clears any state left by an earlier use before this input is hashed.
            md.reset();
            md.update(input);
            return MessageCipher.sharedDigest.digest();
        }
    }

    public static byte[] encodeBlock(final byte[] data, final String keyText, final boolean withDigest) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int n;
        // With the digest prefix, the payload room drops from 255 to 239 bytes.
        if (true != withDigest) {
            n = 255;
        } else {
            n = 239;
        }
        byte[] copyOf = data;
        // Data longer than the room is replaced by a serialized ProtoFieldWriter whose size is set
        // to 4096, not by its own bytes.
        if (data.length > n) {
            final BaseConfig builder = ProtoFieldWriter.newBuilder();
            builder.copyOnWrite();
            ProtoFieldWriter.setSize((ProtoFieldWriter) builder.instance, 4096L);
            copyOf = ((ProtoFieldWriter) builder.build()).toByteArray();
        }
        // blockSize counts the leading length byte: 256 without the digest and 240 with it.
        final int blockSize = n + 1;
        // Short data gets random padding up to the room: 100 bytes without the digest become a
        // length byte of 100, the data and 155 random bytes; a length of 255 is stored as byte
        // 0xFF.
        if (copyOf.length < n) {
            final byte[] padding = new byte[n - copyOf.length];
            new SecureRandom().nextBytes(padding);
            copyOf = ByteBuffer.allocate(blockSize).put((byte) copyOf.length).put(copyOf).put(padding).array();
        }
        else {
            copyOf = ByteBuffer.allocate(blockSize).put((byte) copyOf.length).put(copyOf).array();
        }
        if (withDigest) {
            final byte[] digest = computeDigest(copyOf);
            // The 16-byte MD5 of the padded block goes first, so the buffer holds 16 + 240 = 256
            // bytes.
            copyOf = ByteBuffer.allocate(256).put(digest).put(copyOf).array();
        }
        final byte[] output = new byte[256];
        // Applies twelve accessors of a new StateSlots in order, each reading the block and
        // writing into output.
        final BlockTransform[] transforms = new StateSlots().accessors;
        for (int i = 0; i < 12; ++i) {
            transforms[i].apply(copyOf, output);
        }
        // A null or empty key returns output without the keystream step.
        if (keyText == null || keyText.length() <= 0) {
            return output;
        }
        // Keystream over the block, keyed with at most the first 32 characters of the key.
        final byte[] key = (keyText.length() > 32 ? keyText.substring(0, 32) : keyText).getBytes(StringDecoder.decode(-123226906687541L));
        final KeyStreamState keyStream = new KeyStreamState(0, key);
        int n6 = 0;
        int n5 = 0;
        for (int n7 = 0; n7 < 256; ++n7) {
            // Indices wrap at 256 through & 0xFF; each step swaps two state bytes.
            n6 = n6 + 1 & 0xFF;
            final byte[] state = keyStream.state;
            final byte n9 = state[n6];
            n5 = n5 + n9 & 0xFF;
            state[n6] = state[n5];
            state[n5] = n9;
            // Masking the sum with 0xFF keeps the index in 0..255 even when the state bytes are
            // negative; the byte picked there is XORed into output.
            output[n7] = (byte) (state[state[n6] + n9 & 0xFF] ^ output[n7]);
        }
        return output;
    }

    static {
        digestLock = new Object();
        threadLock = new Object();
        digestLatch = new CountDownLatch(1);
    }
}
