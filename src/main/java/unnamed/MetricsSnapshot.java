/*
 * Turns eight injected sources into a HashMap of named values for a report. buildReport starts
 * from buildBaseReport, then adds ids from the report settings, a transport code read from network
 * capabilities and timing values; buildBaseReport holds app fields, base-settings ids, carrier
 * data, callback state, a stack trace and optional cell fields. Each settings source is an
 * optional that falls back to a static default. buildReport consumes the timing event count, so
 * each call changes what the next one reports.
 */
package unnamed;

import android.net.NetworkCapabilities;

import java.util.HashMap;

// Builds the key/value maps that describe the current state for a report.
public final class MetricsSnapshot {
  public final TimingInfo appInfo;
  public final ListenerHolder settings;
  public final ViewTracker2 deviceInfo;
  public final NetworkCallbackState networkInfo;
  public final ValueHolder3 transportInfo;
  public final FrameTimer timing;
  public final InteractionTimer telephony;
  public final BoundaryListenerAdapter config;

  public MetricsSnapshot(
      TimingInfo appInfo,
      ListenerHolder settings,
      ViewTracker2 deviceInfo,
      NetworkCallbackState networkInfo,
      ValueHolder3 transportInfo,
      FrameTimer timing,
      InteractionTimer telephony,
      BoundaryListenerAdapter config) {
    this.appInfo = appInfo;
    this.settings = settings;
    this.deviceInfo = deviceInfo;
    this.networkInfo = networkInfo;
    this.transportInfo = transportInfo;
    this.timing = timing;
    this.telephony = telephony;
    this.config = config;
  }

  /**
   * Starts from buildBaseReport, so a key written both there and here keeps the value set here.
   * Report settings fall back to SettingsHolder.settings when the optional is empty.
   */
  public final HashMap<String, Object> buildReport() {
    HashMap<String, Object> params = buildBaseReport();
    OptionalValue reportSettings = (OptionalValue) this.settings.reportSettings;
    ProtoFieldWriter settings = SettingsHolder.settings;
    // A present optional is cast to ProtoFieldWriter, so it must hold that type or this throws
    // ClassCastException.
    if (reportSettings.isPresent()) {
      settings = (ProtoFieldWriter) reportSettings.get();
    }
    Boolean analyticsIdPresent = this.appInfo.hidden;
    params.put(StringDecoder.decode(-517419005114421L), analyticsIdPresent);
    String appInstanceId = settings.getAppInstanceId();
    params.put(StringDecoder.decode(-517436184983605L), appInstanceId);
    // The source value is shifted down by one before storing, so a source of 1 is reported as 0.
    int appInstanceIdSource = settings.getAppInstanceIdSource() - 1;
    params.put(StringDecoder.decode(-517453364852789L), appInstanceIdSource);
    Boolean appInstanceIdTokenPresent = settings.getAppInstanceIdTokenPresent();
    params.put(StringDecoder.decode(-517470544721973L), appInstanceIdTokenPresent);

    // Transport codes are 2 for VPN, 1 for Wi-Fi and 0 for cellular; VPN wins when several
    // transports are present because it is tested first.
    long transport = -1;
    // When transportInfo is null the transport key is left out of the map instead of being set to
    // -1.
    if (this.transportInfo != null) {
      // All three checks run under the ValueHolder3 class lock, and each branch re-checks target
      // for null before casting it to NetworkCapabilities.
      synchronized (ValueHolder3.class) {
        if (this.transportInfo.target != null
            && ((NetworkCapabilities) this.transportInfo.target)
                .hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
          transport = 2;
        } else if (this.transportInfo.target != null
            && ((NetworkCapabilities) this.transportInfo.target)
                .hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
          transport = 1;
        } else if (this.transportInfo.target != null
            && ((NetworkCapabilities) this.transportInfo.target)
                .hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
          transport = 0;
        } else {
          // Do nothing; transport is set to -1 indicating that it's not available.
        }
      }
      params.put(StringDecoder.decode(-517487724591157L), transport);
    }

    // Without a timing source both timing keys are left out of the map.
    if (this.timing != null) {
      // Only when isArdcReport is set is the duration buildTimeMillis minus startupTimeMillis,
      // e.g. 1500 and 1200 give 300; otherwise -1 is stored.
      long gctInitializationToBuildDurationMillis =
          this.timing.isArdcReport ? this.timing.buildTimeMillis - this.timing.startupTimeMillis : -1;
      params.put(
          StringDecoder.decode(-517500609493045L),
          gctInitializationToBuildDurationMillis);

      // Reads the count and resets it.
      long eventsCount = this.timing.chargingEvents;
      // A second buildReport with no other write to chargingEvents in between reports -1.
      this.timing.chargingEvents = -1;
      params.put(StringDecoder.decode(-517513494394933L), eventsCount);
    }

    return params;
  }

  public final HashMap<String, Object> buildBaseReport() {
    // A new map is made on each call, so the caller owns and may change the result.
    HashMap<String, Object> params = new HashMap<>();

    OptionalValue baseSettings = (OptionalValue) this.settings.baseSettings;
    // Same fallback as in buildReport, but using baseSettings and
    // BaseSettingsHolder.defaultSettings.
    ProtoFieldWriter settings = BaseSettingsHolder.defaultSettings;
    if (baseSettings.isPresent()) {
      settings = (ProtoFieldWriter) baseSettings.get();
    }
    params.put(StringDecoder.decode(-517685293086773L), this.appInfo.name);
    params.put(StringDecoder.decode(-517693883021365L), this.appInfo.enabled);
    String firebaseInstanceId = settings.getFirebaseInstanceId();
    params.put(StringDecoder.decode(-517711062890549L), firebaseInstanceId);

    Long carrierBand = settings.getCarrierInfo().getCarrierBand();
    params.put(StringDecoder.decode(-517728242759733L), carrierBand);

    ByteSequence mobileCountryCode = settings.getCarrierInfo().getMobileCountryCode();
    params.put(StringDecoder.decode(-517754012563509L), mobileCountryCode);
    String mobileNetworkCode = settings.getCarrierInfo().getMobileNetworkCode();
    params.put(StringDecoder.decode(-517771192432693L), mobileNetworkCode);

    Boolean networkCallbackRegistered = this.networkInfo.callbackRegistered;
    params.put(StringDecoder.decode(-517801257203765L), networkCallbackRegistered);

    // Captures the current call stack.
    Throwable createStackTrace = new Throwable();
    // The Throwable object itself is stored, holding the stack of whoever called buildBaseReport,
    // including buildReport when reached through it.
    params.put(StringDecoder.decode(-517814142105653L), createStackTrace);

    // Without a telephony source all eight cell keys are left out; with one, null fields are still
    // stored as null values, which HashMap allows.
    if (this.telephony != null) {
      Long psc = this.telephony.psc;
      params.put(StringDecoder.decode(-517822732040245L), psc);
      Long cid = this.telephony.cid;
      params.put(StringDecoder.decode(-517839911909429L), cid);
      Long lac = this.telephony.lac;
      params.put(StringDecoder.decode(-517857091778613L), lac);
      Long basestationSystemId = this.telephony.basestationSystemId;
      params.put(StringDecoder.decode(-517324515833909L), basestationSystemId);
      Long gprsOnline = this.telephony.gprsOnline;
      params.put(StringDecoder.decode(-517341695703093L), gprsOnline);
      Long newtworkId = this.telephony.newtworkId;
      params.put(StringDecoder.decode(-517363170539573L), newtworkId);
      Long systemId = this.telephony.systemId;
      params.put(StringDecoder.decode(-517384645376053L), systemId);
      Long latitude = this.telephony.latitude;
      params.put(StringDecoder.decode(-517401825245237L), latitude);
    }

    return params;
  }
}
