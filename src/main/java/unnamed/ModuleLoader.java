/*
 * Decides whether a versioned module is loaded from the app's own code or from a remote package,
 * and returns a ModuleLoader whose context's class loader then instantiates binder classes by
 * name. create asks a ModuleLookup to choose between a local and a remote version. selectVersion
 * and queryVersion supply remote version numbers, either from a content provider query or from
 * binder transactions on a proxy built from another package's code. Static fields, guarded by the
 * ModuleLoader class lock, cache the chosen path, the proxies, and the provider's dex path and
 * flags. Two thread-locals carry the current load's start time and an open cursor through the
 * nested calls of a single create.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.ProviderInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;

import com.google.android.gms.dynamite.DynamiteModule;

import dalvik.system.DelegateLastClassLoader;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;

public final class ModuleLoader {
    /**
     * Three states: null while undecided, TRUE to load through legacyLoader from a class loader,
     * FALSE to load through the dynamite binder proxy. Within this class only selectVersion
     * assigns it, so the remote branch of create fails until selectVersion has settled it.
     */
    public static Boolean useClassLoader = null;
    /**
     * Cached binder proxy from loadDynamiteBinder; it is set only after a successful lookup, so a
     * failed lookup is retried on the next call.
     */
    public static ServiceProxy6 dynamiteLoader = null;
    /**
     * Set by loadLegacyBinder; create's class-loader path throws when it is still null.
     */
    public static ILegacyLoader legacyLoader = null;
    /**
     * Read from column 2 of the provider cursor whenever the reported version is positive;
     * selectVersion builds a class loader over it only when it is non-empty.
     */
    public static String dexPath = null;
    /**
     * Stays -1 until the provider cursor has the matching column; a value of 2 or more makes
     * create call loadWithCursor instead of loadV1.
     */
    public static int loaderVersion = -1;
    /**
     * Cached result of isProviderTrusted; once set it is never recomputed.
     */
    public static Boolean providerTrusted = null;
    /**
     * Set by isProviderTrusted for a provider app without the system flags and by queryVersion
     * from a cursor column; when true, selectVersion pins the system class loader and picks the
     * binder path.
     */
    public static boolean classLoaderDisabled = false;
    /**
     * Each create installs its own CursorHolder here so that version queries made during the same
     * call can leave an open cursor for the remote load to reuse.
     */
    public static final ThreadLocal cursorHolder = new ThreadLocal();
    /**
     * Start time of the load on this thread; it is sent to the provider as a query parameter and
     * to the binder in transaction 7.
     */
    public static final TimestampHolder loadStartTime = new TimestampHolder(3);
    /**
     * Passed to lookup.select as the source of version numbers for the first selection in create.
     */
    public static final CallbackDispatcher callbackDispatcher = new CallbackDispatcher(27);
    public static final MediationAdapterBridge mediationBridge = new MediationAdapterBridge(8, (byte) 0);
    public static final DefaultOptions defaultOptions = new DefaultOptions(29);
    /**
     * Either the application context (local module) or the context returned by a remote load;
     * instantiateBinder uses its class loader.
     */
    public final Context appContext;

    public ModuleLoader(Context context) {
        this.appContext = context;
    }

    /**
     * Looks the module up in the app's own code: it builds a class name around moduleId, loads it
     * with the application class loader, and reads two static fields. It returns the version field
     * only when the name field equals moduleId, so a class belonging to another module yields 0. A
     * missing class and any other failure also yield 0, so callers cannot tell "absent" from
     * "broken".
     */
    public static int getLocalVersion(Context context, String moduleId) {
        try {
            Class<?> moduleClass = context.getApplicationContext().getClassLoader()
                    .loadClass(StringDecoder.decode(-2547199074367541L) + moduleId + StringDecoder.decode(-2545743080454197L));
            Field nameField = moduleClass.getDeclaredField(StringDecoder.decode(-2545820389865525L));
            Field versionField = moduleClass.getDeclaredField(StringDecoder.decode(-2545863339538485L));
            // ObjectUtils.equal is used on the raw static value, so a null name field never
            // matches a non-null moduleId.
            if (!ObjectUtils.equal(nameField.get(null), moduleId)) {
                StringDecoder.decode(-2545378008234037L);
                String.valueOf(nameField.get(null));
                StringDecoder.decode(-2545442432743477L);
                StringDecoder.decode(-2545541216991285L);
                StringDecoder.decode(-2546215526856757L);
                return 0;
            }
            return versionField.getInt(null);
        } catch (ClassNotFoundException e) {
            StringDecoder.decode(-2546224116791349L);
            StringDecoder.decode(-2546374440646709L);
            StringDecoder.decode(-2546425980254261L);
        } catch (Exception e) {
            String message = String.valueOf(e.getMessage());
            String prefix = StringDecoder.decode(-2545940648949813L);
            StringDecoder.decode(-2546116742608949L);
            prefix.concat(message);
        }
        return 0;
    }

    /**
     * Returns a loader for moduleId or throws LoaderException. lookup.select yields interval,
     * version (local) and file (remote): interval -1 means local, 1 means remote, and any other
     * value fails. For example, interval -1 with version 3 returns a loader over the application
     * context, while interval 1 with file 0 throws. If the remote load fails, the local version is
     * tried again through a second selection before giving up.
     */
    public static ModuleLoader create(Context context, ModuleLookup lookup, String moduleId) throws LoaderException {
        Context applicationContext = context.getApplicationContext();
        if (applicationContext == null) {
            throw new LoaderException(StringDecoder.decode(-2544690813466677L));
        }
        // The caller's holder is saved and restored in the finally block, so nested or reentrant
        // create calls on one thread each keep their own cursor.
        CursorHolder holder = new CursorHolder();
        ThreadLocal threadLocal = cursorHolder;
        CursorHolder callerHolder = (CursorHolder) threadLocal.get();
        threadLocal.set(holder);
        ThreadLocal threadLocal2 = loadStartTime;
        Long l = (Long) threadLocal2.get();
        // The previous start time is kept so the finally block can restore it; a saved value of 0
        // makes the finally block remove the entry instead.
        long startTime = l;
        try {
            threadLocal2.set(SystemClock.elapsedRealtime());
            VersionQuery selection = lookup.select(context, moduleId, callbackDispatcher);
            StringDecoder.decode(-2544798187649077L);
            StringDecoder.decode(-2544312856344629L);
            StringDecoder.decode(-2544424525494325L);
            StringDecoder.decode(-2544433115428917L);
            StringDecoder.decode(-2544519014774837L);
            int interval = selection.interval;
            // Rejects a selection that names a path with no version to load: interval 0, local
            // with version 0, or remote with file 0. The message carries both version numbers.
            if (interval == 0 || (interval == -1 && selection.version == 0) || (interval == 1 && selection.file == 0)) {
                int localVersion = selection.version;
                int file = selection.file;
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(-2542839682562101L));
                sb.append(moduleId);
                sb.append(StringDecoder.decode(-2594061462534197L));
                sb.append(localVersion);
                sb.append(StringDecoder.decode(-2594173131683893L));
                sb.append(file);
                sb.append(StringDecoder.decode(-2594276210898997L));
                throw new LoaderException(sb.toString());
            } else if (interval == -1) {
                StringDecoder.decode(-2591531726796853L).concat(moduleId);
                StringDecoder.decode(-2591097935099957L);
                return new ModuleLoader(applicationContext);
            } else if (interval != 1) {
                StringBuilder sb2 = new StringBuilder();
                sb2.append(StringDecoder.decode(-2594284800833589L));
                sb2.append(interval);
                throw new LoaderException(sb2.toString());
            }
            // Remote branch: remoteVersion is the version picked for the remote module, and every
            // failure below turns into a LoaderException that the outer catch may replace with a
            // local fallback.
            try {
                int remoteVersion = selection.file;
                try {
                    Boolean useLoader;
                    synchronized (ModuleLoader.class) {
                        // An untrusted provider aborts the remote load; the check and the read of
                        // useClassLoader share the class lock, so they see one consistent state.
                        if (!isProviderTrusted(context)) {
                            throw new LoaderException(StringDecoder.decode(-2544527604709429L));
                        }
                        useLoader = useClassLoader;
                    }
                    if (useLoader == null) {
                        throw new LoaderException(StringDecoder.decode(-2545180439738421L));
                    }
                    boolean booleanValue = useLoader.booleanValue();
                    if (booleanValue) {
                        StringDecoder.decode(-2544836842354741L);
                        StringDecoder.decode(-2544901266864181L);
                        StringDecoder.decode(-2545021525948469L);
                        ILegacyLoader loader;
                        synchronized (ModuleLoader.class) {
                            loader = legacyLoader;
                        }
                        if (loader == null) {
                            throw new LoaderException(StringDecoder.decode(-2545081655490613L));
                        }
                        // The class-loader path needs the cursor that a version query has already
                        // stored for this create call; without it the legacy loader cannot be
                        // called.
                        CursorHolder holder3 = (CursorHolder) cursorHolder.get();
                        if (holder3 == null || holder3.cursor == null) {
                            throw new LoaderException(StringDecoder.decode(-2543574121969717L));
                        }
                        Context applicationContext2 = context.getApplicationContext();
                        Cursor cursor = holder3.cursor;
                        new ObjectWrapper((Object) null);
                        int i = 0;
                        // loaderVersion is read under the lock because queryVersion may update it
                        // from another thread.
                        synchronized (ModuleLoader.class) {
                            if (loaderVersion >= 2) {
                                i = 1;
                            }
                        }
                        IObjectWrapper wrapper;
                        if (i != 0) {
                            StringDecoder.decode(-2543647136413749L);
                            StringDecoder.decode(-2543711560923189L);
                            ObjectWrapper wrapper3 = new ObjectWrapper(applicationContext2);
                            wrapper = loader.loadWithCursor(wrapper3, moduleId, remoteVersion, new ObjectWrapper(cursor));
                        } else {
                            StringDecoder.decode(-2544093813012533L);
                            StringDecoder.decode(-2544158237521973L);
                            ObjectWrapper wrapper4 = new ObjectWrapper(applicationContext2);
                            wrapper = loader.loadV1(wrapper4, moduleId, remoteVersion, new ObjectWrapper(cursor));
                        }
                        // The remote loader hands back the module's Context wrapped; null means
                        // the load produced nothing and is treated as a failure.
                        Context context2 = (Context) ObjectWrapper.unwrap(wrapper);
                        if (context2 != null) {
                            return new ModuleLoader(context2);
                        }
                        throw new LoaderException(StringDecoder.decode(-2543419503147061L));
                    }
                    StringDecoder.decode(-2543853294843957L);
                    StringDecoder.decode(-2543917719353397L);
                    StringDecoder.decode(-2542388710996021L);
                    // Binder path: loadDynamiteBinder caches its proxy, so only the first call
                    // pays for creating the package context.
                    ServiceProxy6 remoteDynamite2 = loadDynamiteBinder(context);
                    if (remoteDynamite2 == null) {
                        throw new LoaderException(StringDecoder.decode(-2542448840538165L));
                    }
                    // Transaction 6 returns the remote API version, which chooses among the three
                    // load calls below. The reply parcel is recycled right after the read.
                    Parcel versionParcel = remoteDynamite2.transact(remoteDynamite2.obtainParcel(), 6);
                    int apiVersion = versionParcel.readInt();
                    versionParcel.recycle();
                    IObjectWrapper wrapper;
                    // API 3 and above also takes the cursor. Only the holder itself is checked
                    // here, so a holder without a cursor passes a wrapped null.
                    if (apiVersion >= 3) {
                        CursorHolder holder4 = (CursorHolder) cursorHolder.get();
                        if (holder4 == null) {
                            throw new LoaderException(StringDecoder.decode(-2542594869426229L));
                        }
                        ObjectWrapper wrapper5 = new ObjectWrapper(context);
                        Cursor cursor2 = holder4.cursor;
                        wrapper = remoteDynamite2.loadWithCursor(wrapper5, moduleId, remoteVersion, new ObjectWrapper(cursor2));
                    } else if (apiVersion == 2) {
                        StringDecoder.decode(-2542307106617397L);
                        StringDecoder.decode(-2542921286940725L);
                        ObjectWrapper wrapper6 = new ObjectWrapper(context);
                        wrapper = remoteDynamite2.loadV2(wrapper6, moduleId, remoteVersion);
                    } else {
                        StringDecoder.decode(-2543045840992309L);
                        StringDecoder.decode(-2543110265501749L);
                        ObjectWrapper wrapper7 = new ObjectWrapper(context);
                        wrapper = remoteDynamite2.loadV1(wrapper7, moduleId, remoteVersion);
                    }
                    Object context4 = ObjectWrapper.unwrap(wrapper);
                    if (context4 != null) {
                        return new ModuleLoader((Context) context4);
                    }
                    throw new LoaderException(StringDecoder.decode(-2542178257598517L));
                } catch (LoaderException e) {
                    throw e;
                } catch (RemoteException e2) {
                    throw new LoaderException(StringDecoder.decode(-2594641283119157L), e2);
                } catch (Throwable th) {
                    SafeCleanup.cleanUp(context, th);
                    throw new LoaderException(StringDecoder.decode(-2594770132138037L), th);
                }
            } catch (LoaderException e) {
                // Remote load failed: fall back to the local module if it is still selectable
                StringDecoder.decode(-2593893958809653L);
                e.getMessage();
                StringDecoder.decode(-2593958383319093L);
                int localVersion = selection.version;
                // Fallback rule: a local version must exist, and a new selection made with
                // LocalVersionOverride(localVersion, 10) must still choose local (-1). For
                // example, local version 3 falls back only if that second selection returns
                // interval -1; otherwise the remote failure is chained as the cause.
                if (localVersion == 0 || lookup.select(context, moduleId, new LocalVersionOverride(localVersion, 10)).interval != -1) {
                    throw new LoaderException(StringDecoder.decode(-2594349225343029L), e);
                }
                StringDecoder.decode(-2591531726796853L).concat(moduleId);
                StringDecoder.decode(-2591097935099957L);
                return new ModuleLoader(applicationContext);
            }
        } finally {
            // Restores the caller's start time and closes any cursor this call took ownership of,
            // so an early throw does not leak the cursor or the thread-local state.
            if (startTime == 0L) {
                loadStartTime.remove();
            } else {
                loadStartTime.set(l);
            }
            Cursor cursor3 = holder.cursor;
            if (cursor3 != null) {
                cursor3.close();
            }
            // Reinstalling the caller's holder, rather than removing it, keeps an enclosing create
            // on the same thread working.
            cursorHolder.set(callerHolder);
        }
    }

    /**
     * Returns the remote version of moduleId, or 0 when none can be found. On first use it decides
     * useClassLoader by inspecting a static class-loader field. The field holds the system loader
     * when the binder path is chosen, another loader for the class-loader path, or null while
     * undecided. The version then comes from queryVersion or from binder transactions, depending
     * on that decision.
     */
    public static int selectVersion(Context context, String moduleId, boolean useFlagsPath) {
        boolean viaClassLoader;
        try {
            synchronized (ModuleLoader.class) {
                if (useClassLoader == null) {
                    Boolean bool;
                    try {
                        Field declaredField = context.getApplicationContext().getClassLoader()
                                .loadClass(DynamiteModule.DynamiteLoaderClassLoader.class.getName())
                                .getDeclaredField(StringDecoder.decode(-2594542498871349L));
                        // Locking the field's declaring class keeps the reading and writing of the
                        // shared loader field together with other code that locks that class.
                        synchronized (declaredField.getDeclaringClass()) {
                            ClassLoader classLoader = (ClassLoader) declaredField.get(null);
                            if (classLoader == ClassLoader.getSystemClassLoader()) {
                                bool = Boolean.FALSE;
                            } else if (classLoader != null) {
                                try {
                                    loadLegacyBinder(classLoader);
                                } catch (LoaderException ignored) {
                                }
                                bool = Boolean.TRUE;
                            } else {
                                // Returning 0 here leaves useClassLoader null, so the next call
                                // repeats the whole decision.
                                if (!isProviderTrusted(context)) {
                                    return 0;
                                }
                                if (classLoaderDisabled || Boolean.TRUE.equals(null)) {
                                    // Storing the system class loader records the binder-path
                                    // decision in the field itself, so later reads of the field
                                    // take the FALSE branch at once.
                                    declaredField.set(null, ClassLoader.getSystemClassLoader());
                                    bool = Boolean.FALSE;
                                } else {
                                    try {
                                        // throwIfDisabled is true, so a provider reporting the
                                        // class loader as disabled lands in the catch below and
                                        // switches to the binder path.
                                        int queryVersion = queryVersion(context, moduleId, useFlagsPath, true);
                                        // With no dex path the version is returned but
                                        // useClassLoader stays null, so the decision is retried on
                                        // the next call.
                                        if (dexPath != null && !dexPath.isEmpty()) {
                                            ClassLoader appClassLoader = SharedHelpers.resolveClassLoader();
                                            if (appClassLoader == null) {
                                                // API level 29 and above provides
                                                // DelegateLastClassLoader, which looks in the dex
                                                // path before the parent; older levels use
                                                // FilteringClassLoader over the same path and
                                                // parent.
                                                if (Build.VERSION.SDK_INT >= 29) {
                                                    String loaderDexPath = dexPath;
                                                    SharedHelpers.checkNotNull(loaderDexPath);
                                                    ClassLoader systemClassLoader = ClassLoader.getSystemClassLoader();
                                                    appClassLoader = new DelegateLastClassLoader(loaderDexPath, systemClassLoader);
                                                } else {
                                                    String loaderDexPath = dexPath;
                                                    SharedHelpers.checkNotNull(loaderDexPath);
                                                    ClassLoader systemClassLoader2 = ClassLoader.getSystemClassLoader();
                                                    appClassLoader = new FilteringClassLoader(loaderDexPath, systemClassLoader2);
                                                }
                                            }
                                            // The legacy binder is loaded before the loader is
                                            // stored, so a failure here reaches the catch below
                                            // and pins the system loader instead.
                                            loadLegacyBinder(appClassLoader);
                                            declaredField.set(null, appClassLoader);
                                            useClassLoader = Boolean.TRUE;
                                            return queryVersion;
                                        }
                                        return queryVersion;
                                    } catch (LoaderException unused) {
                                        declaredField.set(null, ClassLoader.getSystemClassLoader());
                                        bool = Boolean.FALSE;
                                    }
                                }
                            }
                        }
                    } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException e) {
                        StringDecoder.decode(-2593344202995765L);
                        e.toString();
                        StringDecoder.decode(-2593408627505205L);
                        bool = Boolean.FALSE;
                    }
                    useClassLoader = bool;
                }
                viaClassLoader = useClassLoader.booleanValue();
            }
            if (viaClassLoader) {
                // Passing false for throwIfDisabled means a disabled flag does not turn a version
                // that was already found into an error here.
                try {
                    return queryVersion(context, moduleId, useFlagsPath, false);
                } catch (LoaderException e) {
                    StringDecoder.decode(-2591892504049717L);
                    e.getMessage();
                    StringDecoder.decode(-2591956928559157L);
                    return 0;
                }
            } else {
                ServiceProxy6 remoteDynamite = loadDynamiteBinder(context);
                if (remoteDynamite == null) {
                    return 0;
                }
                Cursor cursor = null;
                try {
                    Parcel versionParcel = remoteDynamite.transact(remoteDynamite.obtainParcel(), 6);
                    int apiVersion = versionParcel.readInt();
                    versionParcel.recycle();
                    if (apiVersion >= 3) {
                        CursorHolder holder = (CursorHolder) cursorHolder.get();
                        if (holder != null && holder.cursor != null) {
                            // A cursor left by an earlier query in this create call is reused
                            // instead of asking again; it was positioned on its first row when it
                            // was stored.
                            return holder.cursor.getInt(0);
                        }
                        ObjectWrapper wrapper = new ObjectWrapper(context);
                        long longValue = loadStartTime.get().longValue();
                        Parcel obtainParcel = remoteDynamite.obtainParcel();
                        ParcelUtil.writeWrapper(obtainParcel, wrapper);
                        obtainParcel.writeString(moduleId);
                        obtainParcel.writeInt(useFlagsPath ? 1 : 0);
                        obtainParcel.writeLong(longValue);
                        // Transaction 7 sends the wrapped context, the module id, the flag as 0 or
                        // 1, and the start time, and gets back a binder that wraps a Cursor.
                        cursor = (Cursor) ObjectWrapper.unwrap(StringHelpers.readBinderService(remoteDynamite.transact(obtainParcel, 7)));
                        if (cursor != null && cursor.moveToFirst()) {
                            int moduleVersion = cursor.getInt(0);
                            // Only a cursor with a positive version is passed to the holder, and
                            // only if the holder has none yet; otherwise the finally block closes
                            // it.
                            if (moduleVersion > 0) {
                                CursorHolder holder3 = (CursorHolder) cursorHolder.get();
                                if (holder3 != null && holder3.cursor == null) {
                                    // The holder now owns the cursor and closes it later
                                    holder3.cursor = cursor;
                                    cursor = null;
                                }
                            }
                            return moduleVersion;
                        }
                        StringDecoder.decode(-2592949066004533L);
                        StringDecoder.decode(-2593013490513973L);
                        return 0;
                    } else if (apiVersion == 2) {
                        StringDecoder.decode(-2593193879140405L);
                        StringDecoder.decode(-2592708547835957L);
                        ObjectWrapper wrapper2 = new ObjectWrapper(context);
                        Parcel obtainParcel2 = remoteDynamite.obtainParcel();
                        ParcelUtil.writeWrapper(obtainParcel2, wrapper2);
                        obtainParcel2.writeString(moduleId);
                        obtainParcel2.writeInt(useFlagsPath ? 1 : 0);
                        Parcel transact = remoteDynamite.transact(obtainParcel2, 5);
                        int readInt = transact.readInt();
                        transact.recycle();
                        return readInt;
                    } else {
                        StringDecoder.decode(-2593554656393269L);
                        StringDecoder.decode(-2593619080902709L);
                        ObjectWrapper wrapper3 = new ObjectWrapper(context);
                        Parcel obtainParcel3 = remoteDynamite.obtainParcel();
                        ParcelUtil.writeWrapper(obtainParcel3, wrapper3);
                        obtainParcel3.writeString(moduleId);
                        obtainParcel3.writeInt(useFlagsPath ? 1 : 0);
                        Parcel transact2 = remoteDynamite.transact(obtainParcel3, 3);
                        int readInt2 = transact2.readInt();
                        transact2.recycle();
                        return readInt2;
                    }
                } catch (Exception e2) {
                    StringDecoder.decode(-2591591856338997L);
                    e2.getMessage();
                    StringDecoder.decode(-2591656280848437L);
                    return 0;
                } finally {
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            }
        } catch (Throwable th) {
            SafeCleanup.cleanUp(context, th);
            throw th;
        }
    }

    /**
     * Asks a content provider for the module's version and metadata. Column 0 is the version; a
     * positive version also updates dexPath, loaderVersion and classLoaderDisabled from the same
     * row. With throwIfDisabled, a row that marks the class loader as disabled throws after those
     * updates. Any exception other than LoaderException is wrapped with its message.
     */
    public static int queryVersion(Context context, String moduleId, boolean useFlagsPath, boolean throwIfDisabled) throws LoaderException {
        Cursor cursor = null;
        try {
            try {
                ContentResolver contentResolver = context.getContentResolver();
                long longValue = loadStartTime.get().longValue();
                String flagsPath = StringDecoder.decode(-2592390720256053L);
                String plainPath = StringDecoder.decode(-2592468029667381L);
                // The flag only chooses which of two provider paths is queried; true selects the
                // first.
                String providerPath = true != useFlagsPath ? plainPath : flagsPath;
                Uri.Builder buildUpon = new Uri.Builder().scheme(StringDecoder.decode(-2592485209536565L))
                        .authority(StringDecoder.decode(-2592519569274933L));
                Uri.Builder appendQueryParameter = buildUpon.path(providerPath).appendPath(moduleId)
                        .appendQueryParameter(StringDecoder.decode(-2592102957447221L), String.valueOf(longValue));
                cursor = contentResolver.query(appendQueryParameter.build(), null, null, null, null);
                // A null cursor or an empty result is an error and not a version of 0.
                if (cursor == null || !cursor.moveToFirst()) {
                    StringDecoder.decode(-2592175971891253L);
                    StringDecoder.decode(-2592240396400693L);
                    throw new LoaderException(StringDecoder.decode(-2590771517585461L));
                }
                boolean loaderDisabled = false;
                int moduleVersion = cursor.getInt(0);
                if (moduleVersion > 0) {
                    synchronized (ModuleLoader.class) {
                        dexPath = cursor.getString(2);
                        int columnIndex = cursor.getColumnIndex(StringDecoder.decode(-2590453690005557L));
                        if (columnIndex >= 0) {
                            loaderVersion = cursor.getInt(columnIndex);
                        }
                        int columnIndex2 = cursor.getColumnIndex(StringDecoder.decode(-2590513819547701L));
                        // If the column is absent, classLoaderDisabled keeps its previous value
                        // and the local flag stays false.
                        if (columnIndex2 >= 0) {
                            if (cursor.getInt(columnIndex2) != 0) {
                                loaderDisabled = true;
                            } else {
                                loaderDisabled = false;
                            }
                            classLoaderDisabled = loaderDisabled;
                        }
                    }
                    CursorHolder holder = (CursorHolder) cursorHolder.get();
                    // Ownership passes to this thread's holder only when it is empty; create
                    // closes it later, and setting the local to null stops the finally block from
                    // closing it now.
                    if (holder != null && holder.cursor == null) {
                        // The holder now owns the cursor and closes it later
                        holder.cursor = cursor;
                        cursor = null;
                    }
                }
                // loaderDisabled can only be true for a positive version whose row has the column,
                // so versions of 0 or less never throw here.
                if (throwIfDisabled && loaderDisabled) {
                    throw new LoaderException(StringDecoder.decode(-2590655553468469L));
                }
                return moduleVersion;
            } catch (Exception e) {
                if (e instanceof LoaderException) {
                    throw (LoaderException) e;
                }
                StringBuilder sb = new StringBuilder();
                sb.append(StringDecoder.decode(-2591420057647157L));
                sb.append(e.getMessage());
                throw new LoaderException(sb.toString(), e);
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Instantiates a class by name from the given loader through its public no-argument
     * constructor and stores a legacy loader in legacyLoader. A binder that has a local
     * implementation of the interface is used directly; any other binder is wrapped in an
     * ILegacyLoader proxy. Reflection failures are wrapped in LoaderException and leave
     * legacyLoader unchanged.
     */
    public static void loadLegacyBinder(ClassLoader classLoader) throws LoaderException {
        try {
            Constructor<?> declaredConstructor = classLoader.loadClass(StringDecoder.decode(-2591162359609397L)).getConstructor(new Class[0]);
            IBinder iBinder = (IBinder) declaredConstructor.newInstance(new Object[0]);
            ILegacyLoader iLegacyLoader = null;
            if (iBinder != null) {
                IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2589749315369013L));
                if (queryLocalInterface instanceof ILegacyLoader) {
                    iLegacyLoader = (ILegacyLoader) queryLocalInterface;
                } else {
                    ILegacyLoader iLegacyLoader2 = new ILegacyLoader(iBinder, StringDecoder.decode(-2587807990151221L), 1);
                    iLegacyLoader = iLegacyLoader2;
                }
            }
            legacyLoader = iLegacyLoader;
        } catch (ClassNotFoundException | IllegalAccessException | InstantiationException | InvocationTargetException | NoSuchMethodException e) {
            throw new LoaderException(StringDecoder.decode(-2589414307919925L), e);
        }
    }

    /**
     * Returns true once the cached result is TRUE. On the first call it resolves the provider,
     * requires the Play services availability check to return 0 and the provider's package name to
     * match, and caches the result. A cached FALSE is returned without checking again.
     */
    public static boolean isProviderTrusted(Context context) {
        if (Boolean.TRUE.equals(null)) {
            return true;
        }
        if (Boolean.TRUE.equals(providerTrusted)) {
            return true;
        }
        boolean trusted = false;
        if (providerTrusted == null) {
            ProviderInfo resolveContentProvider = context.getPackageManager()
                    .resolveContentProvider(StringDecoder.decode(-2589577516677173L), 0);
            if (PlayServicesUtil.INSTANCE.isGooglePlayServicesAvailable(10000000, context) == 0
                    && resolveContentProvider != null
                    && StringDecoder.decode(-2590260416477237L).equals(resolveContentProvider.packageName)) {
                trusted = true;
            }
            providerTrusted = Boolean.valueOf(trusted);
            if (trusted) {
                ApplicationInfo applicationInfo = resolveContentProvider.applicationInfo;
                // 129 combines ApplicationInfo.FLAG_SYSTEM (1) and FLAG_UPDATED_SYSTEM_APP (128);
                // a trusted provider in an app with neither flag turns on classLoaderDisabled.
                if (applicationInfo != null && (applicationInfo.flags & 129) == 0) {
                    StringDecoder.decode(-2590359200725045L);
                    StringDecoder.decode(-2590423625234485L);
                    classLoaderDisabled = true;
                }
            }
        }
        if (!trusted) {
            StringDecoder.decode(-2590049963079733L);
            StringDecoder.decode(-2590114387589173L);
        }
        return trusted;
    }

    /**
     * Returns the cached binder proxy, or creates one by loading a class from another package's
     * code and instantiating it as an IBinder. The whole check and creation run under the class
     * lock, so only one thread creates the proxy. Failures return null and cache nothing.
     */
    public static ServiceProxy6 loadDynamiteBinder(Context context) {
        ServiceProxy6 loader;
        synchronized (ModuleLoader.class) {
            loader = dynamiteLoader;
            if (loader == null) {
                try {
                    // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY, which the
                    // package's class loader needs in order to load that class.
                    Context createPackageContext = context.createPackageContext(StringDecoder.decode(-2588662688643125L), 3);
                    IBinder iBinder = (IBinder) createPackageContext.getClassLoader()
                            .loadClass(StringDecoder.decode(-2588761472890933L)).newInstance();
                    ServiceProxy6 serviceProxy6 = null;
                    if (iBinder != null) {
                        IInterface queryLocalInterface = iBinder.queryLocalInterface(StringDecoder.decode(-2588469415114805L));
                        if (queryLocalInterface instanceof ServiceProxy6) {
                            serviceProxy6 = (ServiceProxy6) queryLocalInterface;
                        } else {
                            ServiceProxy6 serviceProxy62 = new ServiceProxy6(iBinder, StringDecoder.decode(-2588151587534901L), 1);
                            serviceProxy6 = serviceProxy62;
                        }
                    }
                    if (serviceProxy6 == null) {
                        return null;
                    }
                    dynamiteLoader = serviceProxy6;
                    return serviceProxy6;
                } catch (Exception e) {
                    StringDecoder.decode(-2589225329358901L);
                    e.getMessage();
                    StringDecoder.decode(-2589289753868341L);
                    return null;
                }
            }
        }
        return loader;
    }

    /**
     * Creates an instance of className with its no-argument constructor through the module
     * context's class loader. A failure to load, construct or access the class becomes a
     * LoaderException whose message ends with the class name.
     */
    public final IBinder instantiateBinder(String className) throws LoaderException {
        try {
            return (IBinder) this.appContext.getClassLoader().loadClass(className).newInstance();
        } catch (ClassNotFoundException | InstantiationException | IllegalAccessException e) {
            throw new LoaderException(StringDecoder.decode(-2546181167118389L).concat(className), e);
        }
    }
}
