package unnamed;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * A bidding mediation adapter across the binder: it reports its versions, collects signals,
 * loads ads from a bid response and hands out its video controller.
 */
public interface RtbAdapterService extends IInterface {
    VersionTriple getAdapterVersion() throws RemoteException;

    VersionTriple getSdkVersion() throws RemoteException;

    void prepare(String requestToken) throws RemoteException;

    boolean prepareView(IObjectWrapper context) throws RemoteException;

    boolean prepareOverlay(IObjectWrapper context) throws RemoteException;

    boolean prepareReward(IObjectWrapper context) throws RemoteException;

    void collectSignals(IObjectWrapper context, String format, Bundle extras, Bundle serverParams, AdConfigParcel size, SignalCallback callback) throws RemoteException;

    void loadRtbAppOpenAd(String bidResponse, String serverParams, AdRequestParcel request, IObjectWrapper context, ServiceStub2 callback, RemoteCallback2 adapter) throws RemoteException;

    void loadRtbInterstitialAd(String bidResponse, String serverParams, AdRequestParcel request, IObjectWrapper context, SecondaryRtbCallback callback, RemoteCallback2 adapter) throws RemoteException;

    void loadRtbRewardedAd(String bidResponse, String serverParams, AdRequestParcel request, IObjectWrapper context, ServiceStub9 callback, RemoteCallback2 adapter) throws RemoteException;

    void loadRtbRewardedInterstitialAd(String bidResponse, String serverParams, AdRequestParcel request, IObjectWrapper context, ServiceStub9 callback, RemoteCallback2 adapter) throws RemoteException;

    AdIconData fetch() throws RemoteException;
}
