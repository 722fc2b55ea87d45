package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

/**
 * Server side of a binder interface. dispatchTransaction turns each call code into a callback and
 * writes the reply.
 */
public abstract class ServiceStub3 extends BinderBase implements FragmentCallbacks {
    public static final int TRANSACTION_DEFAULT = 0;
    /** Version of the interface this stub serves. */
    public static final int interfaceVersion = 1;

    public ServiceStub3() {
        super(StringDecoder.decode(-2395664038230069L));
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        // Codes 1 to 15 must match what the client proxy sends. Any other code returns false,
        // which reports the call as not handled.
        switch (i) {
            case 1:
                Bundle bundle = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.checkDataEnd(parcel);
                onCreate(bundle);
                parcel2.writeNoException();
                return true;
            // Code 2 is accepted and acknowledged, but it invokes nothing.
            case 2:
                parcel2.writeNoException();
                return true;
            case 3:
                onResumeIfPaused();
                parcel2.writeNoException();
                return true;
            case 4:
                onResume();
                parcel2.writeNoException();
                return true;
            case 5:
                onHide();
                parcel2.writeNoException();
                return true;
            case 6:
                Bundle bundle2 = ParcelUtil.readParcelable(parcel, Bundle.CREATOR);
                ParcelUtil.checkDataEnd(parcel);
                onSaveInstanceState(bundle2);
                parcel2.writeNoException();
                // The bundle is written back after the callback, so the caller receives whatever
                // state was saved into it.
                ParcelUtil.writeBundle(parcel2, bundle2);
                return true;
            case 7:
                onPause();
                parcel2.writeNoException();
                return true;
            case 8:
                onDestroy();
                parcel2.writeNoException();
                return true;
            case 9:
                markFeatureRequested();
                parcel2.writeNoException();
                return true;
            case 10:
                resetCloseReason();
                parcel2.writeNoException();
                return true;
            case 11:
                // The result follows the no-exception header as an int, 1 for true and 0 for
                // false. Readers expect exactly that order.
                boolean onBackPressed = onBackPressed();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                parcel2.writeInt(onBackPressed ? 1 : 0);
                return true;
            case 12:
                // Both ints and the intent are read only to consume the arguments. No callback
                // runs and the reply carries only the header.
                parcel.readInt();
                parcel.readInt();
                Intent intent = ParcelUtil.readParcelable(parcel, Intent.CREATOR);
                ParcelUtil.checkDataEnd(parcel);
                parcel2.writeNoException();
                return true;
            case 13:
                WrappedObject wrappedObject = ObjectWrapper.asInterface(parcel.readStrongBinder());
                ParcelUtil.checkDataEnd(parcel);
                onConfigurationChanged(wrappedObject);
                parcel2.writeNoException();
                return true;
            case 14:
                onStart();
                parcel2.writeNoException();
                return true;
            case 15:
                // The argument order (request code, names, results) must match the order in which
                // the writer sent them.
                int readInt = parcel.readInt();
                String[] createStringArray = parcel.createStringArray();
                int[] createIntArray = parcel.createIntArray();
                ParcelUtil.checkDataEnd(parcel);
                onRequestPermissionsResult(readInt, createStringArray, createIntArray);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
