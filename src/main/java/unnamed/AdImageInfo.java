/*
 * Copies an AdImage's drawable, URI, scale, width and height into final fields, reading each one
 * through a call that may throw RemoteException. Each read has its own try block, so if one call
 * fails only that field keeps its default and the later reads still run.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.RemoteException;

public final class AdImageInfo {
    public final Drawable icon;
    public final AdImage source;
    public final double scale;
    public final int width;
    public final int height;
    public final Uri uri;

    public AdImageInfo(AdImage source) {
    	super();
        Uri uri = null;
        this.source = source;
        Drawable icon = null;
        try {
            IObjectWrapper wrapped = source.getDrawable();
            if(wrapped != null) {
                // A null wrapper skips the unwrap and leaves icon null; otherwise the unwrapped
                // object is cast to Drawable.
                icon = (Drawable) ObjectWrapper.unwrap(wrapped);
            }
        }
        catch(RemoteException e) {
            // The decoded string is not used; on failure only a marker is logged, and icon stays
            // null.
            StringDecoder.decode(-2066991665903669L);
            Logger2.logErrorMarker();
        }

        // Assigned after the try block so the final field is set exactly once, whether or not the
        // call failed.
        this.icon = icon;
        try {
            uri = this.source.getUri();
        }
        catch(RemoteException e) {
        	StringDecoder.decode(-2066995960870965L);
        	Logger2.logErrorMarker();
        }

        this.uri = uri;
        // Fallbacks when a read fails are a scale of 1.0, a width and height of -1, and a null
        // uri.
        double scale = 1.0;
        try {
            scale = this.source.getScale();
        }
        catch(RemoteException e) {
            StringDecoder.decode(-2067000255838261L);
            Logger2.logErrorMarker();
        }

        this.scale = scale;
        int width = -1;
        try {
            width = this.source.getWidth();
        }
        catch(RemoteException e) {
        	StringDecoder.decode(-2067004550805557L);
        	Logger2.logErrorMarker();
        }

        this.width = width;
        int height = -1;
        try {
            height = this.source.getHeight();
        }
        catch(RemoteException e) {
        	StringDecoder.decode(-2067008845772853L);
        	Logger2.logErrorMarker();
        }

        this.height = height;
    }
}
