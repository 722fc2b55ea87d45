/*
 * Parcelable carrying seven optional strings, an optional intent, a callback and a finished flag.
 * The two shorter constructors fill either the intent or the strings, leave the rest null and
 * finished false, and wrap the callback in an ObjectWrapper binder, while the full constructor
 * takes that binder form and unwraps it. writeToParcel writes every field under its own numbered
 * id inside one header.
 */
package unnamed;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

/// Parcelable request holding texts, an intent and a callback.
public final class NavigationRequest extends ResultParcel {
    public final String name;
    public final String title;
    public final String message;
    public final String description;
    public final String url;
    public final String token;
    public final String tag;
    public final Intent intent;
    public final ValueListener callback;
    public final boolean finished;

    public static final Parcelable.Creator CREATOR =
            new CreatorHolder(5);

    public NavigationRequest(Intent intent, ValueListener callback) {
        this(null, null, null,
                null, null, null, null,
                intent, new ObjectWrapper(callback), false);
    }

    public NavigationRequest(String name,
                             String title,
                             String message,
                             String description,
                             String url,
                             String token,
                             String tag,
                             ValueListener callback) {
        this(
                name,
                title,
                message,
                description,
                url,
                token,
                tag,
                null,
                new ObjectWrapper(callback),
                false);
    }

    public NavigationRequest(String name,
                      String title,
                      String message,
                      String description,
                      String url,
                      String token,
                      String tag,
                      Intent intent,
                      IBinder callbackBinder,
                      boolean finished) {
        this.name = name;
        this.title = title;
        this.message = message;
        this.description = description;
        this.url = url;
        this.token = token;
        this.tag = tag;
        this.intent = intent;
        // Unwraps the binder into the wrapped object, so the field holds a ValueListener again
        // although the shorter constructors passed it through an ObjectWrapper.
        this.callback = (ValueListener) BinderWrapper.unwrap(
                BinderWrapper.asInterface(callbackBinder));
        this.finished = finished;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // Fields 2 to 11 are written in order between beginHeader and finishHeader, which needs
        // the start position returned here to close the header.
        int start = Utils.beginHeader(out, 20293);
        Utils.writeString(out, 2, name);
        Utils.writeString(out, 3, title);
        Utils.writeString(out, 4, message);
        Utils.writeString(out, 5, description);
        Utils.writeString(out, 6, url);
        Utils.writeString(out, 7, token);
        Utils.writeString(out, 8, tag);
        Utils.writeParcelable(out, 9, intent, flags);
        Utils.writeBinder(out, 10, new ObjectWrapper(callback));
        // The boolean is written as a field header of size 4 followed by the int 1 or 0.
        Utils.writeFieldHeader(out, 11, 4);
        out.writeInt(finished ? 1 : 0);
        Utils.finishHeader(out, start);
    }
}
