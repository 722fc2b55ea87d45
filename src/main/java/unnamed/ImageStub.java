/*
 * Binder-backed ad image that holds a drawable, its URI, a scale, a width and a height, and
 * answers remote queries for them. asInterface turns a binder into an AdImage, using the local
 * object when one is registered and a UriProxy otherwise. onTransact serves incoming calls by
 * writing the matching value into the reply. The mutable badge fields are not part of any
 * transaction.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.ArrayList;

public final class ImageStub extends BinderBase implements AdImage {
    public final Drawable drawable;
    public final Uri uri;
    public final double scale;
    public final int width;
    public final int height;
    /** When the image is an ad's attribution badge: where it sits, its colors and text, and its frames. */
    public int position;
    public int backgroundColor;
    public String text;
    public int textColor;
    public int textSize;
    public ArrayList images;
    public int frameDuration;

    public ImageStub(Drawable drawable, Uri uri, double scale, int width, int height) {
        super(StringDecoder.decode(-2066158442248245L));
        this.drawable = drawable;
        this.uri = uri;
        this.scale = scale;
        this.width = width;
        this.height = height;
    }

    /**
     * A null binder yields null. When queryLocalInterface finds an AdImage in this process, that
     * object is used directly; otherwise calls go through a new UriProxy.
     */
    public static AdImage asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        IInterface queryInterface = binder.queryLocalInterface(StringDecoder.decode(-2066424730220597L));
        if (queryInterface instanceof AdImage) {
            return (AdImage) queryInterface;
        }
        return new UriProxy(binder);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Transaction codes: 1 is the drawable wrapped as a binder, 2 the URI, 3 the scale as a
        // double, 4 the width and 5 the height. Any other code returns false to report it was not
        // handled, and each handled code writes writeNoException before its value.
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code != 4) {
                        if (code != 5) {
                            return false;
                        }
                        reply.writeNoException();
                        reply.writeInt(this.height);
                    } else {
                        reply.writeNoException();
                        reply.writeInt(this.width);
                    }
                } else {
                    reply.writeNoException();
                    reply.writeDouble(this.scale);
                }
            } else {
                reply.writeNoException();
                ParcelUtil.writeParcelable(reply, this.uri);
            }
        } else {
            WrappedObject drawableWrapper = getDrawable();
            reply.writeNoException();
            ParcelUtil.writeBinder(reply, drawableWrapper);
        }
        return true;
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final WrappedObject getDrawable() {
        // Each call creates a new ObjectWrapper around the same drawable.
        return new ObjectWrapper(this.drawable);
    }

    @Override
    public final double getScale() {
        return this.scale;
    }

    @Override
    public final int getHeight() {
        return this.height;
    }

    @Override
    public final int getWidth() {
        return this.width;
    }
}
