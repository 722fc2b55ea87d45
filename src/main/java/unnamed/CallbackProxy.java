/*
 * Client-side binder proxy for three remote calls. Each method takes a request parcel from
 * BinderProxy2, writes the callback as a binder first and then its own arguments, and sends a
 * numbered transaction. validate uses code 1 and check uses code 3; both return true when the
 * reply's first int is nonzero. notifyEvent uses code 2 and reads no reply.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class CallbackProxy extends BinderProxy2 implements EventListener4 {
   @Override
   public final void notifyEvent(WrappedObject callback) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeBinder(data, callback);
      this.transactVoid(data, 2);
   }

   @Override
   public final boolean validate(WrappedObject callback, String first, String second) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeBinder(parcel, callback);
      parcel.writeString(first);
      parcel.writeString(second);
      // The reply replaces the request reference and is recycled once its int is read.
      parcel = this.transact(parcel, 1);
      boolean result = false;
      if (parcel.readInt() != 0) {
         result = true;
      }

      parcel.recycle();
      return result;
   }

   @Override
   public final boolean check(WrappedObject callback, AdRequestParcel3 request) {
      Parcel parcel = this.obtainParcel();
      ParcelUtil.writeBinder(parcel, callback);
      ParcelUtil.writeParcelable(parcel, request);
      parcel = this.transact(parcel, 3);
      boolean result;
      if (parcel.readInt() != 0) {
         result = true;
      } else {
         result = false;
      }

      parcel.recycle();
      return result;
   }

   public CallbackProxy(IBinder binder, String descriptor, int mode) {
      super(binder, descriptor, mode);
   }
}
