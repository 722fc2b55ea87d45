package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

/**
 * One ad request as the client builds it: targeting, extras, timeout and the request's format.
 * The mediation and search fields are set for mediated and search requests only.
 */
public final class AdRequestData implements Parcelable {
    public static final Parcelable.Creator<AdRequestData> CREATOR = new Parcelable.Creator<AdRequestData>() {
        @Override
        public AdRequestData createFromParcel(Parcel in) {
            AdRequestData data = new AdRequestData(
                    in.readInt(),
                    in.readLong(),
                    in.readBundle(AdRequestData.class.getClassLoader()),
                    in.readInt(),
                    in.readArrayList(AdRequestData.class.getClassLoader()),
                    in.readInt() != 0,
                    in.readInt(),
                    in.readInt() != 0,
                    in.readString(),
                    (SearchInfo) in.readValue(AdRequestData.class.getClassLoader()),
                    in.readParcelable(Location.class.getClassLoader()),
                    in.readString(),
                    in.readBundle(AdRequestData.class.getClassLoader()),
                    in.readBundle(AdRequestData.class.getClassLoader()),
                    in.readArrayList(AdRequestData.class.getClassLoader()),
                    in.readString(),
                    in.readString(),
                    in.readInt() != 0,
                    (DetailInfo) in.readValue(AdRequestData.class.getClassLoader()),
                    in.readInt(),
                    in.readString(),
                    in.readArrayList(AdRequestData.class.getClassLoader()),
                    in.readInt(),
                    in.readString(),
                    in.readInt(),
                    in.readLong());
            data.mediationInfo = in.readParcelable(MediationInfo.class.getClassLoader());
            data.searchQuery = in.readString();
            return data;
        }

        @Override
        public AdRequestData[] newArray(int size) {
            return new AdRequestData[size];
        }
    };

    public final int version;
    public final long createdMillis;
    public final Bundle extras;
    public final int mode;
    public final List keywords;
    public final boolean testFlag;
    public final int category;
    public final boolean manualFlag;
    public final String publisherId;
    public final SearchInfo searchInfo;
    public final Location location;
    public final String contentUrl;
    public final Bundle networkExtras;
    public final Bundle customExtras;
    public final List exclusions;
    public final String agent;
    public final String packageName;
    public final boolean familyFlag;
    public final DetailInfo detailInfo;
    public final int ageFlag;
    public final String rating;
    public final List neighborUrls;
    public final int timeout;
    public final String adString;
    public final int format;
    public final long requestNumber;
    public MediationInfo mediationInfo;
    public String searchQuery;

    public AdRequestData(int version, long createdMillis, Bundle extras, int mode, List keywords, boolean testFlag, int category, boolean manualFlag, String publisherId, SearchInfo searchInfo, Location location, String contentUrl, Bundle networkExtras, Bundle customExtras, List exclusions, String agent, String packageName, boolean familyFlag, DetailInfo detailInfo, int ageFlag, String rating, List neighborUrls, int timeout, String adString, int format, long requestNumber) {
        this.version = version;
        this.createdMillis = createdMillis;
        this.extras = extras;
        this.mode = mode;
        this.keywords = keywords;
        this.testFlag = testFlag;
        this.category = category;
        this.manualFlag = manualFlag;
        this.publisherId = publisherId;
        this.searchInfo = searchInfo;
        this.location = location;
        this.contentUrl = contentUrl;
        this.networkExtras = networkExtras;
        this.customExtras = customExtras;
        this.exclusions = exclusions;
        this.agent = agent;
        this.packageName = packageName;
        this.familyFlag = familyFlag;
        this.detailInfo = detailInfo;
        this.ageFlag = ageFlag;
        this.rating = rating;
        this.neighborUrls = neighborUrls;
        this.timeout = timeout;
        this.adString = adString;
        this.format = format;
        this.requestNumber = requestNumber;
    }

    /** The ad format this request is for. */
    public int getTypeId() {
        return format;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(version);
        out.writeLong(createdMillis);
        out.writeBundle(extras);
        out.writeInt(mode);
        out.writeList(keywords);
        out.writeInt(testFlag ? 1 : 0);
        out.writeInt(category);
        out.writeInt(manualFlag ? 1 : 0);
        out.writeString(publisherId);
        out.writeValue(searchInfo);
        out.writeParcelable(location, flags);
        out.writeString(contentUrl);
        out.writeBundle(networkExtras);
        out.writeBundle(customExtras);
        out.writeList(exclusions);
        out.writeString(agent);
        out.writeString(packageName);
        out.writeInt(familyFlag ? 1 : 0);
        out.writeValue(detailInfo);
        out.writeInt(ageFlag);
        out.writeString(rating);
        out.writeList(neighborUrls);
        out.writeInt(timeout);
        out.writeString(adString);
        out.writeInt(format);
        out.writeLong(requestNumber);
        out.writeParcelable(mediationInfo, flags);
        out.writeString(searchQuery);
    }
}
