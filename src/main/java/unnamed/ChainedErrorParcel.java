/*
 * Carries an error as a parcelable with a code, message, domain, optional cause and optional
 * binder, and converts it to two result types. Both conversions copy only the direct cause,
 * keeping its code, message and domain but dropping that cause's own cause and binder.
 * writeToParcel writes the five fields as numbered entries inside a header-delimited block.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

public final class ChainedErrorParcel extends AbstractParcelable {
    public static final Parcelable.Creator CREATOR = new SafeParcelCreator(8);
    public final String domain;
    public final int code;
    public final String message;
    public ChainedErrorParcel cause;
    public IBinder binder;

    public ChainedErrorParcel(int code, String message, String domain, ChainedErrorParcel cause, IBinder binder) {
        this.code = code;
        this.message = message;
        this.domain = domain;
        this.cause = cause;
        this.binder = binder;
    }

    public final Container toErrorInfo() {
        ChainedErrorParcel c = this.cause;
        Container causeInfo = null;
        if (c != null) {
            causeInfo = new Container(c.code, c.message, c.domain, null);
        }
        return new Container(this.code, this.message, this.domain, causeInfo);
    }

    public final JsonErrorResponse toResponseInfo() {
        ChainedErrorParcel c = this.cause;
        Container causeInfo = null;
        if (c != null) {
            String msg = c.message;
            String dom = c.domain;
            int code = c.code;
            causeInfo = new Container(code, msg, dom, null);
        }
        InfoProvider infoProvider = null;
        IBinder b = this.binder;
        if (b != null) {
            // A same-process object that implements InfoProvider is used directly. Any other
            // binder is wrapped in a proxy, and a null binder leaves the wrapper null.
            IInterface iface = b.queryLocalInterface(StringDecoder.d(-1728410804025397L));
            if (iface instanceof InfoProvider) {
                infoProvider = (InfoProvider) iface;
            } else {
                infoProvider = new AdInfoProxy(b);
            }
        }
        TaggedWrapper wrapper = null;
        if (infoProvider != null) {
            wrapper = new TaggedWrapper(infoProvider);
        }
        int code = this.code;
        String msg = this.message;
        String dom = this.domain;
        return new JsonErrorResponse(code, msg, dom, causeInfo, wrapper);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Field numbers 1 to 5 set the wire layout and must stay in step with whatever reads this
        // parcel. Field 1's header declares a length of 4 for the int.
        int pos = StringDecoder.beginHeader(parcel, 20293);
        StringDecoder.writeFieldHeader(parcel, 1, 4);
        parcel.writeInt(this.code);
        StringDecoder.writeString(parcel, 2, this.message);
        StringDecoder.writeString(parcel, 3, this.domain);
        StringDecoder.writeParcelable(parcel, 4, this.cause, flags);
        StringDecoder.writeBinder(parcel, 5, this.binder);
        StringDecoder.endHeader(parcel, pos);
    }
}
