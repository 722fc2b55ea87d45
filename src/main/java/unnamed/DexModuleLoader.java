/*
 * Loads a class from a module file with DexClassLoader, creates an instance through a six-argument
 * constructor and wraps it in an AdController. If that controller is enabled and reports version
 * 0, it becomes the current module. loadModule drives the whole path and turns each failure into a
 * logged error code with the elapsed time. resolveClass checks the file, loads the class and
 * caches it per metadata title, and the cache is shared by all loaders. The lock field guards
 * currentModule, so getCurrentModule and the swap see a consistent value.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import dalvik.system.DexClassLoader;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class DexModuleLoader {
    /**
     * Shared by every loader instance and guarded by its own monitor, keyed by the metadata title.
     */
    public static final HashMap classCache = new HashMap();
    public AdController currentModule;
    public final Context context;
    public final MetricsSnapshot config;
    /**
     * Guards currentModule only.
     */
    public final Object lock = new Object();
    public final AudioTrackLauncher logger;

    public DexModuleLoader(Context context, MetricsSnapshot metricsSnapshot, AudioTrackLauncher audioTrackLauncher, SecurityHelper securityHelper) {
        this.context = context;
        this.config = metricsSnapshot;
        this.logger = audioTrackLauncher;
    }

    public final AdController getCurrentModule() {
        AdController adController;
        synchronized (this.lock) {
            adController = this.currentModule;
        }
        return adController;
    }

    public final boolean loadModule(ListenerHolder listenerHolder) {
        Class<?> resolveClass;
        // Start time for the durations passed to the logFailure and logEvent calls below.
        long currentTimeMillis = System.currentTimeMillis();
        try {
            resolveClass = resolveClass(listenerHolder);
        } catch (ConfigException e) {
            // A ConfigException carries its own code, while any other exception during resolution
            // is logged as 4010.
            this.logger.logFailure(e.errorCode, System.currentTimeMillis() - currentTimeMillis, e);
            return false;
        } catch (Exception e2) {
            this.logger.logFailure(4010, System.currentTimeMillis() - currentTimeMillis, e2);
            return false;
        }
        try {
            Object instance;
            try {
                instance = resolveClass.getDeclaredConstructor(Context.class, String.class, byte[].class, Object.class, Bundle.class, Integer.TYPE).newInstance(this.context, AppUtils.decode(-1073312327268405L), listenerHolder.getBytes(), null, new Bundle(), 2);
            } catch (Exception e) {
                // Instantiation failures are reported with their own error code
                throw new ConfigException(2004, e);
            }
            AdController adController = new AdController(instance, listenerHolder, this.config, this.logger, 17, false);
            // A controller that is not enabled is rejected with 4000, and one with a version other
            // than 0 with 4001, before it can replace the current module.
            if (!adController.isEnabled()) {
                throw new ConfigException(4000, AppUtils.decode(-1073338097072181L));
            }
            int version = adController.getVersion();
            if (version != 0) {
                throw new ConfigException(4001, AppUtils.decode(-1073389636679733L) + version);
            }
            // The old module is flushed before it is replaced. A flush failure is logged with
            // duration -1 and does not stop the swap.
            synchronized (this.lock) {
                AdController adController2 = this.currentModule;
                if (adController2 != null) {
                    try {
                        adController2.invokeFlush();
                    } catch (ConfigException e3) {
                        this.logger.logFailure(e3.errorCode, -1L, e3);
                    }
                }
                this.currentModule = adController;
            }
            // Success is logged as event 3000 with the total load time.
            this.logger.logEvent(3000, System.currentTimeMillis() - currentTimeMillis);
            return true;
        } catch (ConfigException e4) {
            this.logger.logFailure(e4.errorCode, System.currentTimeMillis() - currentTimeMillis, e4);
            return false;
        } catch (Exception e5) {
            this.logger.logFailure(4010, System.currentTimeMillis() - currentTimeMillis, e5);
            return false;
        }
    }

    /**
     * Synchronized on the loader, so two loads through the same loader do not build the same class
     * twice. The static cache takes its own lock because it is shared across loaders.
     */
    public final synchronized Class resolveClass(ListenerHolder listenerHolder) throws ConfigException {
        String cacheKey = ((MetricsMessage2) listenerHolder.metadata).getTitle();
        Class cls;
        synchronized (classCache) {
            cls = (Class) classCache.get(cacheKey);
        }
        // A cached class is returned without repeating the file check.
        if (cls != null) {
            return cls;
        }
        try {
            // The module file must pass SecurityHelper.isTrustedApk; a false result and a
            // GeneralSecurityException both become error 2026.
            if (!SecurityHelper.isTrustedApk((File) listenerHolder.moduleFile)) {
                throw new ConfigException(2026, AppUtils.decode(-1073509895764021L));
            }
        } catch (GeneralSecurityException e2) {
            throw new ConfigException(2026, e2);
        }
        Class<?> loadClass;
        try {
            // payload is the output directory given to DexClassLoader, and it is created first if
            // it is absent.
            File file = (File) listenerHolder.payload;
            if (!file.exists()) {
                file.mkdirs();
            }
            loadClass = new DexClassLoader(((File) listenerHolder.moduleFile).getAbsolutePath(), file.getAbsolutePath(), null, this.context.getClassLoader()).loadClass(AppUtils.decode(-1073127643674677L));
        } catch (ClassNotFoundException | SecurityException | IllegalArgumentException e) {
            throw new ConfigException(2008, e);
        }
        synchronized (classCache) {
            classCache.put(cacheKey, loadClass);
        }
        return loadClass;
    }
}
