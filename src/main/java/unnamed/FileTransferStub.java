/*
 * Binder stub that receives a transfer outcome for its host. Transaction 1 delivers a file
 * descriptor and transaction 2 an error status, and each one completes the host's errorBuffer
 * future.
 */
package unnamed;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

public final class FileTransferStub extends BinderBase implements ParcelFileService {
   public final ConnectionClient host;

   public FileTransferStub(ConnectionClient host) {
      super(StringDecoder.decode(-421954767026229L));
      this.host = host;
   }

   @Override
   public final boolean onTransact(int code, Parcel data, Parcel reply) {
      // Unknown codes return false without writing a reply; handled codes finish reading the
      // parcel and then write a no-exception reply.
      switch(code) {
         case 1:
            ParcelFileDescriptor fd = ParcelUtil.readTyped(data, ParcelFileDescriptor.CREATOR);
            ParcelUtil.finishRead(data);
            this.onFileDescriptor(fd);
            break;
         case 2:
            StatusInfo event = ParcelUtil.readTyped(data, StatusInfo.CREATOR);
            ParcelUtil.finishRead(data);
            this.onEvent(event);
            break;
         default:
            return false;
      }

      reply.writeNoException();
      return true;
   }

   @Override
   public final void onFileDescriptor(ParcelFileDescriptor fd) {
      // The auto-closing stream closes the descriptor when the stream itself is closed.
      ParcelFileDescriptor.AutoCloseInputStream parcelStream = new ParcelFileDescriptor.AutoCloseInputStream(fd);
      this.host.errorBuffer.set(parcelStream);
   }

   @Override
   public final void onEvent(StatusInfo event) {
      SettableFuture errorBuffer = this.host.errorBuffer;
      // Throws NullPointerException on a null status before the exception is built.
      event.getClass();
      CodedException3 exception = new CodedException3(event.message, event.code);
      errorBuffer.setException(exception);
   }
}
