/*
 * Binder proxy for a remote image. Each getter sends an empty request with its own transaction
 * code (1 drawable, 2 URI, 3 scale, 4 width, 5 height), reads one value from the reply and
 * recycles it.
 */
package unnamed;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

public final class UriProxy extends BinderProxy2 implements AdImage {
   public UriProxy(IBinder binder) {
      super(binder, StringDecoder.decode(-2015013971687477L), 2);
   }

   @Override
   public final Uri getUri() {
      Parcel reply = this.transact(this.obtainParcel(), 2);
      Uri uri = ParcelUtil.readParcelable(reply, Uri.CREATOR);
      reply.recycle();
      return uri;
   }

   @Override
   public final WrappedObject getDrawable() {
      // The reply is handed to StringHelpers.readBinderService and is not recycled in this method.
      return StringHelpers.readBinderService(this.transact(this.obtainParcel(), 1));
   }

   @Override
   public final double getScale() {
      Parcel reply = this.transact(this.obtainParcel(), 3);
      double value = reply.readDouble();
      reply.recycle();
      return value;
   }

   @Override
   public final int getHeight() {
      Parcel reply = this.transact(this.obtainParcel(), 5);
      int value = reply.readInt();
      reply.recycle();
      return value;
   }

   @Override
   public final int getWidth() {
      Parcel reply = this.transact(this.obtainParcel(), 4);
      int value = reply.readInt();
      reply.recycle();
      return value;
   }
}
