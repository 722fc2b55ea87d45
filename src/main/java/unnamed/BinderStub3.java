/*
 * Abstract receiving side of an ad-event callback interface. dispatchTransaction turns each
 * incoming transaction code into a call on one of the AdapterCallbackListener methods that
 * subclasses implement. For codes with arguments, it reads them in parcel order, checks that
 * nothing is left, and only then calls the method. Every handled code ends with a no-exception
 * reply. asInterface works the other way and turns a binder into a listener, either local or
 * through AdapterCallbackProxy.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BinderStub3 extends BinderBase2 implements AdapterCallbackListener {
   public BinderStub3() {
       super(StringDecoder.d(-2097760811612213L));
   }

   /**
    * A null binder gives null. A binder whose local interface already implements
    * AdapterCallbackListener is returned as is. Otherwise calls go through AdapterCallbackProxy.
    */
   public static AdapterCallbackListener asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
       IInterface localInterface = binder.queryLocalInterface(StringDecoder.d(-2096871753381941L));
        return (localInterface instanceof AdapterCallbackListener) ? (AdapterCallbackListener) localInterface : new AdapterCallbackProxy(binder);
   }

   @Override
   public final boolean dispatchTransaction(int code, Parcel in, Parcel out) throws RemoteException {
       switch (code) {
           case 1:
                notifyAdClicked();
               break;
           case 2:
                notifyAdLoaded();
               break;
           case 3:
                int readInt = in.readInt();
               // Arguments are read before ParcelUtils.enforceNoDataAvail is called and before the method runs.
               // Keep this order when adding fields.
               ParcelUtils.enforceNoDataAvail(in);
                onFailed(readInt);
               break;
           case 4:
                onAdLeftApplication();
               break;
           case 5:
                notifyAdOpened();
               break;
           case 6:
                onLoaded();
               break;
           case 7:
                // Code 7 reads one binder and checks the parcel is empty, but makes no listener
                // call.
                IBinder readStrongBinder = in.readStrongBinder();
                if (readStrongBinder != null) {
                   readStrongBinder.queryLocalInterface(StringDecoder.d(-2097550358214709L));
                }
               ParcelUtils.enforceNoDataAvail(in);
               break;
           case 8:
                notifyAdClosed();
               break;
           case 9:
                String readString = in.readString();
               String readString2 = in.readString();
               ParcelUtils.enforceNoDataAvail(in);
                onAppEvent(readString, readString2);
               break;
           case 10:
                // Code 10 reads a binder and then a string, so the whole parcel is consumed before
                // enforceNoDataAvail.
                IBinder readStrongBinder2 = in.readStrongBinder();
                if (readStrongBinder2 != null) {
                   IInterface localInterface2 = readStrongBinder2.queryLocalInterface(StringDecoder.d(-2060613639469109L));
                    if (!(localInterface2 instanceof IPayloadService)) StringDecoder.d(-2060841272735797L);
               }
                in.readString();
               ParcelUtils.enforceNoDataAvail(in);
               break;
           case 11:
                onVideoEnd();
               break;
           case 12:
                // Code 12 reads one string and drops it, so the parcel is empty when checked.
                in.readString();
               ParcelUtils.enforceNoDataAvail(in);
               break;
           case 13:
                onVideoPause();
               break;
           case 14:
                // The Placement is rebuilt through its CREATOR before the emptiness check.
                Placement placement = (Placement) ParcelUtils.readParcelable(in, Placement.CREATOR);
               ParcelUtils.enforceNoDataAvail(in);
                onRewardPlacement(placement);
               break;
           case 15:
                onVideoPlay();
               break;
           case 16:
                IBinder readStrongBinder3 = in.readStrongBinder();
                AdInfoHolder2 holder;
                // A null binder passes null to onRewardItem. Otherwise the binder is used locally or through
                // a proxy, the same way as in asInterface.
                if (readStrongBinder3 == null) {
                    holder = null;
                } else {
                    IInterface localInterface3 = readStrongBinder3.queryLocalInterface(StringDecoder.d(-2452409146144821L));
                    holder = localInterface3 instanceof AdInfoHolder2 ? (AdInfoHolder2) localInterface3 : new AdInfoHolderProxy(readStrongBinder3);
                }
               ParcelUtils.enforceNoDataAvail(in);
                onRewardItem(holder);
               break;
           case 17:
                int readInt2 = in.readInt();
               ParcelUtils.enforceNoDataAvail(in);
                onEventCode(readInt2);
               break;
           case 18:
                onVideoStart();
               break;
           case 19:
                // Code 19 reads one Bundle and makes no listener call.
                Bundle bundle = ParcelUtils.readParcelable(in, Bundle.CREATOR);
               ParcelUtils.enforceNoDataAvail(in);
               break;
           case 20:
                onEvent6();
               break;
           case 21:
                String readString3 = in.readString();
               ParcelUtils.enforceNoDataAvail(in);
                onFailureMessage(readString3);
               break;
           case 22:
                // The int comes before the string. A sender that swaps them would make the reads
                // misalign.
                int readInt3 = in.readInt();
               String readString4 = in.readString();
               ParcelUtils.enforceNoDataAvail(in);
                onFailedWithMessage(readInt3, readString4);
               break;
           case 23:
               // Codes 23 and 24 read the same ChainedErrorParcel type but go to different
               // methods: 23 calls onFailedWithError and 24 calls onResponse.
               ChainedErrorParcel responseInfo = (ChainedErrorParcel) ParcelUtils.readParcelable(in, ChainedErrorParcel.CREATOR);
               ParcelUtils.enforceNoDataAvail(in);
                onFailedWithError(responseInfo);
               break;
           case 24:
                ChainedErrorParcel responseInfo2 = (ChainedErrorParcel) ParcelUtils.readParcelable(in, ChainedErrorParcel.CREATOR);
               ParcelUtils.enforceNoDataAvail(in);
                onResponse(responseInfo2);
               break;
           default:
               return false;
       }
        // Any exception thrown by a listener method or by enforceNoDataAvail leaves this method
        // before this line, so no success reply is written.
        out.writeNoException();
       return true;
   }
}
