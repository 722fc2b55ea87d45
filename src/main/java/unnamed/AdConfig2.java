/*
 * Builds one ad response record from a single JSON object read through an Android JsonReader. The
 * constructor walks the object's keys in document order. Each key name is turned into a field
 * index by a hashCode switch that is confirmed with equals, then a second switch reads that key's
 * value into a local variable. Unknown keys are skipped, and a few keys are read only while a flag
 * in FlagRegistry is on. After the closing brace, every final field is assigned from those locals.
 * formatName maps an adFormat code back to a string.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.AbstractCollection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every final field is assigned exactly once, at the end of the constructor. The non-final fields
 * declared between them are never touched by the constructor and keep their initializers until
 * something else sets them.
 */
public final class AdConfig2 {
    /**
     * Filled by StringDecoder.readStringList from its key. When the key is absent it is
     * Collections.emptyList(), so it is never null, but that default rejects add.
     */
    public final List impressionUrls;
    public final List clickUrls;
    public final List viewUrls;
    public final List errorUrls;
    public final List closeUrls;
    public final List videoUrls;
    public final List endCardUrls;
    public final String adId;
    public final String creativeId;
    /**
     * Built by NamedCount.fromJson from the value that StringDecoder.readJson consumes. It is null
     * when the key is absent.
     */
    public final NamedCount placement;
    public final List rewardUrls;
    public final List skipUrls;
    public final List pauseUrls;
    public final List resumeUrls;
    /**
     * The raw integer from the key, with no range check; 0 when the key is absent.
     */
    public final int refreshRate;
    /**
     * Read by AdSizeValue.readList rather than readStringList, so its elements are whatever that
     * helper builds; an empty list when the key is absent.
     */
    public final List thirdPartyEvents;
    /**
     * Constructed directly from the reader, so JsonConfig5 consumes the value itself; null when
     * the key is absent.
     */
    public final JsonConfig5 nativeAdInfo;
    public final List extraUrls;
    public final List omidUrls;
    /** The class names of the mediation adapters this ad may be served by, in order; none until set. */
    public List adapters = new java.util.ArrayList();
    /** Whether clicks on this ad may come from an alternate source; off unless set. */
    public boolean hasAltClickSource;
    /** Whether the ad this config describes is ready to show; not until set. */
    public boolean ready;
    /** The alternate target clicks go to; none unless set. */
    public String altClickTarget;
    /** Whether a banner from this config may be inline adaptive; off unless set. */
    public boolean inlineAdaptive;
    /** The banner sizes (AdSizeSpec) this config accepts; none until set. */
    public List adSizes = Collections.emptyList();
    /** The layout type the config's ad is loaded with; 0 unless set. */
    public int layoutType;
    public final String htmlTemplate;
    /**
     * The same JSONObject instance as serverParams, so a change made through either field shows
     * through the other. It is an empty object, not null, when the key is absent.
     */
    public final JSONObject extras;
    public final String language;
    public final String region;
    /**
     * The serialized text of a JSON object value, produced by toString, not the object itself. It
     * keeps its decoded default string when the key is absent.
     */
    public final String mediationKey;
    /**
     * Built from a nested object whose keys are read with opt getters, so missing inner keys fall
     * back to defaults. The whole field is null when the outer key is absent.
     */
    public final ResultRecord interstitialInfo;
    public final String bannerTemplate;
    public final JSONObject targeting;
    public final JSONObject metadata;
    public final boolean autoplay;
    public final boolean muted;
    public final boolean fullscreen;
    public final boolean closeable;
    public final boolean skippable;
    public final boolean replayable;
    public final boolean clickThrough;
    /**
     * Either 6 or 7 for the two recognised values. It is -1 both for an unrecognised value and for
     * an absent key.
     */
    public final int orientation;
    public final int maxCount;
    public final boolean mraid;
    public final String landingPage;
    /**
     * Always present: it wraps the privacy object, or an empty JSONObject when that key never
     * appears.
     */
    public final ResponseHolder privacyInfo;
    public final boolean rewarded;
    public final boolean preload;
    public final int maxRedirects;
    public final String userAgent;
    /**
     * Taken as given, with no range check; -1 when the key is absent, unlike the other ints, which
     * default to 0.
     */
    public final int timeoutMs;
    public final String contentType;
    public final boolean debugMode;
    /**
     * Built from a nested object with opt getters; null when the key is absent.
     */
    public final AdFlags frequencyCap;
    /**
     * Built with required getters, so a present but incomplete object makes the constructor throw.
     * It is null only when the key is absent.
     */
    public final ParcelableData retryPolicy;
    public final String scriptUrl;
    public final boolean viewable;
    public final JSONObject experiments;
    public final String clientId;
    /**
     * This field and the three after it are read only while AppConfig.extraStringsEnabled is on at
     * parse time. Otherwise they keep their decoded default strings even if the key is present.
     */
    public final String sessionId;
    public final String deviceId;
    public final String appId;
    public final String bundleId;
    public final boolean vastEnabled;
    public final JSONObject assets;
    public final boolean secure;
    /**
     * The only String field whose default is null rather than a decoded constant, so callers must
     * check it.
     */
    public final String cookieDomain;
    public final boolean hasVideo;
    public final boolean staticAd;
    public final String brandName;
    public final String logoUrl;
    public final String privacyUrl;
    public final boolean overlay;
    public final boolean backgroundPlay;
    public final int loadTimeout;
    /**
     * A list from readStringList when the key is present; otherwise the shared EmptyList.EMPTY
     * instance.
     */
    public final AbstractCollection signals;
    /** The custom event of this response: its parameter and class name; null when it has none. */
    public RequestInfo2 customEvent;
    public final String pageTitle;
    public final boolean optOut;
    /**
     * Maps each name to its own HashMap of string pairs. It is an empty map when the key is absent
     * or AppConfig.perFormatParamsEnabled is off.
     */
    public final HashMap perFormatParams;
    /**
     * A code from 1 to 7 for the recognised strings, or 0 for anything else or an absent key.
     * formatName turns it back into text.
     */
    public final int adFormat;
    /**
     * Restricted to 0, 1 or 3; any other input becomes 0.
     */
    public final int displayMode;
    /** extras, as the bidding loads hand it to their adapter: its server parameters. */
    public final JSONObject serverParams;
    /**
     * The token a bidding load prepares its adapter with, and the bid response it loads; none until
     * set.
     */
    public String adapterData;
    public String bidResponse;
    /** The version setting an app open load is given; 0 unless set. */
    public int versionCode;

    /**
     * Expects the reader to be positioned at the start of a JSON object, because beginObject
     * throws otherwise, and leaves it just past that object's end. IOException comes from the
     * reader. JSONException can come from the retry block's required getters. A value of the wrong
     * JSON type for its key makes the reader throw, and the whole construction fails.
     */
    public AdConfig2(JsonReader jsonReader) throws IOException, JSONException {
        // Every list local starts as the shared immutable empty list, so an absent key yields an
        // empty list rather than null.
        List impressionUrls = Collections.emptyList();
        List clickUrls = Collections.emptyList();
        List viewUrls = Collections.emptyList();
        List errorUrls = Collections.emptyList();
        List closeUrls = Collections.emptyList();
        List videoUrls = Collections.emptyList();
        List endCardUrls = Collections.emptyList();
        List rewardUrls = Collections.emptyList();
        List skipUrls = Collections.emptyList();
        List pauseUrls = Collections.emptyList();
        List resumeUrls = Collections.emptyList();
        List thirdPartyEvents = Collections.emptyList();
        List extraUrls = Collections.emptyList();
        List omidUrls = Collections.emptyList();
        // Each JSON-object local starts as its own fresh empty JSONObject, so absent keys give
        // distinct empty objects rather than null.
        JSONObject extras = new JSONObject();
        JSONObject targeting = new JSONObject();
        JSONObject metadata = new JSONObject();
        JSONObject privacyJson = new JSONObject();
        JSONObject experiments = new JSONObject();
        JSONObject assets = new JSONObject();
        ListFactory emptyFactory = EmptyHolder.FACTORY;
        EmptyList emptySignals = EmptyList.EMPTY;
        // The default map is kept when the key is absent or its flag is off.
        HashMap perFormatParams = new HashMap<Object, Object>();
        // Consumes the opening brace. The loop below then sees only this object's own keys, and
        // endObject must match it.
        jsonReader.beginObject();
        // Every string local except cookieDomain starts from a constant returned by
        // StringDecoder.decode. A key that is absent, or skipped by a flag, leaves that constant
        // in the final field.
        String pageTitle = StringDecoder.decode(-988409413761077L);
        String privacyUrl = StringDecoder.decode(-988413708728373L);
        String logoUrl = StringDecoder.decode(-988418003695669L);
        String brandName = StringDecoder.decode(-988422298662965L);
        String bundleId = StringDecoder.decode(-988426593630261L);
        String appId = StringDecoder.decode(-988430888597557L);
        String deviceId = StringDecoder.decode(-988435183564853L);
        String sessionId = StringDecoder.decode(-988439478532149L);
        String clientId = StringDecoder.decode(-988443773499445L);
        String scriptUrl = StringDecoder.decode(-988448068466741L);
        String contentType = StringDecoder.decode(-988452363434037L);
        String userAgent = StringDecoder.decode(-988456658401333L);
        String landingPage = StringDecoder.decode(-988460953368629L);
        String bannerTemplate = StringDecoder.decode(-987915492522037L);
        String mediationKey = StringDecoder.decode(-987919787489333L);
        String region = StringDecoder.decode(-987924082456629L);
        String language = StringDecoder.decode(-987928377423925L);
        String htmlTemplate = StringDecoder.decode(-987932672391221L);
        String creativeId = StringDecoder.decode(-987936967358517L);
        String adId = StringDecoder.decode(-987941262325813L);
        // Starts as the shared EmptyList.EMPTY and is replaced only when the signals key is read.
        AbstractCollection signals = emptySignals;
        // These two ints start at -1 while every other int starts at 0, so an absent key leaves -1
        // in them.
        int orientation = -1;
        int timeoutMs = -1;
        int adFormat = 0;
        int displayMode = 0;
        // Object-valued results start as null and stay null unless their key appears, so readers
        // of placement, nativeAdInfo, interstitialInfo, frequencyCap and retryPolicy must check
        // for null.
        NamedCount placement = null;
        int refreshRate = 0;
        JsonConfig5 nativeAdInfo = null;
        ResultRecord interstitialInfo = null;
        // All booleans default to false, so an absent key reads as off.
        boolean autoplay = false;
        boolean muted = false;
        boolean fullscreen = false;
        boolean closeable = false;
        boolean skippable = false;
        boolean replayable = false;
        boolean clickThrough = false;
        int maxCount = 0;
        boolean mraid = false;
        boolean rewarded = false;
        boolean preload = false;
        int maxRedirects = 0;
        boolean debugMode = false;
        AdFlags frequencyCap = null;
        ParcelableData retryPolicy = null;
        boolean viewable = false;
        boolean vastEnabled = false;
        boolean secure = false;
        String cookieDomain = null;
        boolean hasVideo = false;
        boolean staticAd = false;
        boolean overlay = false;
        boolean backgroundPlay = false;
        int loadTimeout = 0;
        boolean optOut = false;
        // Runs once per key in document order. A repeated key is handled again and its later value
        // overwrites the earlier one. For perFormatParams, a fresh map replaces the old one
        // entirely.
        while (jsonReader.hasNext()) {
            String nextName = jsonReader.nextName();
            // A null name is swapped for a decoded constant so that the hashCode call below cannot
            // throw.
            if (nextName == null) {
                nextName = StringDecoder.decode(-987945557293109L);
            }
            // Map the key to the index of the field it fills; -1 for unknown keys.
            int fieldIndex;
        // Jumping out with break lookup skips the fieldIndex = -1 assignment at the end of the
        // block. That jump is how a matched key keeps its index.
        lookup:
            {
                // The hash only narrows the choice; equals confirms it. If a name's hash hits a
                // case but its text differs, the plain break leaves the switch and the name falls
                // through to -1, the same as an unknown key.
                switch (nextName.hashCode()) {
                    case -2138196627: {
                        if (nextName.equals(StringDecoder.decode(-998648615794741L))) {
                            fieldIndex = 59;
                            break lookup;
                        }
                        break;
                    }
                    case -1980587809: {
                        if (nextName.equals(StringDecoder.decode(-1000237753694261L))) {
                            fieldIndex = 28;
                            break lookup;
                        }
                        break;
                    }
                    case -1965512151: {
                        if (nextName.equals(StringDecoder.decode(-1000177624152117L))) {
                            fieldIndex = 41;
                            break lookup;
                        }
                        break;
                    }
                    case -1871425831: {
                        if (nextName.equals(StringDecoder.decode(-1000044480165941L))) {
                            fieldIndex = 69;
                            break lookup;
                        }
                        break;
                    }
                    case -1843156475: {
                        if (nextName.equals(StringDecoder.decode(-1000546991339573L))) {
                            fieldIndex = 71;
                            break lookup;
                        }
                        break;
                    }
                    case -1812055556: {
                        if (nextName.equals(StringDecoder.decode(-1000456797026357L))) {
                            fieldIndex = 49;
                            break lookup;
                        }
                        break;
                    }
                    case -1785028569: {
                        if (nextName.equals(StringDecoder.decode(-1000400962451509L))) {
                            fieldIndex = 73;
                            break lookup;
                        }
                        break;
                    }
                    case -1776946669: {
                        if (nextName.equals(StringDecoder.decode(-1000336537942069L))) {
                            fieldIndex = 57;
                            break lookup;
                        }
                        break;
                    }
                    case -1662989631: {
                        if (nextName.equals(StringDecoder.decode(-999713767684149L))) {
                            fieldIndex = 53;
                            break lookup;
                        }
                        break;
                    }
                    case -1620470467: {
                        if (nextName.equals(StringDecoder.decode(-999640753240117L))) {
                            fieldIndex = 47;
                            break lookup;
                        }
                        break;
                    }
                    case -1550155393: {
                        if (nextName.equals(StringDecoder.decode(-999589213632565L))) {
                            fieldIndex = 13;
                            break lookup;
                        }
                        break;
                    }
                    case -1440104884: {
                        if (nextName.equals(StringDecoder.decode(-999486134417461L))) {
                            fieldIndex = 35;
                            break lookup;
                        }
                        break;
                    }
                    case -1439500848: {
                        if (nextName.equals(StringDecoder.decode(-999984350623797L))) {
                            fieldIndex = 37;
                            break lookup;
                        }
                        break;
                    }
                    case -1428969291: {
                        if (nextName.equals(StringDecoder.decode(-999932811016245L))) {
                            fieldIndex = 39;
                            break lookup;
                        }
                        break;
                    }
                    case -1406227629: {
                        if (nextName.equals(StringDecoder.decode(-999786782128181L))) {
                            fieldIndex = 67;
                            break lookup;
                        }
                        break;
                    }
                    case -1403779768: {
                        if (nextName.equals(StringDecoder.decode(-1001328675387445L))) {
                            fieldIndex = 44;
                            break lookup;
                        }
                        break;
                    }
                    case -1375413093: {
                        if (nextName.equals(StringDecoder.decode(-1001290020681781L))) {
                            fieldIndex = 54;
                            break lookup;
                        }
                        break;
                    }
                    case -1360811658: {
                        if (nextName.equals(StringDecoder.decode(-1001251365976117L))) {
                            fieldIndex = 19;
                            break lookup;
                        }
                        break;
                    }
                    case -1306015996: {
                        if (nextName.equals(StringDecoder.decode(-1001212711270453L))) {
                            fieldIndex = 20;
                            break lookup;
                        }
                        break;
                    }
                    case -1303332046: {
                        if (nextName.equals(StringDecoder.decode(-1001135401859125L))) {
                            fieldIndex = 34;
                            break lookup;
                        }
                        break;
                    }
                    case -1289032093: {
                        if (nextName.equals(StringDecoder.decode(-1001655092901941L))) {
                            fieldIndex = 29;
                            break lookup;
                        }
                        break;
                    }
                    case -1240082064: {
                        if (nextName.equals(StringDecoder.decode(-1001590668392501L))) {
                            fieldIndex = 51;
                            break lookup;
                        }
                        break;
                    }
                    case -1234181075: {
                        if (nextName.equals(StringDecoder.decode(-1001457524406325L))) {
                            fieldIndex = 30;
                            break lookup;
                        }
                        break;
                    }
                    case -1168140544: {
                        if (nextName.equals(StringDecoder.decode(-1000804689377333L))) {
                            fieldIndex = 14;
                            break lookup;
                        }
                        break;
                    }
                    case -1152230954: {
                        if (nextName.equals(StringDecoder.decode(-1000770329638965L))) {
                            fieldIndex = 1;
                            break lookup;
                        }
                        break;
                    }
                    case -1146534047: {
                        if (nextName.equals(StringDecoder.decode(-1000701610162229L))) {
                            fieldIndex = 43;
                            break lookup;
                        }
                        break;
                    }
                    case -1115838944: {
                        if (nextName.equals(StringDecoder.decode(-1000658660489269L))) {
                            fieldIndex = 12;
                            break lookup;
                        }
                        break;
                    }
                    case -1081936678: {
                        if (nextName.equals(StringDecoder.decode(-1000598530947125L))) {
                            fieldIndex = 21;
                            break lookup;
                        }
                        break;
                    }
                    case -1078050970: {
                        if (nextName.equals(StringDecoder.decode(-1001062387415093L))) {
                            fieldIndex = 8;
                            break lookup;
                        }
                        break;
                    }
                    case -1051269058: {
                        if (nextName.equals(StringDecoder.decode(-1001010847807541L))) {
                            fieldIndex = 25;
                            break lookup;
                        }
                        break;
                    }
                    case -982608540: {
                        if (nextName.equals(StringDecoder.decode(-1000920653494325L))) {
                            fieldIndex = 10;
                            break lookup;
                        }
                        break;
                    }
                    case -972056451: {
                        if (nextName.equals(StringDecoder.decode(-1002475431655477L))) {
                            fieldIndex = 60;
                            break lookup;
                        }
                        break;
                    }
                    case -776859333: {
                        if (nextName.equals(StringDecoder.decode(-1002428187015221L))) {
                            fieldIndex = 2;
                            break lookup;
                        }
                        break;
                    }
                    case -570101180: {
                        if (nextName.equals(StringDecoder.decode(-1002363762505781L))) {
                            fieldIndex = 74;
                            break lookup;
                        }
                        break;
                    }
                    case -544216775: {
                        if (nextName.equals(StringDecoder.decode(-1002303632963637L))) {
                            fieldIndex = 26;
                            break lookup;
                        }
                        break;
                    }
                    case -437057161: {
                        if (nextName.equals(StringDecoder.decode(-1002264978257973L))) {
                            fieldIndex = 3;
                            break lookup;
                        }
                        break;
                    }
                    case -404433734: {
                        if (nextName.equals(StringDecoder.decode(-1002698769954869L))) {
                            fieldIndex = 62;
                            break lookup;
                        }
                        break;
                    }
                    case -404326515: {
                        if (nextName.equals(StringDecoder.decode(-1002621460543541L))) {
                            fieldIndex = 38;
                            break lookup;
                        }
                        break;
                    }
                    case -397704715: {
                        if (nextName.equals(StringDecoder.decode(-1002548446099509L))) {
                            fieldIndex = 45;
                            break lookup;
                        }
                        break;
                    }
                    case -388807511: {
                        if (nextName.equals(StringDecoder.decode(-1002496906491957L))) {
                            fieldIndex = 64;
                            break lookup;
                        }
                        break;
                    }
                    case -369773488: {
                        if (nextName.equals(StringDecoder.decode(-1001844071462965L))) {
                            fieldIndex = 50;
                            break lookup;
                        }
                        break;
                    }
                    case -213449460: {
                        if (nextName.equals(StringDecoder.decode(-1001689452640309L))) {
                            fieldIndex = 65;
                            break lookup;
                        }
                        break;
                    }
                    case -213424028: {
                        if (nextName.equals(StringDecoder.decode(-1002196258781237L))) {
                            fieldIndex = 46;
                            break lookup;
                        }
                        break;
                    }
                    case -180214626: {
                        if (nextName.equals(StringDecoder.decode(-1002050229893173L))) {
                            fieldIndex = 63;
                            break lookup;
                        }
                        break;
                    }
                    case -154616268: {
                        if (nextName.equals(StringDecoder.decode(-1001990100351029L))) {
                            fieldIndex = 61;
                            break lookup;
                        }
                        break;
                    }
                    case -29338502: {
                        if (nextName.equals(StringDecoder.decode(-985931217631285L))) {
                            fieldIndex = 32;
                            break lookup;
                        }
                        break;
                    }
                    case 3107: {
                        if (nextName.equals(StringDecoder.decode(-985918332729397L))) {
                            fieldIndex = 18;
                            break lookup;
                        }
                        break;
                    }
                    case 3355: {
                        if (nextName.equals(StringDecoder.decode(-985905447827509L))) {
                            fieldIndex = 23;
                            break lookup;
                        }
                        break;
                    }
                    case 3076010: {
                        if (nextName.equals(StringDecoder.decode(-985883972991029L))) {
                            fieldIndex = 22;
                            break lookup;
                        }
                        break;
                    }
                    case 37109963: {
                        if (nextName.equals(StringDecoder.decode(-985836728350773L))) {
                            fieldIndex = 68;
                            break lookup;
                        }
                        break;
                    }
                    case 63195984: {
                        if (nextName.equals(StringDecoder.decode(-985759418939445L))) {
                            fieldIndex = 33;
                            break lookup;
                        }
                        break;
                    }
                    case 107433883: {
                        if (nextName.equals(StringDecoder.decode(-985733649135669L))) {
                            fieldIndex = 24;
                            break lookup;
                        }
                        break;
                    }
                    case 230323073: {
                        if (nextName.equals(StringDecoder.decode(-986227570374709L))) {
                            fieldIndex = 4;
                            break lookup;
                        }
                        break;
                    }
                    case 418392395: {
                        if (nextName.equals(StringDecoder.decode(-986115901225013L))) {
                            fieldIndex = 36;
                            break lookup;
                        }
                        break;
                    }
                    case 542250332: {
                        if (nextName.equals(StringDecoder.decode(-985433001424949L))) {
                            fieldIndex = 72;
                            break lookup;
                        }
                        break;
                    }
                    case 549176928: {
                        if (nextName.equals(StringDecoder.decode(-985304152406069L))) {
                            fieldIndex = 16;
                            break lookup;
                        }
                        break;
                    }
                    case 597473788: {
                        if (nextName.equals(StringDecoder.decode(-985218253060149L))) {
                            fieldIndex = 27;
                            break lookup;
                        }
                        break;
                    }
                    case 754887508: {
                        if (nextName.equals(StringDecoder.decode(-985699289397301L))) {
                            fieldIndex = 17;
                            break lookup;
                        }
                        break;
                    }
                    case 791122864: {
                        if (nextName.equals(StringDecoder.decode(-985630569920565L))) {
                            fieldIndex = 5;
                            break lookup;
                        }
                        break;
                    }
                    case 805095541: {
                        if (nextName.equals(StringDecoder.decode(-985463066196021L))) {
                            fieldIndex = 76;
                            break lookup;
                        }
                        break;
                    }
                    case 1010584092: {
                        if (nextName.equals(StringDecoder.decode(-987047909128245L))) {
                            fieldIndex = 9;
                            break lookup;
                        }
                        break;
                    }
                    case 1100650276: {
                        if (nextName.equals(StringDecoder.decode(-987013549389877L))) {
                            fieldIndex = 11;
                            break lookup;
                        }
                        break;
                    }
                    case 1141602460: {
                        if (nextName.equals(StringDecoder.decode(-986901880240181L))) {
                            fieldIndex = 56;
                            break lookup;
                        }
                        break;
                    }
                    case 1186014765: {
                        if (nextName.equals(StringDecoder.decode(-986837455730741L))) {
                            fieldIndex = 66;
                            break lookup;
                        }
                        break;
                    }
                    case 1321720943: {
                        if (nextName.equals(StringDecoder.decode(-987284132329525L))) {
                            fieldIndex = 31;
                            break lookup;
                        }
                        break;
                    }
                    case 1422388341: {
                        if (nextName.equals(StringDecoder.decode(-987219707820085L))) {
                            fieldIndex = 70;
                            break lookup;
                        }
                        break;
                    }
                    case 1437255331: {
                        if (nextName.equals(StringDecoder.decode(-987163873245237L))) {
                            fieldIndex = 58;
                            break lookup;
                        }
                        break;
                    }
                    case 1637553475: {
                        if (nextName.equals(StringDecoder.decode(-987108038670389L))) {
                            fieldIndex = 40;
                            break lookup;
                        }
                        break;
                    }
                    case 1638957285: {
                        if (nextName.equals(StringDecoder.decode(-986485268412469L))) {
                            fieldIndex = 6;
                            break lookup;
                        }
                        break;
                    }
                    case 1686319423: {
                        if (nextName.equals(StringDecoder.decode(-986390779131957L))) {
                            fieldIndex = 55;
                            break lookup;
                        }
                        break;
                    }
                    case 1688341040: {
                        if (nextName.equals(StringDecoder.decode(-986313469720629L))) {
                            fieldIndex = 7;
                            break lookup;
                        }
                        break;
                    }
                    case 1799285870: {
                        if (nextName.equals(StringDecoder.decode(-986721491613749L))) {
                            fieldIndex = 48;
                            break lookup;
                        }
                        break;
                    }
                    case 1839650832: {
                        if (nextName.equals(StringDecoder.decode(-986678541940789L))) {
                            fieldIndex = 0;
                            break lookup;
                        }
                        break;
                    }
                    case 1875425491: {
                        if (nextName.equals(StringDecoder.decode(-986553987889205L))) {
                            fieldIndex = 42;
                            break lookup;
                        }
                        break;
                    }
                    case 2068142375: {
                        if (nextName.equals(StringDecoder.decode(-988108766050357L))) {
                            fieldIndex = 52;
                            break lookup;
                        }
                        break;
                    }
                    case 2072888499: {
                        if (nextName.equals(StringDecoder.decode(-988018571737141L))) {
                            fieldIndex = 15;
                            break lookup;
                        }
                        break;
                    }
                    case 2075506442: {
                        if (nextName.equals(StringDecoder.decode(-987949852260405L))) {
                            fieldIndex = 75;
                            break lookup;
                        }
                        break;
                    }
                    default:
                        break;
                }
                // Reached only when no case matched both the hash and the text. The value switch
                // then skips the value.
                fieldIndex = -1;
            }
            // Each branch must consume exactly one JSON value. If a branch read too little or too
            // much, the next nextName call would land on the wrong token and throw.
            switch (fieldIndex) {
                case 0: {
                    // readStringList consumes the whole array, so the reader is left at the next
                    // key.
                    impressionUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 1: {
                    // Matching uses case-sensitive equals against seven decoded constants, tried
                    // in order, and the first match wins. A string equal to the third constant
                    // gives 3, while a string matching none, including one differing only in case,
                    // gives 0.
                    final String nextString = jsonReader.nextString();
                    adFormat = StringDecoder.decode(-987644909582389L).equals(nextString) ? 1
                            : StringDecoder.decode(-987674974353461L).equals(nextString) ? 2
                            : StringDecoder.decode(-987730808928309L).equals(nextString) ? 3
                            : StringDecoder.decode(-987795233437749L).equals(nextString) ? 4
                            : StringDecoder.decode(-987825298208821L).equals(nextString) ? 5
                            : StringDecoder.decode(-987863952914485L).equals(nextString) ? 6
                            : StringDecoder.decode(-987365736708149L).equals(nextString) ? 7 : 0;
                    break;
                }
                case 2: {
                    clickUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 3: {
                    viewUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 4: {
                    errorUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 5: {
                    // Only 0, 1 and 3 are accepted; anything else falls back to 0.
                    final int nextInt = jsonReader.nextInt();
                    // For example, an input of 3 stays 3 and 1 stays 1, while 2 or -5 become 0.
                    displayMode = nextInt != 0 && nextInt != 1 && nextInt != 3 ? 0 : nextInt;
                    break;
                }
                case 6: {
                    closeUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 7: {
                    videoUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 8: {
                    endCardUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 9: {
                    // nextString replaces the decoded default; an explicit JSON null here makes
                    // the reader throw rather than store null.
                    adId = jsonReader.nextString();
                    break;
                }
                case 10: {
                    creativeId = jsonReader.nextString();
                    break;
                }
                case 11: {
                    // readJson consumes the whole value first, so the reader stays aligned
                    // whatever NamedCount.fromJson then does with it.
                    placement = NamedCount.fromJson(StringDecoder.readJson(jsonReader));
                    break;
                }
                case 12: {
                    rewardUrls = StringDecoder.readStringList(jsonReader);
                    // continue goes straight to the next loop iteration; nothing follows the
                    // switch inside the loop, so the effect is the same as break.
                    continue;
                }
                case 13: {
                    skipUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 14: {
                    pauseUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 15: {
                    resumeUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 16: {
                    refreshRate = jsonReader.nextInt();
                    break;
                }
                case 17: {
                    // This key uses AdSizeValue.readList instead of readStringList; omidUrls below
                    // uses the same helper.
                    thirdPartyEvents = AdSizeValue.readList(jsonReader);
                    break;
                }
                case 18: {
                    // JsonConfig5 reads from the shared reader, so it must leave the reader right
                    // after this key's value for the next nextName call to work.
                    nativeAdInfo = new JsonConfig5(jsonReader);
                    break;
                }
                case 19: {
                    omidUrls = AdSizeValue.readList(jsonReader);
                    break;
                }
                case 20: {
                    extraUrls = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 21: {
                    htmlTemplate = jsonReader.nextString();
                    break;
                }
                case 22: {
                    // The object read here later becomes both extras and serverParams.
                    extras = StringDecoder.readJsonObject(jsonReader);
                    break;
                }
                case 23: {
                    language = jsonReader.nextString();
                    break;
                }
                case 24: {
                    region = jsonReader.nextString();
                    break;
                }
                case 25: {
                    // Only the text form of the object is kept; the parsed JSONObject is
                    // discarded.
                    mediationKey = StringDecoder.readJsonObject(jsonReader).toString();
                    break;
                }
                case 26: {
                    // Every inner lookup uses an opt getter, so missing or mistyped inner keys
                    // give false, a decoded default string, or whatever StringDecoder.toList
                    // yields for a null array. The constructor of ResultRecord takes thirdFlag and
                    // lastFlag after firstList and the second list last, which is not the order
                    // they are read here.
                    final JSONObject interstitialJson = StringDecoder.readJsonObject(jsonReader);
                    final String secondFlagKey = StringDecoder.decode(-414399919552565L);
                    final String firstFlagKey = StringDecoder.decode(-413987602692149L);
                    final String firstListKey = StringDecoder.decode(-414073502038069L);
                    final String secondStringKey = StringDecoder.decode(-414142221514805L);
                    final String secondStringDefault = StringDecoder.decode(-414189466155061L);
                    final String firstString = interstitialJson.optString(StringDecoder.decode(-414193761122357L), StringDecoder.decode(-395008142211125L));
                    final String secondString = interstitialJson.optString(secondStringKey, secondStringDefault);
                    final boolean firstFlag = interstitialJson.optBoolean(firstFlagKey, false);
                    final boolean secondFlag = interstitialJson.optBoolean(secondFlagKey, false);
                    final List firstList = StringDecoder.toList(interstitialJson.optJSONArray(firstListKey), null);
                    final List secondList = StringDecoder.toList(interstitialJson.optJSONArray(StringDecoder.decode(-395012437178421L)), null);
                    final String lastFlagKey = StringDecoder.decode(-395098336524341L);
                    final boolean thirdFlag = interstitialJson.optBoolean(StringDecoder.decode(-395218595608629L), false);
                    final boolean lastFlag = interstitialJson.optBoolean(lastFlagKey, false);
                    interstitialInfo = new ResultRecord(firstString, secondString, firstFlag, secondFlag, firstList, thirdFlag, lastFlag, secondList);
                    break;
                }
                case 27: {
                    bannerTemplate = jsonReader.nextString();
                    break;
                }
                case 28: {
                    targeting = StringDecoder.readJsonObject(jsonReader);
                    break;
                }
                case 29: {
                    metadata = StringDecoder.readJsonObject(jsonReader);
                    break;
                }
                case 30: {
                    autoplay = jsonReader.nextBoolean();
                    break;
                }
                case 31: {
                    muted = jsonReader.nextBoolean();
                    break;
                }
                case 32: {
                    fullscreen = jsonReader.nextBoolean();
                    break;
                }
                case 33: {
                    closeable = jsonReader.nextBoolean();
                    break;
                }
                case 34: {
                    skippable = jsonReader.nextBoolean();
                    break;
                }
                case 35: {
                    replayable = jsonReader.nextBoolean();
                    break;
                }
                case 36: {
                    clickThrough = jsonReader.nextBoolean();
                    break;
                }
                case 37: {
                    final String nextString2 = jsonReader.nextString();
                    // Unlike adFormat, the comparison ignores case, so any casing of the first
                    // constant gives 6, of the second gives 7, and anything else gives -1.
                    orientation = StringDecoder.decode(-998751695009845L).equalsIgnoreCase(nextString2) ? 6
                            : StringDecoder.decode(-998794644682805L).equalsIgnoreCase(nextString2) ? 7 : -1;
                    break;
                }
                case 38: {
                    maxCount = jsonReader.nextInt();
                    break;
                }
                case 39: {
                    mraid = jsonReader.nextBoolean();
                    break;
                }
                case 40: {
                    landingPage = jsonReader.nextString();
                    break;
                }
                case 41: {
                    // Held in a local only; it is wrapped in a ResponseHolder after the loop.
                    privacyJson = StringDecoder.readJsonObject(jsonReader);
                    break;
                }
                case 42: {
                    rewarded = jsonReader.nextBoolean();
                    break;
                }
                case 43: {
                    preload = jsonReader.nextBoolean();
                    break;
                }
                case 44: {
                    maxRedirects = jsonReader.nextInt();
                    break;
                }
                case 45: {
                    // Stored as read, so a negative value or 0 passes straight through.
                    timeoutMs = jsonReader.nextInt();
                    break;
                }
                case 46: {
                    userAgent = jsonReader.nextString();
                    break;
                }
                case 47: {
                    contentType = jsonReader.nextString();
                    break;
                }
                case 48: {
                    debugMode = jsonReader.nextBoolean();
                    break;
                }
                case 49: {
                    // Uses opt getters, so an empty inner object still yields an AdFlags with both
                    // flags false and the decoded default name.
                    final JSONObject frequencyJson = StringDecoder.readJsonObject(jsonReader);
                    final String secondFlagKey = StringDecoder.decode(-410779262122037L);
                    final String firstFlagKey = StringDecoder.decode(-410912406108213L);
                    final String nameKey = StringDecoder.decode(-409340448077877L);
                    final String nameDefault = StringDecoder.decode(-409396282652725L);
                    final boolean firstFlag = frequencyJson.optBoolean(firstFlagKey, false);
                    final String name = frequencyJson.optString(nameKey, nameDefault);
                    final boolean secondFlag = frequencyJson.optBoolean(secondFlagKey, false);
                    frequencyCap = new AdFlags(name, firstFlag, secondFlag);
                    break;
                }
                case 50: {
                    jsonReader.nextBoolean();
                    break;
                }
                case 51: {
                    // The four lookups use getInt, getString and getLong, which throw
                    // JSONException when a key is missing or cannot be converted. Unlike the
                    // opt-based blocks, that aborts the whole constructor. The long is passed
                    // before the string, the reverse of their read order.
                    final JSONObject retryJson = StringDecoder.readJsonObject(jsonReader);
                    final String longKey = StringDecoder.decode(-1765304573098037L);
                    final String stringKey = StringDecoder.decode(-1765330342901813L);
                    final String secondIntKey = StringDecoder.decode(-1765368997607477L);
                    final int firstInt = retryJson.getInt(StringDecoder.decode(-1765429127149621L));
                    final int secondInt = retryJson.getInt(secondIntKey);
                    final String stringValue = retryJson.getString(stringKey);
                    final long longValue = retryJson.getLong(longKey);
                    retryPolicy = new ParcelableData(firstInt, secondInt, longValue, stringValue);
                    break;
                }
                case 52: {
                    scriptUrl = jsonReader.nextString();
                    break;
                }
                case 53: {
                    viewable = jsonReader.nextBoolean();
                    break;
                }
                case 54: {
                    experiments = StringDecoder.readJsonObject(jsonReader);
                    break;
                }
                case 55: {
                    clientId = jsonReader.nextString();
                    break;
                }
                case 56: {
                    privacyUrl = jsonReader.nextString();
                    break;
                }
                case 57: {
                    // Read only while the flag is on; otherwise the value is skipped.
                    ConfigFlag flag = AppConfig.extraStringsEnabled;
                    // The flag is looked up each time one of these keys appears, so its value
                    // during this parse decides. When it is off, the gated field keeps its decoded
                    // default.
                    if ((Boolean) FlagRegistry.instance.store.get(flag)) {
                        sessionId = jsonReader.nextString();
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                }
                case 58: {
                    // Same gating as the previous key: read while AppConfig.extraStringsEnabled is
                    // on, otherwise skipped so the reader stays aligned.
                    ConfigFlag flag = AppConfig.extraStringsEnabled;
                    if ((Boolean) FlagRegistry.instance.store.get(flag)) {
                        deviceId = jsonReader.nextString();
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                }
                case 59: {
                    ConfigFlag flag = AppConfig.extraStringsEnabled;
                    if ((Boolean) FlagRegistry.instance.store.get(flag)) {
                        appId = jsonReader.nextString();
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                }
                case 60: {
                    ConfigFlag flag = AppConfig.extraStringsEnabled;
                    if ((Boolean) FlagRegistry.instance.store.get(flag)) {
                        bundleId = jsonReader.nextString();
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                }
                case 61: {
                    vastEnabled = jsonReader.nextBoolean();
                    break;
                }
                case 62: {
                    // Replaces the fresh empty object created before the loop.
                    assets = StringDecoder.readJsonObject(jsonReader);
                    break;
                }
                case 63: {
                    secure = jsonReader.nextBoolean();
                    break;
                }
                case 64: {
                    // Set only here; without this key the field stays null.
                    cookieDomain = jsonReader.nextString();
                    break;
                }
                case 65: {
                    hasVideo = jsonReader.nextBoolean();
                    break;
                }
                case 66: {
                    StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 67: {
                    staticAd = jsonReader.nextBoolean();
                    break;
                }
                case 68: {
                    brandName = jsonReader.nextString();
                    break;
                }
                case 69: {
                    logoUrl = jsonReader.nextString();
                    break;
                }
                case 70: {
                    overlay = jsonReader.nextBoolean();
                    break;
                }
                case 71: {
                    backgroundPlay = jsonReader.nextBoolean();
                    break;
                }
                case 72: {
                    loadTimeout = jsonReader.nextInt();
                    break;
                }
                case 73: {
                    pageTitle = jsonReader.nextString();
                    break;
                }
                case 74: {
                    // Replaces the EmptyList.EMPTY default with the list read from the array.
                    signals = StringDecoder.readStringList(jsonReader);
                    break;
                }
                case 75: {
                    optOut = jsonReader.nextBoolean();
                    break;
                }
                case 76: {
                    ConfigFlag flag = AppConfig.perFormatParamsEnabled;
                    // When the flag is on, the value must be an object whose members are
                    // themselves objects of name-to-string pairs. For example, {"a":{"k":"v"}}
                    // becomes a map holding "a" mapped to a map of "k" to "v". When the flag is
                    // off, the whole value is skipped and the default empty map stays.
                    if ((Boolean) FlagRegistry.instance.store.get(flag)) {
                        perFormatParams = new HashMap<Object, Object>();
                        jsonReader.beginObject();
                        while (jsonReader.hasNext()) {
                            final String formatName = jsonReader.nextName();
                            // A fresh inner map per name, so two names never share one map. A
                            // repeated name overwrites the earlier inner map in perFormatParams.
                            final HashMap<Object, Object> params = new HashMap<Object, Object>();
                            jsonReader.beginObject();
                            while (jsonReader.hasNext()) {
                                // Inner values go through nextString, so a nested object or array
                                // there makes the reader throw. A repeated inner name keeps its
                                // last value.
                                params.put(jsonReader.nextName(), jsonReader.nextString());
                            }
                            jsonReader.endObject();
                            perFormatParams.put(formatName, params);
                        }
                        jsonReader.endObject();
                        break;
                    }
                    jsonReader.skipValue();
                    break;
                }
                default: {
                    // skipValue consumes an entire nested object or array too, so unknown keys of
                    // any shape leave the reader at the next key.
                    jsonReader.skipValue();
                    break;
                }
            }
        }
        // Consumes the closing brace. hasNext was false, so the reader is at this object's end.
        jsonReader.endObject();
        // Fields are assigned only after the whole object has been read. If any read threw
        // earlier, the constructor exits before any field is set.
        this.impressionUrls = impressionUrls;
        this.adFormat = adFormat;
        this.clickUrls = clickUrls;
        this.viewUrls = viewUrls;
        this.errorUrls = errorUrls;
        this.displayMode = displayMode;
        this.closeUrls = closeUrls;
        this.videoUrls = videoUrls;
        this.endCardUrls = endCardUrls;
        this.adId = adId;
        this.creativeId = creativeId;
        this.placement = placement;
        this.rewardUrls = rewardUrls;
        this.skipUrls = skipUrls;
        this.pauseUrls = pauseUrls;
        this.resumeUrls = resumeUrls;
        this.refreshRate = refreshRate;
        this.thirdPartyEvents = thirdPartyEvents;
        this.nativeAdInfo = nativeAdInfo;
        this.extraUrls = extraUrls;
        this.omidUrls = omidUrls;
        this.htmlTemplate = htmlTemplate;
        this.extras = extras;
        // The same reference as extras, not a copy.
        this.serverParams = extras;
        this.language = language;
        this.region = region;
        this.mediationKey = mediationKey;
        this.interstitialInfo = interstitialInfo;
        this.bannerTemplate = bannerTemplate;
        this.targeting = targeting;
        this.metadata = metadata;
        this.autoplay = autoplay;
        this.muted = muted;
        this.fullscreen = fullscreen;
        this.closeable = closeable;
        this.skippable = skippable;
        this.replayable = replayable;
        this.clickThrough = clickThrough;
        this.orientation = orientation;
        this.maxCount = maxCount;
        this.mraid = mraid;
        this.landingPage = landingPage;
        // Built unconditionally, from an empty JSONObject when the privacy key never appeared.
        this.privacyInfo = new ResponseHolder(privacyJson, 29);
        this.rewarded = rewarded;
        this.preload = preload;
        this.maxRedirects = maxRedirects;
        this.userAgent = userAgent;
        this.timeoutMs = timeoutMs;
        this.contentType = contentType;
        this.debugMode = debugMode;
        this.frequencyCap = frequencyCap;
        this.retryPolicy = retryPolicy;
        this.scriptUrl = scriptUrl;
        this.viewable = viewable;
        this.experiments = experiments;
        this.clientId = clientId;
        this.sessionId = sessionId;
        this.deviceId = deviceId;
        this.appId = appId;
        this.bundleId = bundleId;
        this.vastEnabled = vastEnabled;
        this.assets = assets;
        this.secure = secure;
        this.cookieDomain = cookieDomain;
        this.hasVideo = hasVideo;
        this.staticAd = staticAd;
        this.brandName = brandName;
        this.logoUrl = logoUrl;
        this.privacyUrl = privacyUrl;
        this.overlay = overlay;
        this.backgroundPlay = backgroundPlay;
        this.loadTimeout = loadTimeout;
        this.signals = signals;
        this.pageTitle = pageTitle;
        this.optOut = optOut;
        this.perFormatParams = perFormatParams;
    }

    /**
     * Turns an adFormat code into a decoded string. The codes 1 to 7 each have their own constant,
     * and any other value, 0 and negatives included, falls to the default branch. The default
     * branch is listed first, but that does not affect which case matches.
     */
    public static String formatName(final int n) {
        switch (n) {
            default: {
                return StringDecoder.decode(-987460225988661L);
            }
            case 7: {
                return StringDecoder.decode(-987494585727029L);
            }
            case 6: {
                return StringDecoder.decode(-987589075007541L);
            }
            case 5: {
                return StringDecoder.decode(-988190370428981L);
            }
            case 4: {
                return StringDecoder.decode(-988229025134645L);
            }
            case 3: {
                return StringDecoder.decode(-988259089905717L);
            }
            case 2: {
                return StringDecoder.decode(-988323514415157L);
            }
            case 1: {
                return StringDecoder.decode(-988379348990005L);
            }
        }
    }
}
