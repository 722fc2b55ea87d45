package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Immutable snapshot of a request builder. The request is rebuilt with adjusted fields, and the
 * version query is copied.
 */
public final class RequestConfig3 {
    public final AdConfigParcel adSize;
    public final String requestId;
    /** The request id under the name the diagnostics and cache lookups key by. */
    public final String key;
    public final SignalsConfig signals;
    public final AdRequestData request;
    public final MediationConfig mediation;
    public final ArrayList extras;
    /** The extras list under the name the native loader reads: the ad formats the request accepts. */
    public final ArrayList flags;
    public final ArrayList placements;
    public final ConfigParcel listener;
    /** The listener's config parcel under the name the bundle and signal readers use. */
    public final ConfigParcel config;
    public final IntParcelable2 callback;
    public final int version;
    public final AppEventInfo appEvent;
    public final DataAccessor accessor;
    public final StringCallback options;
    public final ContentInfo contentInfo;
    public final VersionQuery versionQuery;
    public final boolean primaryFlag;
    public final boolean secondaryFlag;
    public final AdEventDispatcher dispatcher;
    public final boolean extraFlag;
    public final Bundle bundle;

    public RequestConfig3(AdRequestBuilder3 w) {
        this.adSize = w.adSize;
        this.requestId = w.requestId;
        this.key = w.requestId;
        this.signals = w.signals;
        AdRequestData request = w.request;
        int version = request.version;
        // Test mode on the builder forces the manual flag on in the rebuilt request.
        boolean manualFlag = request.manualFlag || w.testMode;
        // Only the timeout is clamped; every other request field is copied unchanged.
        int timeout = BrowserUtils.clampTimeout(request.timeout);
        AdRequestData sameRequest = w.request;
        String adString = sameRequest.adString;
        long requestNumber = sameRequest.requestNumber;
        long createdMillis = request.createdMillis;
        Bundle extrasBundle = request.extras;
        int mode = request.mode;
        List keywords = request.keywords;
        boolean testFlag = request.testFlag;
        int category = request.category;
        String publisherId = request.publisherId;
        SearchInfo searchInfo = request.searchInfo;
        Location location = request.location;
        String contentUrl = request.contentUrl;
        Bundle networkExtras = request.networkExtras;
        Bundle customExtras = request.customExtras;
        List exclusions = request.exclusions;
        String agent = request.agent;
        String packageName = request.packageName;
        boolean familyFlag = request.familyFlag;
        DetailInfo detailInfo = request.detailInfo;
        int ageFlag = request.ageFlag;
        String rating = request.rating;
        List neighborUrls = request.neighborUrls;
        int format = sameRequest.format;
        // Argument order must match the AdRequestData constructor. Many fields share types, so a
        // swapped pair would still compile.
        this.request = new AdRequestData(version, createdMillis, extrasBundle, mode, keywords, testFlag, category, manualFlag, publisherId, searchInfo, location, contentUrl, networkExtras, customExtras, exclusions, agent, packageName, familyFlag, detailInfo, ageFlag, rating, neighborUrls, timeout, adString, format, requestNumber);
        MediationConfig mediation = w.mediation;
        ConfigParcel listener = null;
        // Mediation falls back to the listener's config when the builder gave none. With neither,
        // it stays null.
        if (mediation == null) {
            ConfigParcel builderListener = w.listener;
            if (builderListener != null) {
                mediation = builderListener.config;
            } else {
                mediation = null;
            }
        }
        this.mediation = mediation;
        this.extras = w.extras;
        this.flags = this.extras;
        this.placements = w.placements;
        // A listener is kept only when extras are present, and a missing one is then replaced by a
        // default built from an empty ConfigBuilder. Without extras, the field is null even if the
        // builder had a listener.
        if (this.extras != null) {
            listener = w.listener;
            if (listener == null) {
                ConfigBuilder base = new ConfigBuilder();
                ConfigBuilder copy = new ConfigBuilder(base);
                listener = new ConfigParcel(copy);
            }
        }
        this.listener = listener;
        this.config = listener;
        this.callback = w.callback;
        this.version = w.version;
        this.appEvent = w.appEvent;
        this.accessor = w.accessor;
        this.options = w.options;
        this.contentInfo = w.contentInfo;
        VersionQuery versionSource = w.versionQuery;
        this.versionQuery = new VersionQuery(versionSource);
        this.primaryFlag = w.flagP;
        this.secondaryFlag = w.flagQ;
        this.dispatcher = w.location;
        this.extraFlag = w.flagS;
        this.bundle = w.customTargeting;
    }

    /**
     * Uses the accessor's binder if an accessor exists, otherwise the app event's binder. An
     * accessor with a null binder returns null and does not fall back to the app event.
     */
    public final RemoteListener a() {
        AppEventInfo appEvent = this.appEvent;
        RemoteListener result = null;
        DataAccessor accessor = this.accessor;
        if (accessor == null && appEvent == null) {
            return null;
        }
        if (accessor != null) {
            IBinder binder = accessor.binder;
            if (binder != null) {
                int stubVersion = RemoteListenerBase.version;
                // An in-process listener is used directly; otherwise a proxy is created around the
                // binder.
                IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(-2071260863395893L));
                if (queryLocalInterface instanceof RemoteListener) {
                    result = (RemoteListener) queryLocalInterface;
                } else {
                    result = new RemoteListenerProxy(binder, StringDecoder.decode(-2070887201241141L), 2);
                }
            }
            return result;
        }
        IBinder binder = appEvent.binder;
        if (binder != null) {
            int stubVersion = RemoteListenerBase.version;
            IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.decode(-2071260863395893L));
            if (queryLocalInterface instanceof RemoteListener) {
                result = (RemoteListener) queryLocalInterface;
            } else {
                result = new RemoteListenerProxy(binder, StringDecoder.decode(-2070887201241141L), 2);
            }
        }
        return result;
    }

    /**
     * The whole request id must match the configured pattern, not just part of it. A null request
     * id throws.
     */
    public final boolean b() {
        ConfigFlag flag = AppConfig.requestIdPattern;
        String pattern = (String) SharedDefaults.INSTANCE.options.getValue(flag);
        return this.requestId.matches(pattern);
    }
}
