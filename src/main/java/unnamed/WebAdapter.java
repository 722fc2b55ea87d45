/*
 * Binder stub that answers remote queries against a shared WebSource and forwards result batches
 * and listener updates to it. onTransact unmarshals each call by its code, reads the end marker,
 * runs the lookup, then writes a no-exception reply followed by any result. Lookups hold the
 * source's monitor. Codes 2–3 use the tertiary format, 4–5 the primary and 6–7 the secondary, and
 * each pair is a contains check followed by a fetch.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class WebAdapter extends BinderBase implements ResultCallback10 {

   public final WebSource source;

   public WebAdapter(final WebSource source) {
      super(StringDecoder.decode(-1759184244701237L));
      this.source = source;
   }

   @Override public final boolean onTransact(final int code, final Parcel data, final Parcel reply) {
      switch (code) {
      case 1: {
         // The batch is read before the callback binder, so this order must match the order in
         // which the caller wrote them.
         final ArrayList items = data.createTypedArrayList(AdResult.CREATOR);
         final IBinder strongBinder = data.readStrongBinder();
         AdResultListener callback = null;
         // A null binder leaves callback null, and it is passed to dispatch as null.
         if (strongBinder != null) {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.decode(-1758875007055925L));
            // An in-process binder yields its own AdResultListener directly, while any other
            // binder is wrapped in a proxy that forwards calls across the process boundary.
            if (queryLocalInterface instanceof AdResultListener) {
               callback = (AdResultListener)queryLocalInterface;
            }
            else {
               callback = new CallbackProxy5(strongBinder, StringDecoder.decode(-1742236303751221L), 2);
            }
         }
         ParcelUtils.readEnd(data);
         this.onBatchReceived(items, callback);
         reply.writeNoException();
         return true;
      }
      case 2: {
         final String key = data.readString();
         ParcelUtils.readEnd(data);
         final boolean containsEntry = this.containsEntry(key);
         reply.writeNoException();
         // Booleans are sent as the int 1 or 0.
         reply.writeInt(containsEntry ? 1 : 0);
         return true;
      }
      case 3: {
         final String key = data.readString();
         ParcelUtils.readEnd(data);
         final Parcelable entry = this.findEntry(key);
         reply.writeNoException();
         ParcelUtils.writeParcelable(reply, entry);
         return true;
      }
      case 4: {
         final String key = data.readString();
         ParcelUtils.readEnd(data);
         final boolean contains;
         synchronized (this.source) {
            contains = this.source.contains(key, AdFormat.PRIMARY);
         }
         reply.writeNoException();
         reply.writeInt(contains ? 1 : 0);
         return true;
      }
      case 5: {
         final String key = data.readString();
         ParcelUtils.readEnd(data);
         final Parcelable tag;
         synchronized (this.source) {
            // A missing key becomes null through orElse, and that null is what writeParcelable
            // receives.
            tag = (Parcelable)this.source.find(Parcelable.class, key, AdFormat.PRIMARY).orElse(null);
         }
         reply.writeNoException();
         ParcelUtils.writeParcelable(reply, tag);
         return true;
      }
      case 6: {
         final String key = data.readString();
         ParcelUtils.readEnd(data);
         final boolean contains2;
         synchronized (this.source) {
            contains2 = this.source.contains(key, AdFormat.SECONDARY);
         }
         reply.writeNoException();
         reply.writeInt(contains2 ? 1 : 0);
         return true;
      }
      case 7: {
         final String key = data.readString();
         ParcelUtils.readEnd(data);
         final AdManagerInterface managerInterface;
         synchronized (this.source) {
            managerInterface = (AdManagerInterface)this.source.find(AdManagerInterface.class, key, AdFormat.SECONDARY).orElse(null);
         }
         reply.writeNoException();
         ParcelUtils.writeInterface(reply, managerInterface);
         return true;
      }
      case 8: {
         final ConfigService asInterface = AdapterCreatorStub.asInterface(data.readStrongBinder());
         ParcelUtils.readEnd(data);
         this.onStatusUpdate(asInterface);
         reply.writeNoException();
         return true;
      }
      // Unknown codes return false, so the transaction is reported as not handled.
      default: {
         return false;
      }
      }
   }

   /**
    * Also reached from code 3, and returns null when the source has no tertiary entry for the key.
    */
   public final Parcelable findEntry(final String key) {
      synchronized (this.source) {
         return (Parcelable)this.source.find(Parcelable.class, key, AdFormat.TERTIARY).orElse(null);
      }
   }

   public final boolean containsEntry(final String key) {
      synchronized (this.source) {
         return this.source.contains(key, AdFormat.TERTIARY);
      }
   }

   @Override public final void onStatusUpdate(final ConfigService listener) {
      // The listener is assigned directly on the holder, and no monitor is taken here.
      this.source.listenerHolder.listener = listener;
   }

   /**
    * Synchronized on this adapter, so concurrent batches are dispatched one at a time, but this
    * lock is separate from the source monitor that the lookups use.
    */
   @Override public final synchronized void onBatchReceived(final ArrayList list, final AdResultListener callback) {
      this.source.dispatch(list, callback);
   }
}
