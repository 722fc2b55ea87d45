/*
 * Holds two loosely typed fields whose meaning depends on which constructor ran: a remote
 * interface loaded once by class name, a SettableFuture paired with an AtomicInteger, or two
 * key-stream primitives used for authenticated decryption. loadRemote loads the class named in
 * remoteClassName through the context from GmsUtils.createGmsContext and caches what toInterface
 * returns in instance. decrypt checks a 16-byte tag over the associated data and ciphertext, using
 * a MAC key taken from the primitive in instance, before it XORs the ciphertext with 64-byte
 * key-stream blocks from the primitive in remoteClassName. logStackTrace, logError and
 * registerCallback cast remoteClassName to a SettableFuture, which only the no-argument
 * constructor stores there.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.AEADBadTagException;

public abstract class AeadWrapper {
    /**
     * Holds the cached remote interface after loadRemote, the MAC-key primitive after the key
     * constructor, or an AtomicInteger after the no-argument constructor.
     */
    public Object instance;
    /**
     * Holds a class name, a PrefsStore, a SettableFuture or the cipher primitive, depending on the
     * constructor; a cast elsewhere that does not match throws ClassCastException.
     */
    public final Object remoteClassName;

    public AeadWrapper(String className) {
        this.remoteClassName = className;
    }

    public AeadWrapper(Object channelInfo, PrefsStore prefsStore) {
        this.instance = channelInfo;
        this.remoteClassName = prefsStore;
    }

    public AeadWrapper() {
        SettableFuture future = new SettableFuture();
        this.remoteClassName = future;
        this.instance = new AtomicInteger(0);
        // The listener is built with this wrapper and is attached to the same future that logError
        // and logStackTrace later fail.
        BoundaryListenerAdapter listener = new BoundaryListenerAdapter(this, 17);
        Executor2 executor = ExecutorHolder.inlineExecutor;
        future.addListener(new DispatchTask(0, future, listener), executor);
    }

    public AeadWrapper(byte[] key) throws GeneralSecurityException {
        // The constructor throws GeneralSecurityException unless AudioUtil.isSupported(1) is true.
        if (AudioUtil.isSupported(1)) {
            this.remoteClassName = this.createPrimitive(1, key);
            this.instance = this.createPrimitive(0, key);
        } else {
            throw new GeneralSecurityException(CoreUtil.decode(-857344191756341L));
        }
    }

    /**
     * Turns the IBinder that loadRemote instantiates into the object that loadRemote caches and
     * returns.
     */
    public abstract Object toInterface(IBinder binder);

    /**
     * Loading happens only while instance is null; after a successful load, later calls return the
     * cached value and never read context. A null remote context and each reflective failure are
     * turned into RemoteLoadException, with the cause kept where there is one.
     */
    public Object loadRemote(Context context) throws RemoteLoadException {
        Object loaded = this.instance;
        if (loaded == null) {
            SharedHelpers.checkNotNull(context);
            Context remoteContext = GmsUtils.createGmsContext(context);
            if (remoteContext == null) {
                throw new RemoteLoadException(CoreUtil.decode(-2546842592081973L));
            } else {
                ClassLoader classLoader = remoteContext.getClassLoader();

                try {
                    Class remoteClass = classLoader.loadClass((String) this.remoteClassName);
                    // newInstance needs an accessible no-argument constructor, and the cast to
                    // IBinder below throws an unwrapped ClassCastException if the class does not
                    // implement it.
                    loaded = remoteClass.newInstance();
                    this.instance = this.toInterface((IBinder) loaded);
                } catch (ClassNotFoundException e) {
                    throw new RemoteLoadException(CoreUtil.decode(-2546533354436661L), e);
                } catch (InstantiationException e) {
                    throw new RemoteLoadException(CoreUtil.decode(-2546662203455541L), e);
                } catch (IllegalAccessException e) {
                    throw new RemoteLoadException(CoreUtil.decode(-2546971441100853L), e);
                }
            }
        }

        return this.instance;
    }

    /**
     * The key constructor calls this with 1 to build the cipher and with 0 to build the primitive
     * that supplies the MAC key.
     */
    public abstract CodedReader createPrimitive(int counter, byte[] key) throws InvalidKeyException;

    /**
     * The buffer's remaining bytes must be the ciphertext followed by a 16-byte tag. The method
     * returns a new plaintext array and leaves the caller's buffer limit 16 bytes lower.
     */
    public byte[] decrypt(ByteBuffer ciphertext, byte[] nonce, byte[] associatedData) throws GeneralSecurityException {
        // Fewer than 16 bytes cannot hold a tag, even when the plaintext is empty.
        if (ciphertext.remaining() < 16) {
            throw new GeneralSecurityException(CoreUtil.decode(-855879607908405L));
        } else {
            int position = ciphertext.position();
            byte[] tag = new byte[16];
            // Reads the trailing tag, restores the start position, then lowers the limit so later
            // reads see only the ciphertext.
            ciphertext.position(ciphertext.limit() - 16);
            ciphertext.get(tag);
            ciphertext.position(position);
            ciphertext.limit(ciphertext.limit() - 16);
            byte[] aad;
            // Null associated data is treated as empty.
            if (associatedData == null) {
                aad = new byte[0];
            } else {
                aad = associatedData;
            }

            try {
                CodedReader macPrimitive = (CodedReader) this.instance;
                // The first 32 bytes of key-stream block 0 become the MAC key for this nonce.
                ByteBuffer block = macPrimitive.keyStreamBlock(0, nonce);
                byte[] macKey = new byte[32];
                block.get(macKey);
                int aadLength = aad.length;

                int paddedAadLength;
                // Rounds the AAD length up to a multiple of 16; for example, 20 bytes gives 20 &
                // 15 = 4, then 20 + 16 - 4 = 32.
                int aadRemainder = aadLength & 15;
                if (aadRemainder == 0) {
                    paddedAadLength = aadLength;
                } else {
                    paddedAadLength = aadLength + 16 - aadRemainder;
                }

                int remaining = ciphertext.remaining();
                int remainder = remaining % 16;
                // The MAC input is the padded AAD, then the ciphertext padded to 16, then 16 bytes
                // of lengths; with 20 bytes of AAD and 50 of ciphertext this gives 32 + 64 = 96,
                // in a 112-byte buffer.
                int macDataLength = (remainder == 0 ? remaining : remaining + 16 - remainder) + paddedAadLength;
                // A freshly allocated buffer is zero-filled, so the positions skipped over become
                // zero padding; little-endian order applies to the two length longs.
                ByteBuffer macData = ByteBuffer.allocate(macDataLength + 16).order(ByteOrder.LITTLE_ENDIAN);
                macData.put(aad);
                macData.position(paddedAadLength);
                // put(ciphertext) moves the ciphertext position to its limit, which is why the
                // position is reset before decryption.
                macData.put(ciphertext);
                macData.position(macDataLength);
                macData.putLong((long) aadLength);
                macData.putLong((long) remaining);
                // A tag mismatch, or any GeneralSecurityException thrown while computing the MAC,
                // becomes AEADBadTagException, and no plaintext is produced.
                if (!MessageDigest.isEqual(NumberUtils.computeMac(macKey, macData.array()), tag)) {
                    throw new GeneralSecurityException(CoreUtil.decode(-855969802221621L));
                }
            } catch (GeneralSecurityException e) {
                throw new AEADBadTagException(e.toString());
            }

            ciphertext.position(position);
            CodedReader cipher = (CodedReader) this.remoteClassName;
            cipher.getClass();
            ByteBuffer plaintext = ByteBuffer.allocate(ciphertext.remaining());
            // The nonce length is checked only here, after the tag check has already used the
            // nonce.
            if (nonce.length != cipher.nonceSize()) {
                int expected = cipher.nonceSize();
                throw new GeneralSecurityException(StringHelpers.appendIntAndBuild(-857185277966389L, new StringBuilder(), expected));
            } else {
                int remaining = ciphertext.remaining();
                // Loops blockCount + 1 times so the last partial block is included; for example,
                // 150 bytes gives 2 full blocks plus 150 % 64 = 22 bytes. When the length is a
                // multiple of 64, the last pass XORs 0 bytes.
                int blockCount = remaining / 64;

                for (int i = 0; i < blockCount + 1; ++i) {
                    // Block numbers start at the cipher's initialCounter and rise by one for each
                    // 64-byte block.
                    ByteBuffer keyStream = cipher.keyStreamBlock(cipher.initialCounter + i, nonce);
                    if (i == blockCount) {
                        CoreUtil.xor(plaintext, ciphertext, keyStream, remaining % 64);
                    } else {
                        CoreUtil.xor(plaintext, ciphertext, keyStream, 64);
                    }
                }

                return plaintext.array();
            }
        }
    }

    /**
     * Fails the shared future with a new Exception whose stack trace records where this was
     * called.
     */
    public void logStackTrace() {
        Exception exception = new Exception();
        ((SettableFuture) this.remoteClassName).setException(exception);
    }

    /**
     * The future is failed every time, but the error reaches the error reporter only when the
     * reportErrorsFlag option is true.
     */
    public void logError(String message, Throwable error) {
        ((SettableFuture) this.remoteClassName).setException(error);
        ConfigFlag flag = AppConfig.reportErrorsFlag;
        if ((Boolean) SharedDefaults.INSTANCE.options.get(flag)) {
            AppGlobals.instance.errorReporter.report(message, error);
        }
    }

    public void registerCallback(Object onSuccess, Object onFailure) {
        // Both callbacks go into one MultiDispatcher, which is attached to the same future as the
        // constructor's listener.
        MultiDispatcher dispatcher = new MultiDispatcher(onSuccess, onFailure, 11, false);
        SettableFuture future = (SettableFuture) this.remoteClassName;
        Executor2 executor = ExecutorHolder.inlineExecutor;
        future.addListener(new DispatchTask(0, future, dispatcher), executor);
    }

}
