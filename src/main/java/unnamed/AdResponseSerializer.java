/*
 * Collects the outcome of one ad request for a SignalManager and turns it into JSON. The load
 * callbacks fill the fields: onResult2 stores a failure, onEvent a loaded ad, and onAdLoaded the
 * response settings plus, under a size budget shared through the manager's lastUpdate total, the
 * metadata. The SIGNAL_ON_RESULT flag decides when the serializer registers itself with the
 * manager under its media type: when the load finishes, or later in onAdEvent. buildStateJson then
 * reads the fields, with adToJson and the recursive responseToJson writing the nested parts.
 */
package unnamed;

import android.text.TextUtils;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdResponseSerializer records the outcome of an ad request and serializes it to JSON.
 *
 * <p>While the {@link SignalManager} is enabled, it registers itself with the manager under the
 * media type of the {@link RequestConfig3} it was created for.
 */
public final class AdResponseSerializer implements ResultCallback7, AdEventListener3, EventListener {

  public JSONObject signalsJson;
  public JSONObject mediationJson;

  public String mediationName = StringDecoder.decode(-628388075141173L);
  public String adUnitId = StringDecoder.decode(-628392370108469L);
  public String hostName = StringDecoder.decode(-628396665075765L);

  public final SignalManager signalManager;
  public final String sessionId;

  public final String mediaType;

  public AdResponse2 nativeAd;
  public ChainedErrorParcel adResponseInfo;

  public int bytesRead;
  public ResponseState loadState;
  public boolean isInterstitial;
  public boolean hasPrivacyFlag;

  public boolean isRewarded;

  /**
   * Walks the cause chain recursively, so a failure with two causes yields three nested objects;
   * org.json's put removes a key whose value is null, so the innermost object has no cause key.
   */
  public static JSONObject responseToJson(ChainedErrorParcel adResponse) throws JSONException {
    JSONObject json = new JSONObject();
    json.put(StringDecoder.decode(-629865543890997L), adResponse.domain);
    json.put(StringDecoder.decode(-629917083498549L), adResponse.code);
    json.put(StringDecoder.decode(-629960033171509L), adResponse.message);
    json.put(StringDecoder.decode(-629483291801653L),
        adResponse.cause == null ? null : responseToJson(adResponse.cause));
    return json;
  }

  public AdResponseSerializer(SignalManager signalManager, RequestConfig3 config,
      String sessionId) {
    this.signalManager = signalManager;
    this.sessionId = sessionId;
    mediaType = config.mediaType;
    // Every serializer starts pending with format 0 until a callback changes these.
    bytesRead = 0;
    loadState = ResponseState.PENDING;
  }

  // Records a failed load.
  @Override
  public void onResult2(final ChainedErrorParcel response) {
    // Nothing is recorded while the manager is disabled, so buildStateJson would still report the
    // pending state.
    if (!signalManager.isEnabled()) {
      return;
    }
    loadState = ResponseState.FAILED;
    adResponseInfo = response;
    // With SIGNAL_ON_RESULT on, registration happens here at completion; with it off, onAdEvent
    // registers instead.
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.SIGNAL_ON_RESULT)) {
      signalManager.addSignal(mediaType, this);
    }
  }

  // Records a successful load.
  @Override
  public void onEvent(final BaseComponent nativeAdResponse) {
    if (!signalManager.isEnabled()) {
      return;
    }
    // Only the response's layoutManager is kept, and buildStateJson prefers it over any stored
    // failure.
    nativeAd = nativeAdResponse.layoutManager;
    loadState = ResponseState.LOADED;
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.SIGNAL_ON_RESULT)) {
      signalManager.addSignal(mediaType, this);
    }
  }

  /**
   * Records details of the ad response and, while the size budget allows, its metadata.
   */
  @Override
  public void onAdLoaded(AdRequest adRequest) {
    if (!signalManager.isEnabled()) {
      return;
    }
    if (!((List) adRequest.result.sources).isEmpty()) {
      // Takes the first config's format; with an empty list it stays 0, and buildStateJson writes
      // it through AdConfig2.formatName.
      bytesRead = ((AdConfig2) ((List) adRequest.result.sources).get(0)).adFormat;
    }
    // Each response field replaces its default only when non-empty, so an empty publisherId or
    // targetId keeps the value set at construction.
    if (!TextUtils.isEmpty(((AdResponseConfig) adRequest.result.target).publisherId)) {
      mediationName = ((AdResponseConfig) adRequest.result.target).publisherId;
    }
    if (!TextUtils.isEmpty(((AdResponseConfig) adRequest.result.target).targetId)) {
      adUnitId = ((AdResponseConfig) adRequest.result.target).targetId;
    }
    if (((AdResponseConfig) adRequest.result.target).settings.length() > 0) {
      mediationJson = ((AdResponseConfig) adRequest.result.target).settings;
    }
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.RESPONSE_SIZE_LIMIT_ENABLED)) {
      // lastUpdate is a running total shared by every serializer of this manager. With a limit of
      // 1000 and a total of 900, a 150-character metadata string plus a 10-character host name
      // raise it to 1060. The next serializer then fails this check, keeps none of its metadata
      // and sets isRewarded instead.
      if (signalManager.lastUpdate < (Long) SharedDefaults.instance.values.get(AppConfig.RESPONSE_SIZE_LIMIT)) {
        if (!TextUtils.isEmpty(((AdResponseConfig) adRequest.result.target).adSlotId)) {
          hostName = ((AdResponseConfig) adRequest.result.target).adSlotId;
        }
        if (((AdResponseConfig) adRequest.result.target).metadata.length() > 0) {
          signalsJson = ((AdResponseConfig) adRequest.result.target).metadata;
        }
        long size = 0;
        if (signalsJson != null) {
          // Size is counted in characters of the serialized metadata and of the host name, which
          // may still hold its default.
          size += signalsJson.toString().length();
        }
        String hostName = this.hostName;
        if (!TextUtils.isEmpty(hostName)) {
          size += hostName.length();
        }
        synchronized (signalManager) {
          signalManager.lastUpdate += size;
        }
        return;
      }
      isRewarded = true;
    }
  }

  @Override
  public void onAdEvent(AdInfoParcel adData) {
    // This is the mirror of onResult2 and onEvent: it registers only when SIGNAL_ON_RESULT is off,
    // and it checks that flag before the enabled state.
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.SIGNAL_ON_RESULT)) {
      return;
    }
    if (!signalManager.isEnabled()) {
      return;
    }
    signalManager.addSignal(mediaType, this);
  }

  public JSONObject buildStateJson() throws JSONException {
    // Write to JSON
    JSONObject json = new JSONObject();
    json.put(StringDecoder.decode(-629083859843125L), loadState);
    json.put(StringDecoder.decode(-629109629646901L), AdConfig2.formatName(bytesRead));
    // The interstitial flag is written only under SIGNAL_ON_RESULT, and the privacy flag only when
    // the interstitial flag is true.
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.SIGNAL_ON_RESULT)) {
      json.put(StringDecoder.decode(-629139694417973L), isInterstitial);
      if (isInterstitial) {
        json.put(StringDecoder.decode(-629753874741301L), hasPrivacyFlag);
      }
    }
    JSONObject ad;
    // A loaded ad wins over a failure, and a failure yields an ad only if its binder holds a
    // response. With neither, the ad key is left out, because put with null removes it.
    if (nativeAd != null) {
      ad = adToJson(nativeAd);
    } else if (adResponseInfo != null && adResponseInfo.binder != null) {
      ad = adToJson((AdResponse2) adResponseInfo.binder);
      // When the failed response has no assets, the failure itself goes into a one-element array
      // so the error still appears.
      if (((AdResponse2) adResponseInfo.binder).assets.isEmpty()) {
        JSONArray assets = new JSONArray();
        assets.put(responseToJson(adResponseInfo));
        ad.put(StringDecoder.decode(-629835479119925L), assets);
      }
    } else {
      ad = null;
    }
    json.put(StringDecoder.decode(-629779644545077L), ad);
    return json;
  }

  public JSONObject adToJson(AdResponse2 ad) throws JSONException {
    // Write to JSON
    JSONObject json = new JSONObject();
    json.put(StringDecoder.decode(-629552011278389L), ad.format);
    json.put(StringDecoder.decode(-629655090493493L), ad.timestamp);
    json.put(StringDecoder.decode(-628104607299637L), ad.appId);
    // With this flag on, the slot string must be valid JSON, or the JSONObject constructor throws
    // a JSONException that propagates out of adToJson and buildStateJson.
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.INCLUDE_AD_JSON) && !TextUtils.isEmpty(ad.adSlot)) {
      String adSlot = ad.adSlot;
      Logger2.logDebug(StringDecoder.decode(-628151851939893L).concat(String.valueOf(adSlot)));
      JSONObject adSlotJson = new JSONObject(adSlot);
      json.put(StringDecoder.decode(-628216276449333L), adSlotJson);
    }
    // These values come from onAdLoaded, and each is written only when non-empty or non-null.
    if (!TextUtils.isEmpty(mediationName)) {
      json.put(StringDecoder.decode(-628267816056885L), mediationName);
    }
    if (!TextUtils.isEmpty(adUnitId)) {
      json.put(StringDecoder.decode(-628323650631733L), adUnitId);
    }
    if (!TextUtils.isEmpty(hostName)) {
      json.put(StringDecoder.decode(-628362305337397L), hostName);
    }
    if (signalsJson != null) {
      json.put(StringDecoder.decode(-627876974032949L), signalsJson);
    }
    if (mediationJson != null) {
      json.put(StringDecoder.decode(-627954283444277L), mediationJson);
    }
    // Written whenever the size limit feature is on; false also covers a serializer whose
    // onAdLoaded never ran.
    if ((Boolean) SharedDefaults.instance.values.get(AppConfig.RESPONSE_SIZE_LIMIT_ENABLED)) {
      json.put(StringDecoder.decode(-628031592855605L), isRewarded);
    }
    JSONArray responses = new JSONArray();
    // Each asset becomes one object holding its name and timestamp, extras only under
    // INCLUDE_ITEM_EXTRAS, and its payload's error chain, whose key is dropped when the payload is
    // null.
    for (ParcelableState response : (List<ParcelableState>) ad.assets) {
      JSONObject responseJson = new JSONObject();
      responseJson.put(StringDecoder.decode(-628680132917301L), response.name);
      responseJson.put(StringDecoder.decode(-628753147361333L), response.timestamp);
      if ((Boolean) SharedDefaults.instance.values.get(AppConfig.INCLUDE_ITEM_EXTRAS)) {
        responseJson.put(StringDecoder.decode(-628813276903477L),
            AdsGlobals.instance.jsonUtils.bundleToJson(response.extras));
      }
      responseJson.put(StringDecoder.decode(-628864816511029L),
          response.payload == null ? null : responseToJson(response.payload));
      responses.put(responseJson);
    }
    json.put(StringDecoder.decode(-628890586314805L), responses);
    return json;
  }
}
