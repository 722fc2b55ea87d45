/*
 * Serves binder requests about one ad response's media: aspect ratio, duration, current time, the
 * getAdRequest object, whether that object exists, whether an icon is present, and an image
 * wrapper. onTransact dispatches codes 2 to 10 and writes the no-exception header before any
 * result; the codes that take arguments check the parcel end first. An image wrapper set by code 3
 * takes precedence over the response's first image, both for the ratio fallback and in
 * getObjectWrapper. The response's aspectRatio and mediaIcon are read under the response's
 * monitor.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class ImageAspectStub extends BinderBase implements ObjectWrapperProvider {
    /**
     * Set by a remote caller through code 3 and read without locking; when it is non-null it
     * overrides the response's first image.
     */
    public WrappedObject imageWrapper;
    public final AdResponseData response;

    public ImageAspectStub(AdResponseData response) {
        super(StringDecoder.decode(-2014382611494965L));
        this.response = response;
    }

    /**
     * Divides intrinsic width by intrinsic height, so a 1200×600 drawable gives 2.0. Returns 0
     * when the wrapper or drawable is null, or when either dimension is -1 (no intrinsic size).
     */
    public static float computeAspectRatio(WrappedObject wrapper) {
        if (wrapper != null) {
            Drawable drawable = (Drawable) ObjectWrapper.unwrap(wrapper);
            if (drawable != null && drawable.getIntrinsicWidth() != -1 && drawable.getIntrinsicHeight() != -1) {
                return (float) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            }
        }
        return 0.0F;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) throws RemoteException {
        // Starts at 0, which is also the value codes 5 and 6 send back when there is no
        // getAdRequest object.
        float ratio = 0.0F;
        switch (code) {
            case 2: {
                // Stored ratio first, then the video, then the images
                AdResponseData response = this.response;
                float stored;
                synchronized (response) {
                    stored = response.aspectRatio;
                }
                // A stored value of 0 counts as unset and lets the later sources decide.
                if (stored != 0.0F) {
                    synchronized (response) {
                        ratio = response.aspectRatio;
                    }
                } else if (response.getAdRequest() != null) {
                    // A remote failure is logged and leaves the ratio at 0.
                    try {
                        ratio = response.getAdRequest().getAspectRatio();
                    } catch (RemoteException e) {
                        StringDecoder.decode(-812710891616309L);
                        Logger2.error();
                    }
                } else {
                    WrappedObject imageWrapper = this.imageWrapper;
                    if (imageWrapper != null) {
                        ratio = computeAspectRatio(imageWrapper);
                    } else {
                        AdImage image = response.getFirstImage();
                        if (image != null) {
                            // Known dimensions give width/height, so 640×480 gives about 1.333. If
                            // either side is -1, or the division yields 0, the image's own
                            // drawable is measured instead.
                            if (image.getWidth() != -1 && image.getHeight() != -1) {
                                ratio = (float) image.getWidth() / image.getHeight();
                            } else {
                                ratio = 0.0F;
                            }
                            if (ratio == 0.0F) {
                                ratio = computeAspectRatio(image.getImageWrapper());
                            }
                        }
                    }
                }
                reply.writeNoException();
                reply.writeFloat(ratio);
                break;
            }
            case 3: {
                // Stores the caller's wrapper, which later ratio and wrapper requests prefer over
                // the first image.
                WrappedObject wrapper = ObjectWrapper.asWrapper(data.readStrongBinder());
                ParcelUtil.checkEnd(data);
                this.imageWrapper = wrapper;
                reply.writeNoException();
                break;
            }
            case 4: {
                WrappedObject wrapper = this.getObjectWrapper();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, wrapper);
                break;
            }
            case 5: {
                AdResponseData response = this.response;
                // With no getAdRequest object the reply is 0, because ratio is still 0 on this
                // path.
                float duration = response.getAdRequest() != null ? response.getAdRequest().getDuration() : ratio;
                reply.writeNoException();
                reply.writeFloat(duration);
                break;
            }
            case 6: {
                AdResponseData response = this.response;
                float currentTime = response.getAdRequest() != null ? response.getAdRequest().getCurrentTime() : ratio;
                reply.writeNoException();
                reply.writeFloat(currentTime);
                break;
            }
            case 7: {
                AdIconData controller = this.response.getAdRequest();
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, controller);
                break;
            }
            case 8: {
                // The presence of the object is sent as the int 1 or 0.
                int hasController = this.response.getAdRequest() != null ? 1 : 0;
                reply.writeNoException();
                ClassLoader loader = ParcelUtil.CLASS_LOADER;
                reply.writeInt(hasController);
                break;
            }
            case 9: {
                IBinder binder = data.readStrongBinder();
                RemoteServiceProxy proxy;
                if (binder == null) {
                    proxy = null;
                } else {
                    // Reuses the local implementation when the binder lives in this process;
                    // otherwise it is wrapped in a new proxy.
                    IInterface local = binder.queryLocalInterface(StringDecoder.decode(-2015211540183093L));
                    proxy = local instanceof RemoteServiceProxy
                            ? (RemoteServiceProxy) local
                            : new RemoteServiceProxy(binder, StringDecoder.decode(-2074675362396213L), 2);
                }
                ParcelUtil.checkEnd(data);
                // The proxy is stored only when the object is a VideoPlayerBridge, under the
                // bridge's own lock; otherwise it is dropped.
                if (this.response.getAdRequest() instanceof VideoPlayerBridge) {
                    VideoPlayerBridge bridge = (VideoPlayerBridge) this.response.getAdRequest();
                    Object lock = bridge.lock;
                    synchronized (lock) {
                        bridge.remoteBinder = proxy;
                    }
                }
                reply.writeNoException();
                break;
            }
            case 10: {
                AdResponseData response = this.response;
                int hasIcon;
                synchronized (response) {
                    hasIcon = response.mediaIcon != null ? 1 : 0;
                }
                reply.writeNoException();
                ClassLoader loader = ParcelUtil.CLASS_LOADER;
                reply.writeInt(hasIcon);
                break;
            }
            // Returning false reports the code as not handled by this stub.
            default: {
                return false;
            }
        }
        return true;
    }

    @Override
    public final WrappedObject getObjectWrapper() throws RemoteException {
        WrappedObject imageWrapper = this.imageWrapper;
        if (imageWrapper != null) {
            return imageWrapper;
        }
        AdImage image = this.response.getFirstImage();
        if (image == null) {
            return null;
        }
        return image.getImageWrapper();
    }
}
