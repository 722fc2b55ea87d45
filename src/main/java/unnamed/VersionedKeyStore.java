/*
 * One class whose four general fields mean different things depending on the constructor. In the
 * Context form it is a version hub: a main-thread handler, a list of weak listeners, a lock and a
 * version. In the key form it computes MACs: a thread-local Mac, an algorithm name, a key and a
 * maximum tag length. In the view form it holds a detached view's layout params, parent, context
 * and child index, and the four-argument form holds an entry record. store, loadKey and
 * getDirectory read slot as a base directory, listeners as a staging directory and lock as
 * preferences, while acquireLooper reads them as a handler thread and mutex. Each method casts the
 * fields to the types its own form needs, so a method used on the wrong form fails on the cast.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public final class VersionedKeyStore implements KeyStoreApi {
    /**
     * Created lazily by getInstance under the class lock, and kept for the life of the process.
     */
    public static VersionedKeyStore instance;
    public Object slot;
    public Object listeners;
    public Object lock;
    public int version;

    public VersionedKeyStore(Context context) {
        // In this form version starts at 0, and listeners holds weak references to observers.
        this.slot = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList<Object>();
        this.lock = new Object();
        this.version = 0;
        IntentFilter filter = new IntentFilter();
        String action = StringDecoder.decode(-612324897454133L);
        filter.addAction(action);
        ReceiverBridge receiver = new ReceiverBridge(this, 4);
        // The receiver gets this store, and it is registered with the context passed in for a
        // single action.
        context.registerReceiver(receiver, filter);
    }

    public VersionedKeyStore() {
    }

    public VersionedKeyStore(String algorithm, SecretKeySpec secretKeySpec) throws GeneralSecurityException {
        // Each thread gets its own Mac through the thread-local, because a Mac keeps state between
        // update and doFinal.
        ThreadLocal macThreadLocal = new MacThreadLocal(this);
        this.slot = macThreadLocal;

        // An unsupported platform fails before the algorithm or key is looked at.
        boolean supported = AudioUtil.isSupportedVersion(2);
        if (!supported) {
            String unsupportedMsg = StringDecoder.decode(-948947254245429L);
            throw new GeneralSecurityException(unsupportedMsg);
        }
        this.listeners = algorithm;
        this.lock = secretKeySpec;
        byte[] keyBytes = secretKeySpec.getEncoded();
        int keyLen = keyBytes.length;
        // The key must be at least 16 bytes; for example, an 8-byte key throws
        // InvalidAlgorithmParameterException.
        if (keyLen < 16) {
            String shortKeyMsg = StringDecoder.decode(-949806247704629L);
            throw new InvalidAlgorithmParameterException(shortKeyMsg);
        }
        int algorithmIndex;
        // The switch on hashCode narrows the match and equals confirms it, so a different name
        // that happens to share a hash still ends at -1.
        switch (algorithm.hashCode()) {
            case -1823053428:
                if (algorithm.equals(StringDecoder.decode(-949630154045493L))) {
                    algorithmIndex = 0;
                    break;
                }
                algorithmIndex = -1;
                break;
            case 392315023:
                if (algorithm.equals(StringDecoder.decode(-949582909405237L))) {
                    algorithmIndex = 1;
                    break;
                }
                algorithmIndex = -1;
                break;
            case 392315118:
                if (algorithm.equals(StringDecoder.decode(-949535664764981L))) {
                    algorithmIndex = 2;
                    break;
                }
                algorithmIndex = -1;
                break;
            case 392316170:
                if (algorithm.equals(StringDecoder.decode(-949488420124725L))) {
                    algorithmIndex = 3;
                    break;
                }
                algorithmIndex = -1;
                break;
            case 392317873:
                if (algorithm.equals(StringDecoder.decode(-949441175484469L))) {
                    algorithmIndex = 4;
                    break;
                }
                algorithmIndex = -1;
                break;
            default:
                algorithmIndex = -1;
                break;
        }
        // Each recognized algorithm maps to the longest tag in bytes that mac will hand out. An
        // unknown name throws NoSuchAlgorithmException carrying that name.
        int maxMacLength;
        if (algorithmIndex == 0) {
            maxMacLength = 20;
        } else if (algorithmIndex == 1) {
            maxMacLength = 28;
        } else if (algorithmIndex == 2) {
            maxMacLength = 32;
        } else if (algorithmIndex == 3) {
            maxMacLength = 48;
        } else if (algorithmIndex == 4) {
            maxMacLength = 64;
        } else {
            String unknownMsg = StringDecoder.decode(-949668808751157L).concat(algorithm);
            throw new NoSuchAlgorithmException(unknownMsg);
        }
        // In this form, version holds the maximum tag length, not a counter.
        this.version = maxMacLength;

        MacThreadLocal threadLocal = (MacThreadLocal)this.slot;
        // Touches the thread-local once, so the constructing thread's Mac is set up during
        // construction.
        threadLocal.get();
    }

    /**
     * Records the view's layout params, context, parent and position, then removes it from its
     * parent. version ends up as the view's index in the parent as it was before removal.
     */
    public VersionedKeyStore(AdWebViewInterface adView) throws ViewDetachException {
        this.slot = adView.getLayoutParams();
        ViewParent parent = adView.getParent();
        this.lock = adView.getContext();
        // A view with no parent, or with a parent that is not a ViewGroup, throws before anything
        // is removed.
        if (parent == null || !(parent instanceof ViewGroup)) {
            throw new ViewDetachException(StringDecoder.decode(-147025320474677L));
        }
        ViewGroup group = (ViewGroup) parent;
        this.listeners = group;
        this.version = group.indexOfChild(adView.getView());
        group.removeView(adView.getView());
        adView.setClickable(true);
    }

    public VersionedKeyStore(EntrySource source, int index, EntryCallback callback, EntryOptions options) {
        this.slot = source;
        this.version = index;
        this.listeners = callback;
        this.lock = options;
    }

    /**
     * Only the first caller's context is used; later calls return the same store and ignore their
     * context.
     */
    public static VersionedKeyStore getInstance(Context context) {
        VersionedKeyStore store;
        synchronized (VersionedKeyStore.class) {
            VersionedKeyStore current = VersionedKeyStore.instance;
            store = current;
            if (current == null) {
                VersionedKeyStore created = new VersionedKeyStore(context);
                VersionedKeyStore.instance = created;
                store = created;
            }
        }
        return store;
    }

    /**
     * The version is compared and set under the lock, and an unchanged version returns without
     * notifying anyone. Notification runs after the lock is released, so listeners are called
     * without holding it.
     */
    public static void dispatchVersion(VersionedKeyStore store, int version) {
        synchronized (store.lock) {
            int current = store.version;
            if (current != version) {
                store.version = version;
            } else {
                return;
            }
        }
        // The iterator walks a snapshot, so removing cleared weak references during the loop is
        // allowed and does not disturb it.
        Iterator iterator = ((CopyOnWriteArrayList) store.listeners).iterator();
        while (iterator.hasNext()) {
            Reference listenerWeak = (WeakReference) iterator.next();
            VersionObserver listener = (VersionObserver) listenerWeak.get();
            if (listener != null) {
                VersionDispatcher.dispatch(listener.target, version);
                continue;
            }
            // Drop listeners that have been garbage collected
            ((CopyOnWriteArrayList) store.listeners).remove(listenerWeak);
        }
    }

    @Override
    public byte[] mac(int requestedLength, byte[] data) throws InvalidAlgorithmParameterException {
        int maxLen = this.version;
        boolean tooLong = requestedLength > maxLen;
        if (tooLong) {
            String errorMsg = StringDecoder.decode(-948126915491893L);
            throw new InvalidAlgorithmParameterException(errorMsg);
        } else {
            MacThreadLocal threadLocal = (MacThreadLocal)this.slot;
            Mac mac = (Mac)threadLocal.get();
            mac.update(data);

            MacThreadLocal outLocal = (MacThreadLocal)this.slot;
            // On the same thread this returns the same Mac as above, so update and doFinal act on
            // one instance. doFinal also resets it for the next call.
            Mac outMac = (Mac)outLocal.get();
            byte[] raw = outMac.doFinal();
            return Arrays.copyOf(raw, requestedLength);
        }
    }

    /**
     * Read under the same lock that dispatchVersion writes under, so the caller sees the latest
     * committed version.
     */
    public int getVersion() {
        synchronized (lock) {
            return version;
        }
    }

    /**
     * Stages a message's files in the staging directory, runs an optional check on them, and moves
     * them into the directory for the current version. It then records the message's settings in
     * preferences and deletes directories that no stored entry names. The return value reflects
     * the move and the preference commit. Once the early checks pass, the pruning at the end runs
     * even when the move failed.
     */
    public boolean store(SessionMessage msg, RequestHelper validator) {
        boolean success;
        String id = msg.getSettings().getTitle();
        byte[] certChain = msg.getEmptyBytes().toByteArray();
        byte[] signature = msg.getUnknownFields().toByteArray();

        boolean empty = TextUtils.isEmpty(id);
        // An empty id or a missing signature returns false before the disk is touched.
        if (empty || signature == null || signature.length == 0) {
            return false;
        }

        File baseDir = (File) this.listeners;
        // The staging directory is wiped and recreated on every call, so only this message's files
        // are in it.
        SharedHelpers.deleteRecursively(baseDir);
        baseDir.mkdirs();
        File idDir = SharedHelpers.ensureSubdirectory(baseDir, id);
        idDir.mkdirs();

        File certFile = SharedHelpers.buildFile(id, StringDecoder.decode(-1074673831901237L), baseDir);
        // The certificate chain is optional and is written only when it is non-empty; the
        // signature file is always written.
        if (certChain != null && certChain.length > 0) {
            boolean certOk = SharedHelpers.writeFile(certFile, certChain);
            if (!certOk) {
                return false;
            }
        }

        File sigFile = SharedHelpers.buildFile(id, StringDecoder.decode(-1074712486606901L), baseDir);
        boolean sigOk = SharedHelpers.writeFile(sigFile, signature);
        if (!sigOk) {
            return false;
        }

        String currentTitle = msg.getSettings().getTitle();
        File verifiedFile = SharedHelpers.buildFile(currentTitle, StringDecoder.decode(-1074733961443381L), baseDir);
        boolean exists = verifiedFile.exists();
        // A non-null validator only switches the check on. The result comes from isTrustedApk, and
        // a GeneralSecurityException counts as a failed check.
        if (exists && validator != null) {
            boolean apkCheckRequired = false;
            try {
                apkCheckRequired = SecurityHelper.isTrustedApk(verifiedFile);
            } catch (GeneralSecurityException gse) {
            }
            if (!apkCheckRequired) {
                return false;
            }
        }

        currentTitle = msg.getSettings().getTitle();
        boolean isEmpty = TextUtils.isEmpty(currentTitle);
        if (isEmpty) {
            success = false;
        } else {
            File optionalSource = SharedHelpers.buildFile(
                currentTitle,
                StringDecoder.decode(-1074772616149045L),
                baseDir
            );
            File requiredSource = SharedHelpers.buildFile(
                currentTitle,
                StringDecoder.decode(-1074261515040821L),
                baseDir
            );
            File optionalTarget = SharedHelpers.buildFile(
                currentTitle,
                StringDecoder.decode(-1074282989877301L),
                this.getDirectory()
            );
            File requiredTarget = SharedHelpers.buildFile(
                currentTitle,
                StringDecoder.decode(-1074321644582965L),
                this.getDirectory()
            );
            // The optional file is moved only if it exists. The required file must both exist and
            // be moved, or success is false.
            if ((!optionalSource.exists() || optionalSource.renameTo(optionalTarget))
                    && requiredSource.exists() && requiredSource.renameTo(requiredTarget)) {
                MessageBuilder builder = MetricsMessage2.newBuilder();
                String title = msg.getSettings().getTitle();
                builder.ensureMutable();
                MetricsMessage2.setTitle((MetricsMessage2) builder.message, title);
                String description = msg.getSettings().getDescription();
                builder.ensureMutable();
                MetricsMessage2.setDescription((MetricsMessage2) builder.message, description);
                long updatedAt = msg.getSettings().getUpdatedAt();
                builder.ensureMutable();
                MetricsMessage2.setUpdatedAt((MetricsMessage2) builder.message, updatedAt);
                long size = msg.getSettings().getSize();
                builder.ensureMutable();
                MetricsMessage2.setSize((MetricsMessage2) builder.message, size);
                long createdAt = msg.getSettings().getCreatedAt();
                builder.ensureMutable();
                MetricsMessage2.setCreatedAt((MetricsMessage2) builder.message, createdAt);
                MetricsMessage2 newSettings = (MetricsMessage2) builder.build();

                // The current primary entry is read before it is overwritten, so that it can be
                // kept as the secondary entry.
                MetricsMessage2 previousSettings = this.loadKey(1);
                SharedPreferences preferences = (SharedPreferences) this.lock;
                SharedPreferences.Editor editor = preferences.edit();
                int storedVersion = this.version;
                // Keep the previous entry under the secondary key when it differs from the new one
                if (previousSettings != null && !newSettings.getTitle().equals(previousSettings.getTitle())) {
                    String oldKeyStr = StringDecoder.decode(-1074613702359093L);
                    byte[] previousBytes = previousSettings.toByteArray();
                    String previousEncoded = CoroutineUtils.encodeBase64(previousBytes);
                    // Both keys use the suffix version minus 1; for example, with version 3 the
                    // keys end in 2, matching what loadKey reads.
                    editor.putString(oldKeyStr + (storedVersion - 1), previousEncoded);
                }

                String newKeyStr = StringDecoder.decode(-1074643767130165L);
                storedVersion--;
                byte[] newBytes = newSettings.toByteArray();
                String newEncoded = CoroutineUtils.encodeBase64(newBytes);
                editor.putString(newKeyStr + storedVersion, newEncoded);

                // commit writes synchronously, and its result becomes the method's result.
                boolean committed = editor.commit();
                success = committed;
            } else {
                success = false;
            }
        }

        HashSet referenced = new HashSet<>();

        // loadKey returns null when an entry's files are missing, so such an entry does not
        // protect its directory from the pruning below.
        MetricsMessage2 currentLoaded = this.loadKey(1);
        if (currentLoaded != null) {
            String current = currentLoaded.getTitle();
            referenced.add(current);
        }

        MetricsMessage2 secondaryLoaded = this.loadKey(2);
        if (secondaryLoaded != null) {
            String secondary = secondaryLoaded.getTitle();
            referenced.add(secondary);
        }

        // Remove directories that no stored entry refers to
        File rootDir = this.getDirectory();
        // Each child of the current version's directory whose name is not a referenced title is
        // deleted recursively.
        File[] entries = rootDir.listFiles();
        for (File entry : entries) {
            String entryName = entry.getName();
            boolean activeEntry = referenced.contains(entryName);
            if (!activeEntry) {
                File rootForDeletion = this.getDirectory();
                File targetDir = SharedHelpers.ensureSubdirectory(rootForDeletion, entryName);
                SharedHelpers.deleteRecursively(targetDir);
            }
        }

        return success;
    }

    /**
     * Reference-counted start of a shared handler thread, with version as the number of holders.
     * With a count of 0 and no thread, a thread is started and a DispatchHandler is built on its
     * looper. With a count of 0 and an existing thread, waiters on the mutex are woken and the
     * thread is reused. With a count above 0, a thread must already exist. For example, the first
     * call starts the thread and moves the count from 0 to 1, and a second call reuses it and
     * moves the count to 2.
     */
    public Looper acquireLooper() {
        Object mutex = this.lock;
        synchronized (mutex) {
            int currentVersion = this.version;
            if (currentVersion == 0) {
                HandlerThread threadField = (HandlerThread)this.slot;
                if (threadField == null) {
                    String initMsg = StringDecoder.decode(-199685914490933L);
                    Logger2.logVerbose(initMsg);
                    String threadName = StringDecoder.decode(-199806173575221L);
                    HandlerThread handlerThread = new HandlerThread(threadName);
                    this.slot = handlerThread;
                    handlerThread.start();

                    HandlerThread loopThread = (HandlerThread)this.slot;
                    // getLooper waits until the new thread has prepared its looper, so the handler
                    // is never built on a null looper.
                    Looper looper = loopThread.getLooper();
                    this.listeners = new DispatchHandler(looper, 2);

                    String readyMsg = StringDecoder.decode(-198221330642997L);
                    Logger2.logVerbose(readyMsg);
                } else {
                    String notify = StringDecoder.decode(-198320114890805L);
                    Logger2.logVerbose(notify);
                    mutex.notifyAll();
                }
            } else {
                HandlerThread currentThread = (HandlerThread)this.slot;
                String errorMsg = StringDecoder.decode(-198436079007797L);
                SharedHelpers.checkNotNullWithMessage(currentThread, errorMsg);
            }
            int incremented = this.version + 1;
            this.version = incremented;
            HandlerThread activeThread = (HandlerThread)this.slot;
            return activeThread.getLooper();
        }
    }

    /**
     * Argument 1 reads the primary key and any other value reads the secondary key, both with the
     * suffix version minus 1. An entry is returned only if it decodes and its files are present in
     * the current directory: the primary file or its fallback, plus the required file. A missing
     * or empty value, or an InvalidMessageException, gives null.
     */
    public MetricsMessage2 loadKey(int version) {
        int index = this.version;
        SharedPreferences sharedPreferences = (SharedPreferences)this.lock;
        String data;
        if (version == 1) {
            String keyBase = StringDecoder.decode(-1074643767130165L);
            index--;
            data = sharedPreferences.getString(keyBase + index, null);
        } else {
            String keyBase = StringDecoder.decode(-1074613702359093L);
            index--;
            data = sharedPreferences.getString(keyBase + index, null);
        }
        boolean isEmpty = TextUtils.isEmpty(data);
        if (isEmpty) {
            return null;
        }

        try {
            byte[] decodedBytes = CoroutineUtils.decodeBase64(data);
            MetricsMessage2 settings = MetricsMessage2.parseFrom(ByteSequence.wrap(decodedBytes, 0, decodedBytes.length));
            String title = settings.getTitle();

            File primaryFile = SharedHelpers.buildFile(title, StringDecoder.decode(-1074343119419445L), getDirectory());
            File selectedFile = !primaryFile.exists()
                    ? SharedHelpers.buildFile(title, StringDecoder.decode(-1074381774125109L), getDirectory())
                    : primaryFile;

            File requiredFile = SharedHelpers.buildFile(title, StringDecoder.decode(-1074403248961589L), getDirectory());

            if (selectedFile.exists() && requiredFile.exists()) {
                return settings;
            }
        } catch (InvalidMessageException imex) {
        }
        return null;
    }

    /**
     * Returns the subdirectory named version minus 1 under the base directory; for example,
     * version 1 gives "0". It is created if missing, but the result of mkdir is not checked, and
     * the File is returned either way.
     */
    public File getDirectory() {
        String name = Integer.toString(version - 1);

        File baseDir = (File)slot;
        File targetDir = new File(baseDir, name);

        if (!targetDir.exists()) {
            targetDir.mkdir();
        }

        return targetDir;
    }

}
