/*
 * Holds one request's settings and copies them into an Android Bundle when `apply` runs. Most
 * values go into the top-level bundle. A client token and timestamp go into a child bundle, and
 * the secure flag and mediator ids go into bundles nested in that child. Several entries are
 * written only when a FlagRegistry flag allows them or the value is non-empty, so readers must
 * treat those keys as optional.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import java.util.ArrayList;

public final class RequestBundler implements BundleWriter3 {
   public final String adUnitId;
   public final boolean testDevice;
   public final boolean nonPersonalized;
   public final boolean sendCookies;
   public final String contentUrl;
   public final String mediatorIds;
   public final ArrayList keywords;
   public final boolean forceCache;
   public final String clientToken;
   public final String requestHash;
   public final String signals;
   public final int slotIndex;
   public final boolean limitAdTracking;
   public final boolean secureFlag;
   public final String userAgent;
   public final long timestampMillis;
   public final boolean cookiesAllowed;

   /**
    * Parameters come in a different order from the field declarations, so callers must match this
    * signature position by position. `keywords` must not be null, because `apply` calls `isEmpty`
    * on it.
    */
   public RequestBundler(
      boolean cookiesAllowed,
      boolean limitAdTracking,
      String adUnitId,
      boolean testDevice,
      boolean nonPersonalized,
      boolean sendCookies,
      String contentUrl,
      ArrayList keywords,
      String signals,
      String mediatorIds,
      String clientToken,
      boolean secureFlag,
      String userAgent,
      long timestampMillis,
      boolean forceCache,
      String requestHash,
      int slotIndex
   ) {
      this.cookiesAllowed = cookiesAllowed;
      this.limitAdTracking = limitAdTracking;
      this.adUnitId = adUnitId;
      this.testDevice = testDevice;
      this.nonPersonalized = nonPersonalized;
      this.sendCookies = sendCookies;
      this.contentUrl = contentUrl;
      this.keywords = keywords;
      this.signals = signals;
      this.mediatorIds = mediatorIds;
      this.clientToken = clientToken;
      this.secureFlag = secureFlag;
      this.userAgent = userAgent;
      this.timestampMillis = timestampMillis;
      this.forceCache = forceCache;
      this.requestHash = requestHash;
      this.slotIndex = slotIndex;
   }

   @Override
   public final void apply(Object target) {
      // `target` must be a Bundle, or the cast throws ClassCastException.
      Bundle bundle = (Bundle)target;
      bundle.putBoolean(StringDecoder.decode(-1006542765684789L), this.cookiesAllowed);
      bundle.putBoolean(StringDecoder.decode(-1006559945553973L), this.limitAdTracking);
      bundle.putString(StringDecoder.decode(-1006577125423157L), this.adUnitId);
      bundle.putBoolean(StringDecoder.decode(-1006590010325045L), this.testDevice);
      bundle.putBoolean(StringDecoder.decode(-1006083204184117L), this.nonPersonalized);
      // Written on every call; only the keys further down depend on flags or on empty values.
      bundle.putInt(StringDecoder.decode(-1006134743791669L), this.slotIndex);
      ConfigFlag omitFlag = AppConfig.omitSendCookies;
      FlagRegistry registry = FlagRegistry.instance;
      // `sendCookies` is left out when the omit flag is on, so readers then find no key rather
      // than false.
      if (!(Boolean) registry.flags.get(omitFlag)) {
         bundle.putBoolean(StringDecoder.decode(-1006203463268405L), this.sendCookies);
      }

      bundle.putString(StringDecoder.decode(-1006263592810549L), this.contentUrl);
      // An empty keyword list writes no key at all instead of an empty list.
      if (!this.keywords.isEmpty()) {
         bundle.putStringArrayList(StringDecoder.decode(-1006276477712437L), this.keywords);
      }

      bundle.putString(StringDecoder.decode(-1006310837450805L), this.signals);
      bundle.putString(StringDecoder.decode(-1006323722352693L), this.userAgent);
      // The child bundle comes from `getOrCreateBundle` and is stored back on the parent before
      // its own fields are filled in.
      Bundle child = StringDecoder.getOrCreateBundle(bundle, StringDecoder.decode(-1006912132872245L));
      bundle.putBundle(StringDecoder.decode(-1006942197643317L), child);
      child.putString(StringDecoder.decode(-1006972262414389L), this.clientToken);
      child.putLong(StringDecoder.decode(-1006998032218165L), this.timestampMillis);
      // Within the child, the same get-then-put pattern builds the bundle that holds `secureFlag`.
      Bundle nested = StringDecoder.getOrCreateBundle(child, StringDecoder.decode(-1007131176204341L));
      child.putBundle(StringDecoder.decode(-1006615780128821L), nested);
      nested.putBoolean(StringDecoder.decode(-1006650139867189L), this.secureFlag);
      // `nested` is reassigned here, but the `secureFlag` bundle has already been put into the
      // child, so it is kept.
      if (!TextUtils.isEmpty(this.mediatorIds)) {
         nested = StringDecoder.getOrCreateBundle(child, StringDecoder.decode(-1006783283853365L));
         child.putBundle(StringDecoder.decode(-1006830528493621L), nested);
         nested.putString(StringDecoder.decode(-1006877773133877L), this.mediatorIds);
      }

      FlagValues flags = registry.flags;
      // The flags are read once from the shared registry; `forceCache` is written only when its
      // flag is on.
      if ((Boolean) flags.get(AppConfig.includeForceCache)) {
         bundle.putBoolean(StringDecoder.decode(-1005297225168949L), this.forceCache);
      }

      // A null or empty hash writes no key.
      if (!TextUtils.isEmpty(this.requestHash)) {
         bundle.putString(StringDecoder.decode(-1005335879874613L), this.requestHash);
      }

      // Both extra booleans are handled only when the master flag is on; each call passes its own
      // flag value along with `true`.
      if ((Boolean) flags.get(AppConfig.extraFlagsEnabled)) {
         boolean enabled = (Boolean) flags.get(AppConfig.primaryExtraFlag);
         StringDecoder.putBooleanIf(bundle, StringDecoder.decode(-1005370239612981L), true, enabled);
         enabled = (Boolean) flags.get(AppConfig.secondaryExtraFlag);
         StringDecoder.putBooleanIf(bundle, StringDecoder.decode(-1005404599351349L), true, enabled);
      }

   }
}
