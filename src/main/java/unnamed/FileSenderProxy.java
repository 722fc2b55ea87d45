/*
 * Binder client proxy that sends file descriptors and status values to the remote side under
 * transaction codes 1, 2 and 3. Each call writes one parcelable, except the third, which writes
 * two.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class FileSenderProxy extends BinderProxy2 implements FileDescriptorCallback {
   public FileSenderProxy(IBinder binder) {
      super(binder, StringDecoder.decode(-421714248857653L), 2);
   }

   @Override
   public final void onFileDescriptor(ParcelFileDescriptor descriptor) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeParcelable(data, descriptor);
      this.send(data, 1);
   }

   @Override
   public final void onStatus(StatusInfo status) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeParcelable(data, status);
      this.send(data, 2);
   }

   @Override
   public final void onFileDescriptorWithResult(ParcelFileDescriptor descriptor, AdInfoParcel info) {
      Parcel data = this.obtainParcel();
      ParcelUtil.writeParcelable(data, descriptor);
      // Info is written after the descriptor, and the receiver must read them in that order.
      ParcelUtil.writeParcelable(data, info);
      this.send(data, 3);
   }
}
