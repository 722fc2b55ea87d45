/*
 * Resolves an implementation object by trying up to three sources: a binder service, a default
 * factory and a last-resort fallback. The order comes from Play services availability, two module
 * versions and two config switches. The binder service is found once, in the static initializer,
 * by loading and instantiating a named class. Subclasses supply the three factory methods, and
 * resolveService returns the first non-null result.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public abstract class ServiceLocator {
    /**
     * Set once by the static block. It is null when the class cannot be loaded or constructed, or
     * is not an IBinder; each binder attempt then only logs a warning.
     */
    public static final AdRequestService service;
    public abstract Object createFallback();
    public abstract Object createFromBinder(AdRequestService bridge) throws RemoteException;
    public abstract Object createDefault();

    /**
     * A true baseFlag skips the Play services check and prefers the binder path unless a config
     * switch decides otherwise.
     */
    public final Object resolveService(Context context, boolean baseFlag) {
        Object result = null;
        boolean flag = baseFlag;

        if (!flag) {
            JsonUtils jsonUtils = AdsGlobals.INSTANCE.jsonUtils;
            // Any nonzero status is treated as unavailable and sets flag.
            int status = PlayServicesUtil.INSTANCE.isGooglePlayServicesAvailable(12451000, context);
            if (status != 0) {
                Logger2.logDebug(StringDecoder.decode(-1699720422488117L));
                flag = true;
            }
        }

        String str1 = StringDecoder.decode(-1699338170398773L);
        int currentVersion = ModuleLoader.getLocalVersion(context, str1);
        String str2 = StringDecoder.decode(-1699492789221429L);
        int bestVersion = ModuleLoader.selectVersion(context, str2, false);

        // A local version newer than the selected one also sets flag, while equal versions leave
        // it unchanged. Example: local 5 and selected 4 set flag.
        if (currentVersion > bestVersion) {
            flag = true;
        }

        // AppConfig is initialized before the config switches below are read.
        AppConfig.init(context);
        boolean forceFromBinder;
        boolean allowFallback;

        // ROOT is checked first, so it wins when both switches are on: the default factory goes
        // first and the binder comes after it. DOT alone forces the binder with no default
        // factory; with neither switch, flag decides.
        if ((Boolean) PathConstants.ROOT.getValue()) {
            forceFromBinder = false;
            allowFallback = true;
        } else {
            if ((Boolean) PathConstants.DOT.getValue()) {
                forceFromBinder = true;
                allowFallback = false;
            } else {
                forceFromBinder = flag;
                allowFallback = true;
            }
        }

        if (forceFromBinder) {
            if (service != null) {
                try {
                    // the call declares no RemoteException, but a remote one may still surface
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Object value = createFromBinder(service);
                    result = value;
                } catch (RemoteException e) {
                    String msg = StringDecoder.decode(-1697774802303029L);
                    Logger2.logWarnMarker();
                }
            } else {
                String msg = StringDecoder.decode(-1698178529228853L);
                Logger2.logWarn(msg);
            }
            // Only the binder path with allowFallback set retries with createDefault. Under DOT, a
            // failed binder goes straight to createFallback.
            if (result == null && allowFallback) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    Object value = createDefault();
                    result = value;
                } catch (RemoteException e) {
                    String msg = StringDecoder.decode(-1698539306481717L);
                    Logger2.logWarnMarker();
                }
            }
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                Object value = createDefault();
                result = value;
            } catch (RemoteException e) {
                String msg = StringDecoder.decode(-1698539306481717L);
                Logger2.logWarnMarker();
            }

            // A default-factory miss is reported on a random sample. nextInt needs a positive
            // SAMPLE_RATE and returns 0 about once per sample calls, for example once in 100 for
            // 100. The bundle's two keys and the ad unit id feed appendDeviceParams.
            if (result == null) {
                int sample = ((Long) LongFlag.SAMPLE_RATE.getValue()).intValue();
                AdsGlobals globals = AdsGlobals.INSTANCE;
                int r = globals.random.nextInt(sample);
                if (r == 0) {
                    Bundle bundle = new Bundle();
                    String key0 = StringDecoder.decode(-1697998140602421L);
                    String val0 = StringDecoder.decode(-1698028205373493L);
                    bundle.putString(key0, val0);
                    String key1 = StringDecoder.decode(-1698088334915637L);
                    bundle.putInt(key1, 1);
                    AdsGlobals adsGlobals = AdsGlobals.INSTANCE;
                    AdPayloadHolder httpClient = adsGlobals.payloadHolder;
                    String adUnitId = httpClient.adUnitId;
                    String str3 = StringDecoder.decode(-1698135579555893L);
                    JsonUtils jsonUtils2 = adsGlobals.jsonUtils;
                    jsonUtils2.getClass();
                    RequestHelper requestHelper = new RequestHelper(jsonUtils2, 26);
                    String url = StringDecoder.decode(-1763431967356981L);
                    JsonUtils.appendDeviceParams(context, adUnitId, bundle, requestHelper);
                }
            }

            // After a default miss the binder is tried, the opposite order from the branch above.
            if (result == null) {
                if (service != null) {
                    try {
                        if (false) {
                            throw (RemoteException) null;
                        }
                        Object value = createFromBinder(service);
                        result = value;
                    } catch (RemoteException e) {
                        String msg = StringDecoder.decode(-1697774802303029L);
                        Logger2.logWarnMarker();
                    }
                } else {
                    String msg = StringDecoder.decode(-1698178529228853L);
                    Logger2.logWarn(msg);
                }
            }
        }

        // Reached whenever both other sources gave null, so the method returns whatever
        // createFallback yields, null included.
        if (result == null) {
            result = createFallback();
        }

        return result;
    }


    static {
        // Looks up the service class by name through AdSession's class loader and builds it with
        // its no-argument constructor.
        AdRequestService localService = null;
        try {
            String pkgPath = StringDecoder.decode(-1698663860533301L);
            Class<?> serviceClass = AdSession.class.getClassLoader().loadClass(pkgPath);
            Object instance = serviceClass.getDeclaredConstructor().newInstance();
            // A class that loads but is not an IBinder is left unused, and a warning is logged.
            if (instance instanceof IBinder) {
                IBinder binder = (IBinder) instance;
                if (binder == null) {
                    localService = null;
                } else {
                    String descriptor = StringDecoder.decode(-1749640827369525L);
                    // An implementation in the same process is used directly; otherwise the binder
                    // is wrapped in RemoteServiceProxy2.
                    IInterface existing = binder.queryLocalInterface(descriptor);
                    if (existing instanceof AdRequestService) {
                        localService = (AdRequestService) existing;
                    } else {
                        localService = new RemoteServiceProxy2(
                                binder, StringDecoder.decode(-1755589357074485L), 2);
                    }
                }
            } else {
                String msg = StringDecoder.decode(-1698311673215029L);
                Logger2.logWarn(msg);
            }
        } catch (Exception e) {
            String msg = StringDecoder.decode(-1749872755603509L);
            Logger2.logWarn(msg);
        }
        service = localService;
    }
}
