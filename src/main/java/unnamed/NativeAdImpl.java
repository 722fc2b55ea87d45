/*
 * Adapts a remote ServiceCallback5 delegate to the NativeAd API. The constructor fetches image and
 * extra lists from the delegate. From each it keeps only elements that are IBinders whose
 * asInterface conversion is non-null, wrapping them as SwitchHolder or ResultListener. Every
 * remote call sits in its own try block, so a RemoteException in one step is logged and the later
 * steps still run. The accessor methods forward to the delegate and return null when the remote
 * call fails.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;

/** NativeAd backed by a remote delegate. */
public final class NativeAdImpl extends NativeAd {

  public final ArrayList<SwitchHolder> images = new ArrayList<>();
  public final ArrayList<ResultListener> videos = new ArrayList<>();
  public final ServiceCallback5 delegate;

  public NativeAdImpl(final ServiceCallback5 delegate) {
    this.delegate = delegate;
    try {
      // A null list leaves images empty without error.
      final List imageList = delegate.getImages();
      if (imageList != null) {
        for (final Object image : imageList) {
          AdImage imageService = null;
          // Elements that are not IBinders are skipped silently. A list of two binders and one
          // String yields at most two images.
          if (image instanceof IBinder) {
            final IBinder binder = (IBinder) image;
            imageService = ImageStub.asInterface(binder);
          }

          if (imageService != null) {
            this.images.add(new SwitchHolder(imageService));
          }
        }
      }
    } catch (final RemoteException ex) {
      StringDecoder.decode(-2400203818661941L);
      // A failure partway through leaves images holding whatever was added before the exception,
      // and construction goes on with the extras.
      Logger2.logErrorMessage();
    }

    try {
      // Extras follow the same filtering as images, converted through TokenServiceStub and stored
      // in videos.
      final List extraList = this.delegate.getExtras();
      if (extraList != null) {
        for (final Object video : extraList) {
          IStringService extraService = null;
          if (video instanceof IBinder) {
            final IBinder extraBinder = (IBinder) video;
            extraService =
                TokenServiceStub.asInterface(extraBinder);
          }

          if (extraService != null) {
            this.videos.add(new ResultListener(extraService));
          }
        }
      }
    } catch (final RemoteException ex) {
      StringDecoder.decode(-2400208113629237L);
      Logger2.logErrorMessage();
    }

    try {
      final AdImage imageProvider = this.delegate.getAdInfo();
      if (imageProvider != null) {
        new SwitchHolder(imageProvider);
      }
    } catch (final RemoteException ex) {
      StringDecoder.decode(-2400212408596533L);
      Logger2.logErrorMessage();
    }

    try {
      if (this.delegate.getVideoInfo() != null) {
        new ServiceHolder2(this.delegate.getVideoInfo());
      }

    } catch (final RemoteException ex) {
      StringDecoder.decode(-2400216703563829L);
      Logger2.logErrorMessage();
    }
  }

  @Override
  public final String a() {
    try {
      // a returns the delegate's body string, or null after logging when the remote call fails, so
      // callers must handle null.
      return delegate.getBody();
    } catch (final RemoteException e) {
      StringDecoder.decode(-2400182343825461L);
      Logger2.logErrorMessage();
      return null;
    }
  }

  @Override
  public final String b() {
    try {
      return delegate.getStore();
    } catch (final RemoteException e) {
      StringDecoder.decode(-2400190933760053L);
      Logger2.logErrorMessage();
      return null;
    }
  }

  @Override
  public final TaggedWrapper c() {
    // infoProvider stays null when the call throws or returns null. Both cases give a null result
    // instead of a wrapper.
    InfoProvider infoProvider = null;
    try {
      infoProvider = delegate.getImageInfo();
    } catch (final RemoteException e) {
      StringDecoder.decode(-2400165163956277L);
      Logger2.logErrorMessage();
    }

    if (infoProvider != null) {
      return new TaggedWrapper(infoProvider);
    } else {
      return null;
    }
  }

  @Override
  public final WrappedObject d() {
    try {
      return delegate.getCreative();
    } catch (final RemoteException e) {
      StringDecoder.decode(-2400173753890869L);
      Logger2.logErrorMessage();
      return null;
    }
  }

  @Override
  public final void recordEvent(final Bundle metadata) {
    try {
      // A RemoteException is logged and swallowed, so the caller gets no signal that the event was
      // not delivered.
      delegate.reportEvent(metadata);
    } catch (final RemoteException e) {
      StringDecoder.decode(-2398060629981237L);
      Logger2.logErrorMessage();
    }
  }
}
