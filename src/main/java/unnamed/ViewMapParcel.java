/*
 * Parcelable that pairs a View with a Map, each sent across processes as a binder-wrapped object.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Map;

public final class ViewMapParcel extends ParcelableBase {

    public final View view;
    public final Map mappings;
    public static final Parcelable.Creator CREATOR = new CreatorHolder(17);

    /**
     * Both binders are unwrapped and cast, so a binder that holds any other type fails here with
     * ClassCastException.
     */
    public ViewMapParcel(IBinder viewObj, IBinder mappingsObj) {
        this.view = (View) ObjectWrapper.unwrap(ObjectWrapper.fromBinder(viewObj));
        this.mappings = (Map) ObjectWrapper.unwrap(ObjectWrapper.fromBinder(mappingsObj));
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The two fields are written as ids 1 and 2 inside a block opened by beginHeader and
        // closed by finishHeader.
        int header = StringDecoder.beginHeader(out, 20293);
        StringDecoder.writeBinder(out, 1, new ObjectWrapper(this.view));
        StringDecoder.writeBinder(out, 2, new ObjectWrapper(this.mappings));
        StringDecoder.finishHeader(out, header);
    }

}
