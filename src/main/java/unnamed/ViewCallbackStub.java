/*
 * Binder stub that serves two fixed strings to a remote caller and forwards view, show and dismiss
 * requests to a local callbacks object. onTransact maps codes 1 and 2 to the strings, code 3 to
 * attaching an unwrapped View, code 4 to show and code 5 to dismiss. Any other code returns false,
 * which leaves the transaction unhandled.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.view.View;

public final class ViewCallbackStub extends BinderBase {
   public final AdEventListener4 callbacks;
   public final String primaryText;
   public final String secondaryText;

   public ViewCallbackStub(AdEventListener4 callbacks, String primaryText, String secondaryText) {
      super(StringDecoder.decode(-2024462899738677L));
      this.callbacks = callbacks;
      this.primaryText = primaryText;
      this.secondaryText = secondaryText;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      switch (code) {
         case 1:
            reply.writeNoException();
            reply.writeString(this.primaryText);
            break;
         case 2:
            reply.writeNoException();
            reply.writeString(this.secondaryText);
            break;
         case 3:
            IBinder binder = data.readStrongBinder();
            WrappedObject object = ObjectWrapper.asWrappedObject(binder);
            ParcelUtil.checkNoDataAvail(data);
            // A null wrapped object skips attachView but still writes a reply without an
            // exception.
            if (null != object) {
               View view = (View)ObjectWrapper.unwrap(object);
               this.callbacks.attachView(view);
            }

            reply.writeNoException();
            break;
         case 4:
            this.callbacks.show();
            reply.writeNoException();
            break;
         case 5:
            this.callbacks.dismiss();
            reply.writeNoException();
            break;
         default:
            return false;
      }

      return true;
   }
}
