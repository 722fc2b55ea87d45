/*
 * Parcelable that holds one string. writeToParcel opens a header, writes text as field 15 and
 * closes the header, so a reader must look for field 15. CREATOR is a shared Creator built with
 * the value 18.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelableText extends AbstractParcelable
{
    public static final Parcelable.Creator CREATOR = new unnamed.Creator(18);

    public final String text;

    public ParcelableText(String attribute)
    {
        super();
        text = attribute;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags)
    {
        int headerPosition = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeString(parcel,15,text);
        StringDecoder.endHeader(parcel,headerPosition);
    }
}
