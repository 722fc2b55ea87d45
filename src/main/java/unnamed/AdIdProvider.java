/*
 * Gives reflective access, gated by config flags, to an advertising-ID source and an event-logging
 * method that are loaded by class name at run time. Every public read or log path first passes
 * isEnabled, which checks flags, the disabled switch and a cached services check. It then goes
 * through loadInstance, which fills adIdMethodHolder once, and a method cache keyed by name before
 * invoking. Reflective failures go to disableOnError, which can switch the provider off, after
 * which every path returns null or does nothing. getAdIdWithTimeout adds a lazily built thread
 * pool so the lookup can be bounded by a configured number of milliseconds.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;

import java.lang.reflect.Method;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class AdIdProvider {
    /**
     * Holds the ExecutorService that getAdIdWithTimeout builds lazily; it stays null until the
     * first timed call with a non-negative timeout.
     */
    public final AtomicReference cachedFuture = new AtomicReference(null);
    public final Object cacheLock = new Object();
    /**
     * Guarded by cacheLock. It stays null while no ID has been read, so a failed read is retried
     * on the next getCachedAdId call.
     */
    public String cachedAdId = null;
    /**
     * Nothing in this class clears it once it is true, so isEnabled returns false for the rest of
     * this instance's life.
     */
    public final AtomicBoolean disabled = new AtomicBoolean(false);
    /**
     * -1 means the services check in isEnabled has not run yet. It is then set to 1 (usable) or 0
     * (not usable), and later calls reuse that value.
     */
    public final AtomicInteger connectionState = new AtomicInteger(-1);
    /**
     * Shared by invokeReflective, invokeWithArgument and logBundle. The first successful
     * loadInstance fills it, and later loads skip the class lookup whatever class name they pass.
     */
    public final AtomicReference adIdMethodHolder = new AtomicReference(null);
    public final AtomicReference instanceHolder = new AtomicReference(null);
    /**
     * Keyed by method name alone, so findMethod, invokeWithArgument and logBundle share entries: a
     * name cached by one path is handed to the others as is.
     */
    public final ConcurrentHashMap methodCache = new ConcurrentHashMap(9);
    public final Object reflectionLock;
    
    public AdIdProvider() {
        new AtomicReference(null);
        new ArrayBlockingQueue(20);
        reflectionLock = new Object();
    }
    
    /**
     * Copies a map of string keys to string values into a Bundle. One decoded key is parsed and
     * stored as a double, and every other key keeps its string value. A null map gives an empty
     * bundle. Example: for that key, "1.5" is stored as 1.5, while "abc" or a null value throws
     * inside the loop and only that key is dropped.
     */
    public static final Bundle toBundle(Map map) {
        Bundle bundle = new Bundle();
        if (map == null) {
            return bundle;
        }
        for (String key : (Set<String>) map.keySet()) {
            try {
                String value = StringDecoder.decode(-387491949443125L);
                if (Objects.equals(key, value)) {
                    double d = Double.parseDouble((String) map.get(key));
                    bundle.putDouble(key, d);
                } else {
                    bundle.putString(key, (String) map.get(key));
                }
            } catch (NullPointerException | NumberFormatException e) {
            }
        }
        return bundle;
    }
    
    /**
     * Returns true only when three things hold: the sdkCheckEnabled flag is on; the version of a
     * decoded package is at least minModuleVersion; and, when classCheckEnabled is on, a decoded
     * class cannot be loaded. If that class loads, the result is false. With sdkCheckEnabled off,
     * the result is always false.
     */
    public static final boolean isSupported(Context context) {
        ConfigFlag checkFlag = AppConfig.sdkCheckEnabled;
        FlagRegistry registry = FlagRegistry.instance;
        if ((Boolean) registry.flags.get(checkFlag)) {
            int version = PackageVersions.getVersion(context, StringDecoder.decode(-387517719246901L));
            ConfigFlag minVersionFlag = AppConfig.minModuleVersion;
            FlagValues flags = registry.flags;
            if (version < ((Integer) flags.get(minVersionFlag)).intValue()) {
                return false;
            }
            if ((Boolean) flags.get(AppConfig.classCheckEnabled)) {
                try {
                    context.getClassLoader().loadClass(StringDecoder.decode(-387122582255669L));
                    return false;
                } catch (ClassNotFoundException e) {
                    return true;
                }
            }
            return true;
        }
        return false;
    }
    
    /**
     * Logs the failing name and, when disable is true, disables the provider. Once disabled, later calls
     * log nothing.
     */
    public final void disableOnError(String name, boolean disable) {
        AtomicBoolean disabled = this.disabled;
        if (!disabled.get()) {
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-391421844518965L, builder, name);
            Logger2.logWarn(builder.append(StringDecoder.decode(-390975167920181L)).toString());
            if (disable) {
                Logger2.logWarn(StringDecoder.decode(-391009527658549L));
                disabled.set(true);
            }
        }
    }
    
    /**
     * Returns the toString of what the decoded no-argument method returns. It gives null when the
     * provider is off, when loading or the call fails, or when the call returns null.
     */
    public final String getAdvertisingId(Context context) {
        if (!isEnabled(context)) {
            return null;
        }
        Object obj = invokeReflective(context, StringDecoder.decode(-393023867320373L));
        if (obj != null) {
            return obj.toString();
        }
        return null;
    }
    
    /**
     * Runs the ID lookup on a pool thread and waits at most idTimeoutMillis. A negative timeout
     * skips the pool and calls invokeReflective on this thread with no bound. A timeout returns a
     * fixed decoded string, which differs from the null returned for any other exception,
     * interruption included.
     */
    public final String getAdIdWithTimeout(Context context) {
        if (!isEnabled(context)) {
            return null;
        }
        ConfigFlag timeoutFlag = AppConfig.idTimeoutMillis;
        FlagRegistry registry = FlagRegistry.instance;
        long longValue = (Long) registry.flags.get(timeoutFlag);
        if (longValue < 0) {
            return (String) invokeReflective(context, StringDecoder.decode(-392542830983221L));
        }
        AtomicReference reference = this.cachedFuture;
        if (reference.get() == null) {
            ConfigFlag flag = AppConfig.idPoolSize;
            FlagValues flags = registry.flags;
            // Core and maximum pool size both come from idPoolSize, and idle threads are kept for
            // one minute. Because core equals max and the LinkedBlockingQueue is unbounded, extra
            // tasks wait in the queue rather than adding threads.
            int intValue = (Integer) flags.get(flag);
            int intValue2 = (Integer) flags.get(flag);
            TimeUnit timeUnit = TimeUnit.MINUTES;
            LinkedBlockingQueue linkedBlockingQueue = new LinkedBlockingQueue();
            NamedThreadFactory2 namedThreadFactory2 = new NamedThreadFactory2(0);
            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(intValue, intValue2, 1L, timeUnit, linkedBlockingQueue, namedThreadFactory2);
            // Spin until this or another thread has installed an executor.
            while (!reference.compareAndSet(null, threadPoolExecutor) && (reference.get() == null || reference.get() == null)) {
            }
        }
        ExecutorService executorService = (ExecutorService) reference.get();
        // A timeout only stops this caller waiting; future.get does not cancel the task, so it
        // keeps running on the pool.
        Future future = executorService.submit(new CallableTask(3, this, context));
        try {
            return (String) future.get(longValue, TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            return StringDecoder.decode(-392615845427253L);
        } catch (Exception e) {
            return null;
        }
    }
    
    /**
     * Reads the ID once and keeps it in cachedAdId under cacheLock, so concurrent callers wait
     * instead of each making the reflective call. A null result is not cached, and the next call
     * tries again.
     */
    public final String getCachedAdId(Context context) {
        if (!isEnabled(context)) {
            return null;
        }
        Object lock = this.cacheLock;
        String id;
        synchronized (lock) {
            id = this.cachedAdId;
            if (id == null) {
                String methodName = StringDecoder.decode(-393157011306549L);
                id = (String) invokeReflective(context, methodName);
                this.cachedAdId = id;
            }
        }
        return id;
    }
    
    /**
     * Does no isEnabled check of its own. logBundle does, so a disabled provider still builds the
     * bundle and then drops it.
     */
    public final void logEvent(Context context, String name, Map params) {
        Bundle bundle = toBundle(params);
        String eventName = StringDecoder.decode(-392091859417141L);
        logBundle(context, eventName, name, bundle);
    }
    
    /**
     * Logs an event whose bundle carries label, detail and value under three decoded keys, then
     * writes a verbose line built from detail and value. When isEnabled is false, neither the
     * event nor the verbose line is written.
     */
    public final void logEventWithParams(Context context, String id, String label, String detail, int value) {
        if (!isEnabled(context)) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString(StringDecoder.decode(-390111879493685L), label);
        bundle.putString(StringDecoder.decode(-390129059362869L), detail);
        bundle.putInt(StringDecoder.decode(-390180598970421L), value);
        String eventName = StringDecoder.decode(-390236433545269L);
        logBundle(context, eventName, id, bundle);
        StringBuilder sb = new StringBuilder();
        StringHelpers.appendString(-390253613414453L, sb, detail);
        String se = StringDecoder.decode(-389914310998069L);
        sb.append(se);
        sb.append(value);
        String message = sb.toString();
        Logger2.logVerbose(message);
    }
    
    /**
     * The order of checks matters. If featureEnabled is off or the disabled switch is set, the
     * result is false; next, skipServicesCheck returns true without the services check; only then
     * is connectionState used. The check runs only while the state is -1, and nothing here resets
     * it, so its result stays cached for this instance.
     */
    public final boolean isEnabled(Context context) {
        FlagRegistry registry = FlagRegistry.instance;
        boolean con = (Boolean) registry.flags.get(AppConfig.featureEnabled);
        if (!con) {
            return false;
        }
        if (this.disabled.get()) {
            return false;
        }
        boolean skipCheck = (Boolean) registry.flags.get(AppConfig.skipServicesCheck);
        if (skipCheck) {
            return true;
        }
        AtomicInteger state = this.connectionState;
        int state2 = state.get();
        if (state2 == -1) {
            JsonUtils utils = AdsGlobals.instance.jsonUtils;
            PlayServicesUtil services = PlayServicesUtil.INSTANCE;
            // A first result of 0 sets state 1. Otherwise the check is called again: a second
            // result of 0 or 2 logs a warning and sets state 0, and any other value sets state 1.
            if (services.isGooglePlayServicesAvailable(12451000, context) == 0) {
                state.set(1);
            } else {
                int checkResult = services.isGooglePlayServicesAvailable(12451000, context);
                if (checkResult == 0 || checkResult == 2) {
                    String msg = StringDecoder.decode(-388999482964021L);
                    Logger2.logWarn(msg);
                    state.set(0);
                } else {
                    state.set(1);
                }
            }
        }
        boolean res = state.get() == 1;
        return res;
    }
    
    /**
     * Calls the no-argument method named methodName on the instance in adIdMethodHolder. If
     * findMethod returns null, method.invoke throws a NullPointerException that the catch handles.
     * So a missing method also disables the provider, just as a method that throws does.
     */
    public final Object invokeReflective(Context context, String methodName) {
        String instanceClass = StringDecoder.decode(-392809118955573L);
        boolean isLoaded = loadInstance(context, instanceClass, this.adIdMethodHolder, true);
        if (!isLoaded) {
            return null;
        }
        
        Method method = findMethod(context, methodName);
        
        try {
            Object adId = method.invoke(this.adIdMethodHolder.get());
            return adId;
        } catch (Exception e) {
            disableOnError(methodName, true);
            return null;
        }
    }
    
    /**
     * Looks methodName up as a declared no-argument method of a decoded class and caches it. On
     * failure it logs through disableOnError without disabling and returns null. getDeclaredMethod
     * finds only methods declared on that class itself, not inherited ones.
     */
    public final Method findMethod(Context context, String methodName) {
        ConcurrentHashMap cache = this.methodCache;
        Method method = (Method) cache.get(methodName);
        if (method != null) {
            return method;
        }
        
        try {
            String instanceClass = StringDecoder.decode(-393281565358133L);
            Class verificationClass = context.getClassLoader().loadClass(instanceClass);
            method = verificationClass.getDeclaredMethod(methodName, new Class[0]);
            cache.put(methodName, method);
            return method;
        } catch (Exception e) {
            disableOnError(methodName, false);
            return null;
        }
    }
    
    /**
     * Calls a method named methodName that takes one String, on the shared instance. Every failure
     * here passes false to disableOnError, so errors are logged but never switch the provider off.
     */
    public final void invokeWithArgument(Context context, String argument, String methodName) {
        String instanceClass = StringDecoder.decode(-391460499224629L);
        AtomicReference holder = this.adIdMethodHolder;
        if (!loadInstance(context, instanceClass, holder, true)) {
            return;
        }
        ConcurrentHashMap cache = this.methodCache;
        Method method = (Method) cache.get(methodName);
        if (method == null) {
            try {
                method = context.getClassLoader().loadClass(StringDecoder.decode(-392392507127861L)).getDeclaredMethod(methodName, String.class);
                cache.put(methodName, method);
            } catch (Exception e) {
                disableOnError(methodName, false);
                method = null;
            }
        }
        try {
            method.invoke(holder.get(), argument);
            Logger2.logVerbose(StringDecoder.decode(-391675247589429L) + methodName + StringDecoder.decode(-392328082618421L) + argument);
        } catch (Exception e) {
            disableOnError(methodName, false);
        }
    }
    
    /**
     * Builds the parameters for one reflective log call in three steps. The id is parsed as a long
     * under a decoded key. An int 1 goes under another key when eventName matches a decoded name.
     * Then every entry of bundle is added, and because putAll runs last those entries overwrite
     * keys of the same name. Example: id "42" adds 42L, while "abc" or null adds no id key and
     * only logs at info level.
     */
    public final void logBundle(Context context, String eventName, String id, Bundle bundle) {
        if (isEnabled(context)) {
            Bundle params = new Bundle();
            try {
                params.putLong(StringDecoder.decode(-392109039286325L), Long.parseLong(id));
            } catch (NullPointerException | NumberFormatException e) {
                String idText = String.valueOf(id);
                StringDecoder.decode(-391177031383093L).concat(idText);
                Logger2.logInfo();
            }
            if (StringDecoder.decode(-392134809090101L).equals(eventName)) {
                params.putInt(StringDecoder.decode(-392151988959285L), 1);
            }
            if (bundle != null) {
                params.putAll(bundle);
            }
            AtomicReference holder = this.adIdMethodHolder;
            if (loadInstance(context, StringDecoder.decode(-392164873861173L), holder, true)) {
                ConcurrentHashMap cache = this.methodCache;
                Method method = (Method) cache.get(StringDecoder.decode(-390730354784309L));
                if (method == null) {
                    try {
                        method = context.getClassLoader().loadClass(StringDecoder.decode(-390816254130229L))
                                .getDeclaredMethod(StringDecoder.decode(-390481246681141L), String.class, String.class, Bundle.class);
                        cache.put(StringDecoder.decode(-390554261125173L), method);
                    } catch (Exception e) {
                        disableOnError(StringDecoder.decode(-391331650205749L), true);
                        method = null;
                    }
                }
                try {
                    // Invokes the cached (String, String, Bundle) method with a fixed decoded
                    // first argument, then the event name and params. A failed lookup or a failed
                    // call both disable the provider.
                    method.invoke(holder.get(), StringDecoder.decode(-390803369228341L), eventName, params);
                } catch (Exception e) {
                    disableOnError(StringDecoder.decode(-391258635761717L), true);
                }
            }
        }
    }
    
    /**
     * Fills reference once by invoking a static method of className on a null receiver; the
     * method's name is decoded and it takes a Context. If reference already holds a value, it
     * returns true at once without touching className. On any failure it passes disableOnFailure
     * to disableOnError and returns false, leaving reference null so a later call tries again.
     */
    public final boolean loadInstance(Context context, String className, AtomicReference reference, boolean disableOnFailure) {
        if (reference.get() == null) {
            try {
                Object instance = context.getClassLoader().loadClass(className)
                        .getDeclaredMethod(StringDecoder.decode(-388346647935029L), Context.class).invoke(null, context);
                // Spin until this or another thread has stored an instance.
                while (!reference.compareAndSet(null, instance) && (reference.get() == null || reference.get() == null)) {
                }
            } catch (Exception e) {
                disableOnError(StringDecoder.decode(-388398187542581L), disableOnFailure);
                return false;
            }
        }
        return true;
    }
}
