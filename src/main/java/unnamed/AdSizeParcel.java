package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

/** The slot size under the name some callers use; the same as {@link AdConfigParcel}. */
public class AdSizeParcel extends AdConfigParcel {
    public static final Parcelable.Creator<AdSizeParcel> CREATOR = new Parcelable.Creator<AdSizeParcel>() {
        @Override
        public AdSizeParcel createFromParcel(Parcel in) {
            return new AdSizeParcel(in);
        }

        @Override
        public AdSizeParcel[] newArray(int size) {
            return new AdSizeParcel[size];
        }
    };

    public AdSizeParcel() {
    }

    public AdSizeParcel(Context context, BannerSize size) {
        super(context, size);
    }

    protected AdSizeParcel(Parcel in) {
        super(in);
    }

    public static AdSizeParcel createDefault() {
        AdSizeParcel size = new AdSizeParcel();
        size.isNative = false;
        return size;
    }

    public static AdSizeParcel create() {
        return createDefault();
    }
}
