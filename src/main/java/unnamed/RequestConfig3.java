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
    /** The request id under the name the response signals are grouped by. */
    public final String mediaType;
    public final SignalsConfig signals;
    public final AdRequestParcel request;
    public final MediationConfig mediation;
    public final ArrayList extras;
    /** The extras list under the name the native loader reads: the ad formats the request accepts. */
    public final ArrayList flags;
    public final ArrayList placements;
    /** The placements list under the name the response check reads: the custom template ids allowed. */
    public final ArrayList allowedCodes;
    public final ConfigParcel listener;
    /** The listener's config parcel under the name the bundle and signal readers use. */
    public final ConfigParcel config;
    public final IntParcelable2 callback;
    public final int version;
    /** The version under the name the request bundle stores it by. */
    public final int slot;
    /** How many ads the request asks for: the builder's version count, 1 unless set. */
    public final int adCount;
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
    /** The video's playing, visible and focused flags handed to the ad's player; null when none were set. */
    public StateFlags advertisingInfo;
    /** The consent the request bundle reports; null unless set, and then no consent keys are sent. */
    public ConsentInfo consent;

    public RequestConfig3(AdRequestBuilder3 w) {
        this.adSize = w.adSize;
        this.requestId = w.requestId;
        this.key = w.requestId;
        this.mediaType = w.requestId;
        this.signals = w.signals;
        AdRequestParcel request = w.request;
        int version = request.version;
        // Test mode on the builder forces the manual flag on in the rebuilt request.
        boolean manualFlag = request.immersive || w.testMode;
        // Only the timeout is clamped; every other request field is copied unchanged.
        int timeout = BrowserUtils.clampTimeout(request.priority);
        AdRequestParcel sameRequest = w.request;
        String adString = sameRequest.searchQuery;
        long requestNumber = sameRequest.expiresMillis;
        long createdMillis = request.timestampMillis;
        Bundle extrasBundle = request.extras;
        int mode = request.adFormat;
        List keywords = request.keywords;
        boolean testFlag = request.testMode;
        int category = request.flags;
        String publisherId = request.contentUrl;
        ParcelableText searchInfo = request.adSize;
        Location location = request.location;
        String contentUrl = request.referrer;
        Bundle networkExtras = request.mediationExtras;
        Bundle customExtras = request.pluginExtras;
        List exclusions = request.customTargeting;
        String agent = request.neighborUrls;
        String packageName = request.publisherId;
        boolean familyFlag = request.debugMode;
        MediationInfo detailInfo = request.mediationInfo;
        int ageFlag = request.requestType;
        String rating = request.sessionId;
        List neighborUrls = request.customTemplateIds;
        int format = sameRequest.maxAdCount;
        // Argument order must match the AdRequestParcel constructor. Many fields share types, so a
        // swapped pair would still compile.
        this.request = new AdRequestParcel(version, createdMillis, extrasBundle, mode, keywords, testFlag, category, manualFlag, publisherId, searchInfo, location, contentUrl, networkExtras, customExtras, exclusions, agent, packageName, familyFlag, detailInfo, ageFlag, rating, neighborUrls, timeout, adString, format, requestNumber);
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
        this.allowedCodes = w.placements;
        // A listener is kept only when extras are present, and a missing one is then replaced by a
        // default built from empty BuilderSource options. Without extras, the field is null even if the
        // builder had a listener.
        if (this.extras != null) {
            listener = w.listener;
            if (listener == null) {
                listener = new ConfigParcel(new BuilderSource());
            }
        }
        this.listener = listener;
        this.config = listener;
        this.callback = w.callback;
        this.version = w.version;
        this.slot = w.version;
        this.adCount = w.version;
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
    /** The listener getListener() finds, as the binder that ties the request to its session. */
    public final SessionBinder getSessionBinder() {
        return getListener();
    }

    public final RemoteListener getListener() {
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
    public final boolean matchesRequestIdPattern() {
        ConfigFlag flag = AppConfig.requestIdPattern;
        String pattern = (String) SharedDefaults.INSTANCE.options.getValue(flag);
        return this.requestId.matches(pattern);
    }
}
