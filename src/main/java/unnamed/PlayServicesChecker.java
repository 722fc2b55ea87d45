/*
 * Checks that a remote module provider can be used and caches the loaded module in provider, so
 * later calls return at once. While holding lock it checks four things in order. A local API class
 * must exist. The availability check must pass. The module must load from its own class loader.
 * The module's reported API level must be at least the local one. A failure throws
 * ServicesUnavailableException, or ServicesRepairableException when a resolution intent exists.
 * Failures leave provider null, so the whole check runs again on the next call.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.lang.reflect.Method;

import org.chromium.net.ApiVersion;

public abstract class PlayServicesChecker {
    public static final PlayServicesUtil availability;
    /**
     * Guards the check and the writes to provider and remoteVersion.
     */
    public static final Object lock;
    public static ModuleLoader provider;
    public static String remoteVersion;

    static {
        StringDecoder.decode(-2256464148166709L);
        availability = PlayServicesUtil.INSTANCE;
        lock = new Object();
        provider = null;
        remoteVersion = StringDecoder.decode(-2257172817770549L);
    }

    public static void checkAvailability(Context context) throws ServicesUnavailableException, ServicesRepairableException {
        Object obj = lock;
        synchronized (obj) {
            boolean hasProvider;
            // Locks the same monitor as the outer block, so it re-enters without blocking.
            synchronized (obj) {
                hasProvider = provider != null;
            }
            if (!hasProvider) {
                SharedHelpers.checkNotNullWithMessage(context, StringDecoder.decode(-2257181407705141L));
                ClassLoader classLoader = PlayServicesChecker.class.getClassLoader();
                SharedHelpers.checkNotNull(classLoader);
                int apiLevel;
                try {
                    // A missing local API class makes the services unavailable. Otherwise the
                    // local API level is read from ApiVersion.
                    classLoader.loadClass(StringDecoder.decode(-2257288781887541L));
                    apiLevel = ApiVersion.getApiLevel();
                } catch (ClassNotFoundException e) {
                    StringDecoder.decode(-2256051831306293L);
                    throw (ServicesUnavailableException) new ServicesUnavailableException().initCause(e);
                }
                PlayServicesUtil availability = PlayServicesChecker.availability;
                int versionCode = GmsUtils.VERSION_CODE;
                PlayServicesUtil util = PlayServicesUtil.INSTANCE;
                int status = util.isGooglePlayServicesAvailable(11925000, context);
                // Status 0 means available. Any other status throws the repairable exception if a
                // resolution intent exists, and the unavailable exception if not.
                if (status != 0) {
                    Intent errorIntent = util.getResolutionIntent(status, context, StringDecoder.decode(-2748551436171317L));
                    StringDecoder.decode(-2748560026105909L);
                    StringDecoder.decode(-2748761889568821L);
                    if (errorIntent == null) {
                        throw new ServicesUnavailableException();
                    }
                    String message = StringDecoder.decode(-2748310918002741L);
                    throw new ServicesRepairableException(message);
                }
                ModuleLoader loader;
                try {
                    loader = ModuleLoader.create(context, ModuleLoader.mediationBridge, StringDecoder.decode(-2256867875092533L));
                } catch (LoaderException loaderError) {
                    StringDecoder.decode(-2255819903072309L);
                    throw (ServicesUnavailableException) new ServicesUnavailableException().initCause(loaderError);
                }
                int remoteLevel;
                try {
                    Class<?> providerType = loader.appContext.getClassLoader().loadClass(StringDecoder.decode(-2255386111375413L));
                    // The module must come from its own class loader, not from this app's.
                    if (providerType.getClassLoader() == PlayServicesChecker.class.getClassLoader()) {
                        StringDecoder.decode(-2255532140263477L);
                        throw new ServicesUnavailableException();
                    }
                    // Both methods are looked up as public no-argument methods and invoked with a
                    // null receiver, so they must be static. Any exception from the lookup, the
                    // invocation or the null checks is wrapped as unavailable.
                    Method levelMethod = providerType.getMethod(StringDecoder.decode(-2255192837847093L), null);
                    Method versionMethod = providerType.getMethod(StringDecoder.decode(-2255244377454645L), null);
                    Integer level = (Integer) levelMethod.invoke(null, null);
                    SharedHelpers.checkNotNull(level);
                    remoteLevel = level;
                    String version = (String) versionMethod.invoke(null, null);
                    SharedHelpers.checkNotNull(version);
                    remoteVersion = version;
                } catch (Exception moduleException) {
                    StringDecoder.decode(-2254295189682229L);
                    throw (ServicesUnavailableException) new ServicesUnavailableException().initCause(moduleException);
                }
                // For example, a local level of 12 and a remote level of 10 lead here. It throws
                // repairable with both levels and the remote version in the message if an intent
                // exists for status 2. Equal levels pass.
                if (apiLevel > remoteLevel) {
                    if (availability.getResolutionIntent(2, context, StringDecoder.decode(-2255317391898677L)) == null) {
                        StringDecoder.decode(-2255330276800565L);
                        throw new ServicesUnavailableException();
                    }
                    String version = remoteVersion;
                    // The capacity is only a starting size; StringBuilder grows if the message is
                    // longer.
                    int capacity = String.valueOf(version).length() + 174;
                    String message = new StringBuilder(capacity).append(StringDecoder.decode(-2254527117916213L)).append(apiLevel)
                            .append(StringDecoder.decode(-2254840650528821L)).append(remoteLevel).append(StringDecoder.decode(-2255021039155253L))
                            .append(version).toString();
                    throw new ServicesRepairableException(message);
                }
                // Set only after every check has passed.
                provider = loader;
                return;
            }
        }
    }
}
