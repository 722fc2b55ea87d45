/*
 * A BaseTask that makes one binder transaction on a remote config interface; kind decides which
 * transaction is made and how payload and callback are read. Three constructors fix kind: 0 for a
 * message with an exception, 3 for a bundle with an activity, and 4 for an activity with a result,
 * which runs in the default branch. The first constructor takes kind from its caller: with 1 the
 * payload must be a Bundle, and with 2 a String. execute writes the arguments into a parcel
 * obtained from the proxy, in a fixed order, and transacts with a code specific to the kind.
 * onFailure sets a null result for kinds 1 and 2 only.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public final class ServiceCall extends BaseTask {
   /**
    * A ClientCore for kinds 0 to 2 and a ServiceHolder for kinds 3 and 4.
    */
   public final Object source;
   public final Object payload;
   /**
    * Depending on kind, this holds a BlockingBundleResult, an Activity or an Exception.
    */
   public final Object callback;
   public final int kind;

   public ServiceCall(ClientCore core, Object payload, BlockingBundleResult result, int kind) {
      super(core, true);
      this.kind = kind;
      this.source = core;
      this.payload = payload;
      this.callback = result;
   }

   public ServiceCall(ServiceHolder holder, Activity activity, BlockingBundleResult result) {
      super(holder.client, true);
      this.kind = 4;
      this.source = holder;
      this.payload = activity;
      this.callback = result;
   }

   public ServiceCall(ServiceHolder holder, Bundle bundle, Activity activity) {
      super(holder.client, true);
      this.kind = 3;
      this.source = holder;
      this.payload = bundle;
      this.callback = activity;
   }

   public ServiceCall(ClientCore core, String message, Exception error) {
      // The error-report constructor is the only one that passes false to BaseTask.
      super(core, false);
      this.kind = 0;
      this.source = core;
      this.payload = message;
      this.callback = error;
   }

   @Override
   public final void execute() throws RemoteException {
      switch (this.kind) {
         case 0: {
            Interface binder = ((ClientCore)this.source).remoteConfig;
            // remoteConfig is checked for null before it is cast to BinderProxy.
            SharedHelpers.checkNotNull(binder);
            String message = (String)this.payload;
            Exception error = (Exception)this.callback;
            ObjectWrapper errorHolder = new ObjectWrapper(error);
            ObjectWrapper firstEmpty = new ObjectWrapper(null);
            ObjectWrapper secondEmpty = new ObjectWrapper(null);
            BinderProxy proxy = (BinderProxy)binder;
            Parcel parcel = proxy.obtainRequestParcel();
            // The write order must match what the remote side reads: the int 5, the message, the
            // error wrapper, then two wrappers holding null.
            parcel.writeInt(5);
            parcel.writeString(message);
            ParcelUtil.writeInterface(parcel, errorHolder);
            ParcelUtil.writeInterface(parcel, firstEmpty);
            ParcelUtil.writeInterface(parcel, secondEmpty);
            proxy.transactAndRead(parcel, 33);
            return;
         }
         case 1: {
            Interface binder = ((ClientCore)this.source).remoteConfig;
            SharedHelpers.checkNotNull(binder);
            Bundle bundle = (Bundle)this.payload;
            BlockingBundleResult result = (BlockingBundleResult)this.callback;
            // Kind 1 sends BaseTask's timestamp, while kinds 3 and 4 send elapsedTimestamp.
            long timestamp = super.timestamp;
            BinderProxy proxy = (BinderProxy)binder;
            Parcel parcel = proxy.obtainRequestParcel();
            ParcelUtil.writeParcelable(parcel, bundle);
            ParcelUtil.writeInterface(parcel, result);
            parcel.writeLong(timestamp);
            proxy.transactAndRead(parcel, 32);
            return;
         }
         case 2: {
            Interface binder = ((ClientCore)this.source).remoteConfig;
            SharedHelpers.checkNotNull(binder);
            String name = (String)this.payload;
            BlockingBundleResult result = (BlockingBundleResult)this.callback;
            BinderProxy proxy = (BinderProxy)binder;
            Parcel parcel = proxy.obtainRequestParcel();
            parcel.writeString(name);
            ParcelUtil.writeInterface(parcel, result);
            proxy.transactAndRead(parcel, 6);
            return;
         }
         case 3: {
            Bundle extras = null;
            // A null payload leaves extras null. Otherwise extras is a new Bundle holding at most
            // one nested Bundle, and it stays empty when the key is missing or the value is not a
            // Bundle.
            if((Bundle)this.payload != null) {
               Bundle filtered = new Bundle();
               if(((Bundle)this.payload).containsKey(StringDecoder.decode(-2366977951660085L))) {
                  Object value = ((Bundle)this.payload).get(StringDecoder.decode(-2367158340286517L));
                  if(value instanceof Bundle) {
                     filtered.putBundle(StringDecoder.decode(-2366788973099061L), (Bundle)value);
                  }
               }

               extras = filtered;
            }

            // Kinds 3 and 4 reach the binder through the holder's client.
            Interface binder = ((ServiceHolder)this.source).client.remoteConfig;
            SharedHelpers.checkNotNull(binder);
            // In kind 3 the activity sits in callback, not in payload.
            Activity activity = (Activity)this.callback;
            ObjectWrapper activityHolder = new ObjectWrapper(activity);
            long elapsedTimestamp = super.elapsedTimestamp;
            BinderProxy proxy = (BinderProxy)binder;
            Parcel parcel = proxy.obtainRequestParcel();
            ParcelUtil.writeInterface(parcel, activityHolder);
            ParcelUtil.writeParcelable(parcel, extras);
            parcel.writeLong(elapsedTimestamp);
            proxy.transactAndRead(parcel, 27);
            return;
         }
         default: {
            Interface binder = ((ServiceHolder)this.source).client.remoteConfig;
            SharedHelpers.checkNotNull(binder);
            // This default branch serves kind 4 from the activity-and-result constructor, where
            // the activity is the payload.
            Activity activity = (Activity)this.payload;
            ObjectWrapper activityHolder = new ObjectWrapper(activity);
            BlockingBundleResult result = (BlockingBundleResult)this.callback;
            long elapsedTimestamp = super.elapsedTimestamp;
            BinderProxy proxy = (BinderProxy)binder;
            Parcel parcel = proxy.obtainRequestParcel();
            ParcelUtil.writeInterface(parcel, activityHolder);
            ParcelUtil.writeInterface(parcel, result);
            parcel.writeLong(elapsedTimestamp);
            proxy.transactAndRead(parcel, 31);
            return;
         }
      }
   }

   @Override
   public void onFailure() {
      // Kinds 1 and 2 hand null to the result here; every other kind does nothing on failure.
      switch (this.kind) {
         case 1:
            ((BlockingBundleResult)this.callback).setResult(null);
            return;
         case 2:
            ((BlockingBundleResult)this.callback).setResult(null);
            return;
         default:
            return;
      }
   }
}
