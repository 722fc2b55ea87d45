package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The SDK build and client a request comes from: build version numbers and their text form,
 * plus the identity of the app and ad unit the client asks for.
 */
public final class AdRequest2 extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new CreatorHolder(30);
    private static final AdRequest2 DEFAULT = create();

    /** Build number, and its major and minor parts. */
    public final int version;
    public final int majorVersion;
    public final int minorVersion;
    /** Build number of the client library loaded in the app. */
    public final int clientVersion;
    /** Version text sent with requests and signals. */
    public final String identifier;
    public final String versionName;
    /** The version text under the name the overlay's layout takes it by. */
    public final String layoutOption;
    /** True when the client library runs from the app's own resources. */
    public final boolean useLocalResources;
    /** The same as useLocalResources, under the name signal collectors read it by. */
    public final boolean requestFlag;
    public final int level;
    public final int minVersion;

    /** Whether the device takes the lite SDK path; AppComponents reads it when it starts. */
    public boolean liteSupported;
    public String appId;
    public String adUnitId;
    public String adUnit;
    public String key;
    public String id;
    public String host;
    public String path;
    public String requestSource;
    public Object requestSpec;
    public Object requestData;
    public boolean testMode;
    /** The request's flags object; touch listeners go on asset views only when it allows them. */
    public org.json.JSONObject flags;

    public AdRequest2(int version, int clientVersion, boolean useLocalResources) {
        this.version = version;
        this.majorVersion = version / 1000000;
        this.minorVersion = version / 1000 % 1000;
        this.clientVersion = clientVersion;
        this.useLocalResources = useLocalResources;
        this.requestFlag = useLocalResources;
        this.level = version;
        this.minVersion = clientVersion;
        this.identifier = "a-v" + version + "." + clientVersion + "." + (useLocalResources ? "l" : "r");
        this.versionName = this.identifier;
        this.layoutOption = this.identifier;
    }

    public AdRequest2(int version, int clientVersion, boolean useLocalResources, boolean liteSupported) {
        this(version, clientVersion, useLocalResources);
        this.liteSupported = liteSupported;
    }

    /** A new version record for this build with the client library bundled in the app. */
    public static AdRequest2 create() {
        return new AdRequest2(GmsUtils.VERSION_CODE, GmsUtils.VERSION_CODE, true);
    }

    public static AdRequest2 createDefault() {
        return create();
    }

    /** The shared record for this build. */
    public static AdRequest2 getDefault() {
        return DEFAULT;
    }

    /** Writes the version text, build number, client build and the local-resources flag. */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        int start = StringDecoder.beginObjectHeader(parcel, 20293);
        StringDecoder.writeString(parcel, 2, this.identifier);
        StringDecoder.writeHeader(parcel, 3, 4);
        parcel.writeInt(this.version);
        StringDecoder.writeHeader(parcel, 4, 4);
        parcel.writeInt(this.clientVersion);
        StringDecoder.writeHeader(parcel, 5, 4);
        parcel.writeInt(this.useLocalResources ? 1 : 0);
        StringDecoder.finishObjectHeader(parcel, start);
    }
}
