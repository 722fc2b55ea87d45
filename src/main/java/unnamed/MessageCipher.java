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
    public static boolean digestReady;

    // Splits the input into 255-byte chunks, encodes each one and appends a digest of the whole input.
    public static ConfigMessage6Builder encodeChunks(final String s, final byte[] array) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        Vector vector;
        splitting:
        {
            if (array.length > 0) {
                final int n = array.length + 254;
                vector = new Vector();
                int i = 0;
                while (true) {
                    if (i >= n / 255) {
                        break splitting;
                    }
                    final int n2 = i * 255;
                    try {
                        vector.add(Arrays.copyOfRange(array, n2, array.length - n2 > 255 ? n2 + 255 : array.length));
                        ++i;
                    } catch (IndexOutOfBoundsException ex) {
                        break;
                    }
                }
            }
            vector = null;
        }
        if (vector == null || vector.isEmpty()) {
            return null;
        }
        final ConfigMessage6Builder z = ConfigMessage6.newBuilder();
        for (int j = 0; j < vector.size(); ++j) {
            final ByteArraySequence s2 = ByteSequence.copyFrom(encodeBlock((byte[]) vector.get(j), s, false), 0, 256);
            z.copyOnWrite();
            ConfigMessage6.addItem((ConfigMessage6) z.instance, s2);
        }
        final byte[] computeDigest = computeDigest(array);
        final ByteArraySequence empty = ByteSequence.EMPTY;
        final ByteArraySequence s3 = ByteSequence.copyFrom(computeDigest, 0, computeDigest.length);
        z.copyOnWrite();
        ConfigMessage6.setConfig((ConfigMessage6) z.instance, s3);
        return z;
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
                if (MessageCipher.digestLatch.await(2L, TimeUnit.SECONDS)) {
                    md = MessageCipher.sharedDigest;
                }
            } catch (InterruptedException ex) {}
            if (md == null) {
                throw new NoSuchAlgorithmException(StringDecoder.decode(-123690763155509L));
            }
            md.reset();
            md.update(input);
            return MessageCipher.sharedDigest.digest();
        }
    }

    public static byte[] encodeBlock(final byte[] array, final String s, final boolean b) throws UnsupportedEncodingException, NoSuchAlgorithmException {
        int n;
        if (true != b) {
            n = 255;
        } else {
            n = 239;
        }
        byte[] copyOf = array;
        if (array.length > n) {
            final BaseConfig z = ProtoFieldWriter.newBuilder();
            z.copyOnWrite();
            ProtoFieldWriter.setSize((ProtoFieldWriter) z.instance, 4096L);
            copyOf = ((ProtoFieldWriter) z.build()).toByteArray();
        }
        final int blockSize = n + 1;
        if (copyOf.length < n) {
            final byte[] array3 = new byte[n - copyOf.length];
            new SecureRandom().nextBytes(array3);
            copyOf = ByteBuffer.allocate(blockSize).put((byte) copyOf.length).put(copyOf).put(array3).array();
        }
        else {
            copyOf = ByteBuffer.allocate(blockSize).put((byte) copyOf.length).put(copyOf).array();
        }
        if (b) {
            final byte[] array6 = computeDigest(copyOf);
            copyOf = ByteBuffer.allocate(256).put(array6).put(copyOf).array();
        }
        final byte[] array4 = new byte[256];
        final BlockTransform[] transforms = new StateSlots().accessors;
        for (int i = 0; i < 12; ++i) {
            transforms[i].apply(copyOf, array4);
        }
        if (s == null || s.length() <= 0) {
            return array4;
        }
        // Keystream over the block, keyed with at most the first 32 characters of the key.
        final byte[] key = (s.length() > 32 ? s.substring(0, 32) : s).getBytes(StringDecoder.decode(-123226906687541L));
        final KeyStreamState pw = new KeyStreamState(0, key);
        int n6 = 0;
        int n5 = 0;
        for (int n7 = 0; n7 < 256; ++n7) {
            n6 = n6 + 1 & 0xFF;
            final byte[] state = pw.state;
            final byte n9 = state[n6];
            n5 = n5 + n9 & 0xFF;
            state[n6] = state[n5];
            state[n5] = n9;
            array4[n7] = (byte) (state[state[n6] + n9 & 0xFF] ^ array4[n7]);
        }
        return array4;
    }

    static {
        digestLock = new Object();
        threadLock = new Object();
        digestLatch = new CountDownLatch(1);
    }
}
