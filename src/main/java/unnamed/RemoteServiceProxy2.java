/*
 * Client-side Binder proxy that sends ad-creation and lookup calls to a remote service and returns
 * the interface each reply names. Each method gets a request Parcel from BinderProxy2's
 * obtainParcel and writes its arguments in a set order. It sends the parcel through transact with
 * a transaction code no other method here uses, reads back one strong binder and recycles the
 * reply. The binder goes through queryLocalInterface: an implementation in this process is
 * returned as is, any other binder is wrapped in a matching proxy class, and a null binder gives
 * null.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public final class RemoteServiceProxy2 extends BinderProxy2 implements AdRequestService {
    /**
     * Writes two binders, config then container, and sends code 5. Unlike the creation calls, it
     * appends no fixed int. The reply binder becomes a RemoteAppService, wrapped in
     * RemoteAppServiceProxy when it is not local.
     */
    @Override
    public final RemoteAppService queryLocalAds(WrappedObject config, WrappedObject container) {
        Parcel parcel = obtainParcel();
        // The remote side reads values in the order they are written here, so reordering these
        // writes breaks the call.
        ParcelUtil.writeBinder(parcel, config);
        ParcelUtil.writeBinder(parcel, container);
        Parcel reply = transact(parcel, 5);
        IBinder readStrongBinder = reply.readStrongBinder();
        int interfaceVersion = RemoteAppServiceStub.id;
        RemoteAppService remoteAppService;
        if (readStrongBinder == null) {
            remoteAppService = null;
        } else {
            // queryLocalInterface returns non-null only for a binder living in this process that
            // is registered under the given descriptor. The instanceof check then uses that object
            // directly instead of adding a proxy.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2066776917538869L));
            remoteAppService = queryLocalInterface instanceof RemoteAppService ? (RemoteAppService) queryLocalInterface : new RemoteAppServiceProxy(readStrongBinder);
        }
        // Recycled only after the binder has been read, since a recycled Parcel must not be read
        // again.
        reply.recycle();
        return remoteAppService;
    }

    /**
     * Sends a binder, the parcelable config, the unit id string, the ConfigService binder and a
     * fixed int under code 13. It receives an AdManagerInterface, or an AdServiceProxy wrapped
     * around a remote binder.
     */
    @Override
    public final AdManagerInterface createBannerAd(WrappedObject wrappedObject, AdConfigParcel adConfig, String adUnitId, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeParcelable(parcel, adConfig);
        parcel.writeString(adUnitId);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 13);
        IBinder readStrongBinder = reply.readStrongBinder();
        AdManagerInterface adServiceProxy;
        if (readStrongBinder == null) {
            adServiceProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1756057508509749L));
            adServiceProxy = queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new AdServiceProxy(readStrongBinder);
        }
        reply.recycle();
        return adServiceProxy;
    }

    /**
     * Same argument layout and result types as createBannerAd. The two differ only in transaction
     * code, here 1, and in the descriptor string passed to queryLocalInterface.
     */
    @Override
    public final AdManagerInterface createInterstitialAd(WrappedObject wrappedObject, AdConfigParcel adConfig, String adUnitId, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeParcelable(parcel, adConfig);
        parcel.writeString(adUnitId);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 1);
        IBinder readStrongBinder = reply.readStrongBinder();
        AdManagerInterface adServiceProxy;
        if (readStrongBinder == null) {
            adServiceProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1756839192557621L));
            adServiceProxy = queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new AdServiceProxy(readStrongBinder);
        }
        reply.recycle();
        return adServiceProxy;
    }

    /**
     * Omits the AdConfigParcel: it sends a binder, the unit id, ConfigService and the fixed int
     * under code 3, and returns a ServiceInterface4 or a ServiceBinderProxy.
     */
    @Override
    public final ServiceInterface4 createRewardedAd(WrappedObject wrappedObject, String adUnitId, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        parcel.writeString(adUnitId);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 3);
        IBinder readStrongBinder = reply.readStrongBinder();
        ServiceInterface4 serviceBinderProxy;
        if (readStrongBinder == null) {
            serviceBinderProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1756349566285877L));
            serviceBinderProxy = queryLocalInterface instanceof ServiceInterface4 ? (ServiceInterface4) queryLocalInterface : new ServiceBinderProxy(readStrongBinder);
        }
        reply.recycle();
        return serviceBinderProxy;
    }

    /**
     * Layout and result handling match createBannerAd, with code 2 and its own descriptor.
     */
    @Override
    public final AdManagerInterface createAppOpenAd(WrappedObject wrappedObject, AdConfigParcel adConfig, String adUnitId, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeParcelable(parcel, adConfig);
        parcel.writeString(adUnitId);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 2);
        IBinder readStrongBinder = reply.readStrongBinder();
        AdManagerInterface adServiceProxy;
        if (readStrongBinder == null) {
            adServiceProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1756521364977717L));
            adServiceProxy = queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new AdServiceProxy(readStrongBinder);
        }
        reply.recycle();
        return adServiceProxy;
    }

    /**
     * Sends a binder, the unit id, ConfigService and the fixed int under code 12, the same layout
     * as createRewardedAd. The result is an IAdService or a ServiceBinderProxy2.
     */
    @Override
    public final IAdService createNativeAd(WrappedObject wrappedObject, String adUnitId, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        parcel.writeString(adUnitId);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 12);
        IBinder readStrongBinder = reply.readStrongBinder();
        int interfaceVersion = AdServiceStub.interfaceVersion;
        IAdService serviceBinderProxy2;
        if (readStrongBinder == null) {
            serviceBinderProxy2 = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2451309634517045L));
            serviceBinderProxy2 = queryLocalInterface instanceof IAdService ? (IAdService) queryLocalInterface : new ServiceBinderProxy2(readStrongBinder);
        }
        reply.recycle();
        return serviceBinderProxy2;
    }

    /**
     * Sends only a binder, ConfigService and the fixed int, with no unit id, under code 18. The
     * result resolves to ResultCallback10 or ServiceProxy13.
     */
    @Override
    public final ResultCallback10 createSearchAd(WrappedObject wrappedObject, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 18);
        IBinder readStrongBinder = reply.readStrongBinder();
        ResultCallback10 serviceProxy13;
        if (readStrongBinder == null) {
            serviceProxy13 = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1755335954004021L));
            serviceProxy13 = queryLocalInterface instanceof ResultCallback10 ? (ResultCallback10) queryLocalInterface : new ServiceProxy13(readStrongBinder);
        }
        reply.recycle();
        return serviceProxy13;
    }

    /**
     * Sends a binder, the config parcelable, the unit id and the fixed int, but no ConfigService,
     * under code 10. It returns AdManagerInterface like the banner call, under a different
     * descriptor.
     */
    @Override
    public final AdManagerInterface createAdManager(WrappedObject wrappedObject, AdConfigParcel adConfig, String adUnitId, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeParcelable(parcel, adConfig);
        parcel.writeString(adUnitId);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 10);
        IBinder readStrongBinder = reply.readStrongBinder();
        AdManagerInterface adServiceProxy;
        if (readStrongBinder == null) {
            adServiceProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1755104025770037L));
            adServiceProxy = queryLocalInterface instanceof AdManagerInterface ? (AdManagerInterface) queryLocalInterface : new AdServiceProxy(readStrongBinder);
        }
        reply.recycle();
        return adServiceProxy;
    }

    /**
     * Sends a single binder and no fixed int under code 8. The result is FragmentCallbacks, or a
     * FragmentCallbacksProxy for a remote binder.
     */
    @Override
    public final FragmentCallbacks getVersionInfo(WrappedObject wrappedObject) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        Parcel reply = transact(parcel, 8);
        IBinder readStrongBinder = reply.readStrongBinder();
        int interfaceVersion = ServiceStub3.interfaceVersion;
        FragmentCallbacks serviceProxy5;
        if (readStrongBinder == null) {
            serviceProxy5 = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2394847994443829L));
            serviceProxy5 = queryLocalInterface instanceof FragmentCallbacks ? (FragmentCallbacks) queryLocalInterface : new FragmentCallbacksProxy(readStrongBinder);
        }
        reply.recycle();
        return serviceProxy5;
    }

    /**
     * Sends a binder, ConfigService and the fixed int under code 15. The result resolves to
     * OfflineAdListener, or AdOverlayProxy for a remote binder.
     */
    @Override
    public final OfflineAdListener createAdLoader(WrappedObject wrappedObject, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 15);
        IBinder readStrongBinder = reply.readStrongBinder();
        int interfaceVersion = OfflineAdListenerStub.interfaceVersion;
        OfflineAdListener adOverlayProxy;
        if (readStrongBinder == null) {
            adOverlayProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2398803659323445L));
            adOverlayProxy = queryLocalInterface instanceof OfflineAdListener ? (OfflineAdListener) queryLocalInterface : new AdOverlayProxy(readStrongBinder);
        }
        reply.recycle();
        return adOverlayProxy;
    }

    /**
     * Sends only a binder and the fixed int, with no ConfigService, under code 9. The result is
     * IAdServiceProxy, or RemoteAdProxy for a remote binder.
     */
    @Override
    public final IAdServiceProxy getMobileAdsSettings(WrappedObject wrappedObject, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 9);
        IBinder readStrongBinder = reply.readStrongBinder();
        IAdServiceProxy remoteAdProxy;
        if (readStrongBinder == null) {
            remoteAdProxy = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1755026716358709L));
            remoteAdProxy = queryLocalInterface instanceof IAdServiceProxy ? (IAdServiceProxy) queryLocalInterface : new RemoteAdProxy(readStrongBinder);
        }
        reply.recycle();
        return remoteAdProxy;
    }

    /**
     * Sends a binder, ConfigService and the fixed int under code 17. The result resolves to
     * AdRequestService2, or ProxyClient for a remote binder.
     */
    @Override
    public final AdRequestService2 createOutOfContextAd(WrappedObject wrappedObject, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 17);
        IBinder readStrongBinder = reply.readStrongBinder();
        AdRequestService2 proxyClient;
        if (readStrongBinder == null) {
            proxyClient = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-1755868529948725L));
            proxyClient = queryLocalInterface instanceof AdRequestService2 ? (AdRequestService2) queryLocalInterface : new ProxyClient(readStrongBinder);
        }
        reply.recycle();
        return proxyClient;
    }

    /**
     * Sends a binder, ConfigService and the fixed int under code 14. The local check is against
     * BinderProxy5, and a remote binder is wrapped in CallbackProxy3.
     */
    @Override
    public final BinderProxy5 createCustomAd(WrappedObject wrappedObject, ConfigService configService, int i) {
        Parcel parcel = obtainParcel();
        ParcelUtil.writeBinder(parcel, wrappedObject);
        ParcelUtil.writeBinder(parcel, configService);
        parcel.writeInt(243799000);
        Parcel reply = transact(parcel, 14);
        IBinder readStrongBinder = reply.readStrongBinder();
        int interfaceVersion = BinderProxy5Stub.interfaceVersion;
        BinderProxy5 binderProxy5;
        if (readStrongBinder == null) {
            binderProxy5 = null;
        } else {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.decode(-2454277456918581L));
            binderProxy5 = queryLocalInterface instanceof BinderProxy5 ? (BinderProxy5) queryLocalInterface : new CallbackProxy3(readStrongBinder);
        }
        reply.recycle();
        return binderProxy5;
    }

    /**
     * Passes the binder, descriptor and mode straight to BinderProxy2, which supplies the
     * obtainParcel and transact used by every method above.
     */
    public RemoteServiceProxy2(IBinder binder, String descriptor, int mode) {
        super(binder, descriptor, mode);
    }
}
