/*
 * Receiving side of a binder interface for fragment-style lifecycle calls. dispatchTransaction
 * reads each code's arguments from the parcel in order, calls the matching callback, and writes a
 * no-exception reply. Codes 2 and 12 run no callback, and code 12 only consumes its arguments.
 * Codes 6 and 11 also write a result after the reply header. Unknown codes return false, reporting
 * them as not handled here.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

public abstract class ServiceStub3 extends BinderBase implements FragmentCallbacks {
    public static final int TRANSACTION_DEFAULT = 0;
    /** Version of the interface this stub serves. */
    public static final int interfaceVersion = 1;

    public ServiceStub3() {
        // This descriptor must match the one the calling proxy writes, or the two sides will not
        // pair.
        super(StringDecoder.decode(-2395664038230069L));
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply) {
        switch (code) {
            case 1:
                Bundle bundle = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.checkDataEnd(data);
                onCreate(bundle);
                reply.writeNoException();
                return true;
            case 2:
                reply.writeNoException();
                return true;
            case 3:
                onResumeIfPaused();
                reply.writeNoException();
                return true;
            case 4:
                onResume();
                reply.writeNoException();
                return true;
            case 5:
                onHide();
                reply.writeNoException();
                return true;
            case 6:
                Bundle outState = ParcelUtil.readParcelable(data, Bundle.CREATOR);
                ParcelUtil.checkDataEnd(data);
                onSaveInstanceState(outState);
                reply.writeNoException();
                // The same Bundle is written back after onSaveInstanceState, so the caller
                // receives whatever state the callback put into it.
                ParcelUtil.writeBundle(reply, outState);
                return true;
            case 7:
                onPause();
                reply.writeNoException();
                return true;
            case 8:
                onDestroy();
                reply.writeNoException();
                return true;
            case 9:
                markFeatureRequested();
                reply.writeNoException();
                return true;
            case 10:
                resetCloseReason();
                reply.writeNoException();
                return true;
            case 11:
                boolean onBackPressed = onBackPressed();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // The boolean result is sent as int 1 for true and 0 for false.
                reply.writeInt(onBackPressed ? 1 : 0);
                return true;
            case 12:
                // Two ints and an Intent are read and then dropped; reading them keeps the parcel
                // position in step with what the sender wrote.
                data.readInt();
                data.readInt();
                Intent intent = ParcelUtil.readParcelable(data, Intent.CREATOR);
                ParcelUtil.checkDataEnd(data);
                reply.writeNoException();
                return true;
            case 13:
                // The strong binder is turned back into a WrappedObject before the callback
                // receives it.
                WrappedObject wrappedObject = ObjectWrapper.asInterface(data.readStrongBinder());
                ParcelUtil.checkDataEnd(data);
                onConfigurationChanged(wrappedObject);
                reply.writeNoException();
                return true;
            case 14:
                onStart();
                reply.writeNoException();
                return true;
            case 15:
                int readInt = data.readInt();
                // The request code, permission names and results are read in the order the sender
                // wrote them.
                String[] createStringArray = data.createStringArray();
                int[] createIntArray = data.createIntArray();
                ParcelUtil.checkDataEnd(data);
                onRequestPermissionsResult(readInt, createStringArray, createIntArray);
                reply.writeNoException();
                return true;
            default:
                // No reply is written for an unknown code; false signals that this stub did not
                // handle it.
                return false;
        }
    }
}
