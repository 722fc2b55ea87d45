/*
 * Keeps two serialized metadata entries for session messages in SharedPreferences, a current one
 * and a rollback one, plus one directory per entry title on disk, all scoped by a version key.
 * store writes the payload and metadata files into the title's directory and can verify the
 * payload file. It then commits the new serialized entry as current, moves the old current entry
 * to the rollback key, and deletes every other directory under the version folder. saveToPrefs
 * rewrites only the metadata file and the current entry, and load parses either entry back. Both
 * writers hold the static lock and report each outcome to the logger as a numeric code with a
 * start time.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashSet;

public final class AdCacheManager {
    /**
     * Static, so it is shared by every instance: stores and saves from different managers never
     * interleave their file and prefs writes.
     */
    public static final Object lock = new Object();

    /**
     * Holds the Context from the Context-taking constructors but the StorageMode from the mode
     * constructor. The file methods cast it to Context, so they only work on an instance built
     * with a Context.
     */
    public final Object context;
    /**
     * Either the version text from the four-argument constructor or a CacheMode. getCacheDir,
     * getPrefsKey and the rollback key all cast it to String.
     */
    public Object versionKey;
    public Object logger;
    /**
     * The SharedPreferences from the four-argument constructor; load, store and saveToPrefs cast
     * it to SharedPreferences.
     */
    public final Object preferences;
    /**
     * Read only by load, where it picks which registry instance is used for parsing.
     */
    public boolean enabled;

    /**
     * Validates the mode combination before constructing. Null cache, logging or storage mode, an
     * UNSPECIFIED storage mode, and storage NONE combined with cache NONE or logging NONE each
     * throw IllegalArgumentException. fallbackMode alone may be null.
     */
    public static AdCacheManager create(CacheMode cacheMode, LoggingMode loggingMode, StorageMode storageMode, StorageMode fallbackMode, boolean enabled) {
        String str = StringDecoder.decode(-1025809988974645L);
        if (cacheMode == null) {
            throw new IllegalArgumentException(str);
        }
        String str2 = StringDecoder.decode(-1025350427473973L);
        if (loggingMode == null) {
            throw new IllegalArgumentException(str2);
        }
        String str3 = StringDecoder.decode(-1025449211721781L);
        if (storageMode == null) {
            throw new IllegalArgumentException(str3);
        }
        // UNSPECIFIED is rejected here because the constructor uses it as the placeholder for a
        // missing fallback mode.
        if (storageMode == StorageMode.UNSPECIFIED) {
            throw new IllegalArgumentException(StringDecoder.decode(-1025556585904181L));
        }
        if (cacheMode == CacheMode.NONE && storageMode == StorageMode.NONE) {
            throw new IllegalArgumentException(StringDecoder.decode(-1024474254145589L));
        }
        if (loggingMode == LoggingMode.NONE && storageMode == StorageMode.NONE) {
            throw new IllegalArgumentException(StringDecoder.decode(-1024014692644917L));
        }
        return new AdCacheManager(cacheMode, loggingMode, storageMode, fallbackMode, enabled);
    }

    public AdCacheManager(CacheMode cacheMode, LoggingMode loggingMode, StorageMode storageMode, StorageMode fallbackMode, boolean enabled) {
        this.versionKey = cacheMode;
        this.logger = loggingMode;
        this.context = storageMode;
        // A null fallback is stored as UNSPECIFIED, so this field is never null on this path.
        this.preferences = fallbackMode == null ? StorageMode.UNSPECIFIED : fallbackMode;
        this.enabled = enabled;
    }

    public AdCacheManager(Context context, int version, FrameListener logger, boolean z) {
        // This first assignment is overwritten by z below, so the final value of enabled is always
        // z.
        this.enabled = false;
        this.context = context;
        // Stored as text of version - 1. For example, version = 3 gives "2", which names the version directory
        // and suffixes the prefs keys.
        this.versionKey = Integer.toString(version - 1);
        // The prefs file is opened in MODE_PRIVATE, so its entries belong to this app only.
        this.preferences = context.getSharedPreferences(StringDecoder.decode(-1073475536025653L), Context.MODE_PRIVATE);
        this.logger = logger;
        this.enabled = z;
    }

    /**
     * Only context and preferences are set here. versionKey and logger stay null and enabled stays
     * false.
     */
    public AdCacheManager(Context context) {
        this.context = context;
        this.preferences = DefaultPreferences.INSTANCE;
    }

    /**
     * Copies the title, description, updatedAt, size and createdAt from the message settings into
     * a new MetricsMessage2 and returns its bytes as Base64 text. prepare is called before every
     * setter because each setter writes to builder.instance directly. The unknown-field and
     * empty-bytes payloads are not included here; store and saveToPrefs write those to files
     * instead.
     */
    public static String serialize(SessionMessage message) {
        BaseConfig builder = MetricsMessage2.newBuilder();
        String title = message.getSettings().getTitle();
        builder.prepare();
        MetricsMessage2.setTitle((MetricsMessage2) builder.instance, title);
        String description = message.getSettings().getDescription();
        builder.prepare();
        MetricsMessage2.setDescription((MetricsMessage2) builder.instance, description);
        long updatedAt = message.getSettings().getUpdatedAt();
        builder.prepare();
        MetricsMessage2.setUpdatedAt((MetricsMessage2) builder.instance, updatedAt);
        long size = message.getSettings().getSize();
        builder.prepare();
        MetricsMessage2.setSize((MetricsMessage2) builder.instance, size);
        long createdAt = message.getSettings().getCreatedAt();
        builder.prepare();
        MetricsMessage2.setCreatedAt((MetricsMessage2) builder.instance, createdAt);
        MetricsMessage2 metricsMessage2 = (MetricsMessage2) builder.build();
        return OverflowMath.encodeToBase64(metricsMessage2.toByteArray());
    }

    /**
     * Rewrites only the metadata file in the title's directory and the current prefs entry; the
     * rollback entry is left alone. This method does not create the directory. Codes: 4020 when
     * the file write fails, 4021 when the commit fails, and 5015 on success. The start time is
     * taken before acquiring the lock, so any wait for the lock counts toward the logged time.
     */
    public boolean saveToPrefs(SessionMessage message) {
        long jCurrentTimeMillis = System.currentTimeMillis();
        synchronized (lock) {
            File cacheDir = getCacheDir(message.getSettings().getTitle());
            if (Checks.writeFile(new File(cacheDir, StringDecoder.decode(-1075292307191861L)), message.getUnknownFields().toByteArray())) {
                String strSerialize = serialize(message);
                SharedPreferences.Editor editorEdit = ((SharedPreferences) this.preferences).edit();
                editorEdit.putString(getPrefsKey(), strSerialize);
                boolean committed = editorEdit.commit();
                if (committed) {
                    logEvent(5015, jCurrentTimeMillis);
                } else {
                    logEvent(4021, jCurrentTimeMillis);
                }
                return committed;
            }
            logEvent(4020, jCurrentTimeMillis);
        }
        return false;
    }

    /**
     * Installs a new entry under the lock. It fails with 4014 when the current entry already has
     * this title. It writes the payload file and then the metadata file, checks the payload when
     * pool is non-null, and commits prefs. Finally it prunes directories that belong to neither
     * the current nor the rollback entry. It returns true only after every step succeeds, logging
     * 5014.
     */
    public boolean store(SessionMessage message, RequestHelper pool) {
        long startTimeMillis = System.currentTimeMillis();
        synchronized (lock) {
            // Reads the current entry. For example, if the current title is "a" and the message
            // title is also "a", the method logs 4014 and returns false without touching the disk.
            MetricsMessage2 stored = load(1);
            String title = message.getSettings().getTitle();
            if (stored != null) {
                String userId = stored.getTitle();
                if (userId.equals(title)) {
                    logEvent(4014, startTimeMillis);
                    return false;
                }
            }
            long jCurrentTimeMillis = System.currentTimeMillis();
            File cacheDir = getCacheDir(title);
            // An existing path is reused and its files are overwritten. The directory/file details
            // are reported as 4023, plus 4015, and execution continues. Only a failed mkdirs on a
            // missing path aborts the call.
            if (cacheDir.exists()) {
                String dirStr = cacheDir.isDirectory()
                        ? StringDecoder.decode(-1075313782028341L)
                        : StringDecoder.decode(-1075322371962933L);
                String fileStr = cacheDir.isFile()
                        ? StringDecoder.decode(-1074781206083637L)
                        : StringDecoder.decode(-1074789796018229L);
                StringBuilder sb = new StringBuilder(StringDecoder.decode(-1074798385952821L));
                sb.append(dirStr);
                sb.append(StringDecoder.decode(-1074811270854709L));
                sb.append(fileStr);
                ((FrameListener) this.logger).onMessage(4023, jCurrentTimeMillis, sb.toString());
                logEvent(4015, jCurrentTimeMillis);
            } else if (!cacheDir.mkdirs()) {
                String canWriteStr = cacheDir.canWrite()
                        ? StringDecoder.decode(-1074922940004405L)
                        : StringDecoder.decode(-1074931529938997L);
                StringBuilder sb = new StringBuilder(StringDecoder.decode(-1074940119873589L));
                sb.append(canWriteStr);
                ((FrameListener) this.logger).onMessage(4024, jCurrentTimeMillis, sb.toString());
                logEvent(4015, jCurrentTimeMillis);
                return false;
            }

            File archiveDir = getCacheDir(title);
            File archiveFile = new File(archiveDir, StringDecoder.decode(-1074828450723893L));
            File metadataFile = new File(archiveDir, StringDecoder.decode(-1074867105429557L));

            // Payload and metadata are written in this order. A failure in either returns false
            // with 4016 or 4017, and any files already written stay in place.
            if (!Checks.writeFile(archiveFile, message.getEmptyBytes().toByteArray())) {
                logEvent(4016, startTimeMillis);
                return false;
            }

            if (!Checks.writeFile(metadataFile, message.getUnknownFields().toByteArray())) {
                logEvent(4017, startTimeMillis);
                return false;
            }

            // pool is only used as a switch that enables verifying the payload file. An untrusted
            // result or a GeneralSecurityException removes the whole directory and logs 4018.
            if (pool != null) {
                boolean trusted;
                try {
                    trusted = SecurityHelper.isTrustedApk(archiveFile);
                } catch (GeneralSecurityException e) {
                    trusted = false;
                }
                if (!trusted) {
                    logEvent(4018, startTimeMillis);
                    Checks.deleteRecursively(archiveDir);
                    return false;
                }
            }

            String serialized = serialize(message);
            long jCurrentTimeMillis2 = System.currentTimeMillis();
            // The previous current value is read before the editor overwrites it, so it can be
            // carried to the rollback key in the same commit.
            String existingMetadata = ((SharedPreferences) this.preferences).getString(getPrefsKey(), null);
            SharedPreferences.Editor editor = ((SharedPreferences) this.preferences).edit();
            editor.putString(getPrefsKey(), serialized);
            // For example, with current "a" and a new entry "b", the commit leaves current "b" and
            // rollback "a", replacing the older rollback. With no current entry, the rollback key
            // keeps whatever it held.
            if (existingMetadata != null) {
                String rollbackPrefs = StringDecoder.decode(-1075232177649717L);
                editor.putString(rollbackPrefs.concat(String.valueOf((String) this.versionKey)), existingMetadata);
            }
            // commit is synchronous, so load(1) and load(2) below already see the new current and
            // rollback values.
            boolean success = editor.commit();
            if (!success) {
                logEvent(4019, jCurrentTimeMillis2);
                return false;
            }

            // Keep only the directories of the current and the previous entry.
            HashSet<String> activeCacheIds = new HashSet<String>();
            // After the commit, load(1) yields the new entry and load(2) yields the one it
            // replaced. Both titles are kept even when either entry fails to parse and is skipped.
            MetricsMessage2 current = load(1);
            if (current != null) {
                activeCacheIds.add(current.getTitle());
            }
            MetricsMessage2 previous = load(2);
            if (previous != null) {
                activeCacheIds.add(previous.getTitle());
            }

            // Every child of this version folder whose name is not a kept title is deleted
            // recursively.
            File dir = new File(((Context) this.context).getDir(StringDecoder.decode(-1074888580266037L), Context.MODE_PRIVATE),
                    (String) this.versionKey);
            File[] cachedFiles = dir.listFiles();
            for (File cachedFile : cachedFiles) {
                String name = cachedFile.getName();
                if (!activeCacheIds.contains(name)) {
                    Checks.deleteRecursively(cachedFile);
                }
            }
            logEvent(5014, startTimeMillis);
            return true;
        }
    }

    /**
     * Resolves <app dir>/<versionKey>/<name>. For example, versionKey "2" and name "x" give the
     * subpath 2/x. Context.getDir creates only the root, so the two inner levels may not exist
     * yet.
     */
    public File getCacheDir(String name) {
        File cacheRoot = ((Context) this.context).getDir(StringDecoder.decode(-1075197817911349L), Context.MODE_PRIVATE);
        File versionDir = new File(cacheRoot, (String) this.versionKey);
        return new File(versionDir, name);
    }

    /**
     * Appends versionKey to a fixed prefix, so each version key has its own current entry. The
     * rollback key in store and load is built the same way from a different prefix.
     */
    public String getPrefsKey() {
        return StringDecoder.decode(-1075262242420789L).concat(String.valueOf((String) this.versionKey));
    }

    /**
     * Passes the caller's start timestamp, not an elapsed time.
     */
    public void logEvent(int code, long startTimeMillis) {
        ((FrameListener) this.logger).onCounter(code, startTimeMillis);
    }

    /**
     * i == 1 reads the current entry, and any other value reads the rollback entry. It returns
     * null when the key is absent or parsing fails. An InvalidMessageException is dropped
     * silently, a NullPointerException logs 2029, and any other RuntimeException logs 2032.
     */
    public MetricsMessage2 load(int i) {
        String metadata;
        SharedPreferences sharedPreferences = (SharedPreferences) this.preferences;
        if (i == 1) {
            metadata = sharedPreferences.getString(getPrefsKey(), null);
        } else {
            String rollbackPrefs = StringDecoder.decode(-1075232177649717L);
            String serializedKey = rollbackPrefs.concat(String.valueOf((String) this.versionKey));
            metadata = sharedPreferences.getString(serializedKey, null);
        }
        MetricsMessage2 result;
        if (metadata == null) {
            result = null;
        } else {
            long jCurrentTimeMillis = System.currentTimeMillis();
            try {
                byte[] bytes = OverflowMath.decodeBase64(metadata);
                ByteSequence byteString = ByteSequence.fromBytes(bytes, 0, bytes.length);
                Instances extensionRegistry;
                // enabled chooses between the DEFAULT field and getDefault() as the registry
                // passed to the parser.
                if (this.enabled) {
                    extensionRegistry = Instances.DEFAULT;
                    SchemaRegistry reflection = SchemaRegistry.INSTANCE;
                    extensionRegistry = Instances.DEFAULT;
                } else {
                    extensionRegistry = Instances.getDefault();
                }
                MetricsMessage2 parsed = MetricsMessage2.parseFromWithRegistry(byteString, extensionRegistry);
                return parsed;
            } catch (InvalidMessageException e) {
                return null;
            } catch (NullPointerException e) {
                logEvent(2029, jCurrentTimeMillis);
                return null;
            } catch (RuntimeException e) {
                logEvent(2032, jCurrentTimeMillis);
                return null;
            }
        }
        return result;
    }
}
