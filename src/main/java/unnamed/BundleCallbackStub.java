/*
 * Receives binder transactions for a callback interface, reads each call's arguments from the
 * incoming Parcel and hands them to a ResultReceiverStub. Most calls are wrapped in a task and
 * posted to a Handler on the main looper. The callback then runs on the main thread in arrival
 * order, and the binder thread returns at once. Only code 7 calls the callback directly on the
 * binder thread, because its Bundle result must go into the reply. When no callback is set,
 * arguments are still read but nothing is posted.
 */
package unnamed;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.RemoteException;

public final class BundleCallbackStub extends Binder implements CallbackInterface4 {
    /**
     * Both fields are set once in the constructor. A null callback turns every call into
     * read-and-discard.
     */
    public final ResultReceiverStub callback;
    public final Handler handler;

    @Override
    public final IBinder asBinder() {
        return this;
    }

    /**
     * attachInterface registers this object under the descriptor, so a queryLocalInterface lookup
     * in the same process can return it directly. The handler is bound to the main looper whatever
     * thread constructs the stub.
     */
    public BundleCallbackStub(ResultReceiverStub resultReceiverStub) {
        this.callback = resultReceiverStub;
        this.attachInterface(this, CallbackInterface4.DESCRIPTOR);
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final boolean onTransact(int metadata, final Parcel source, final Parcel reply, int inputBuffer) throws RemoteException {
        final ResultReceiverStub callback;
        final Handler handler;
        final Bundle bundle;
        // Codes 1 to 16777215 are Binder's user call range (FIRST_CALL_TRANSACTION to
        // LAST_CALL_TRANSACTION). enforceInterface checks that the caller wrote the same
        // descriptor token first and throws on a mismatch.
        if (metadata >= 1 && metadata <= 16777215) {
            source.enforceInterface(CallbackInterface4.DESCRIPTOR);
        }
        else if (metadata == 1598968902) {
            reply.writeString(CallbackInterface4.DESCRIPTOR);
            return true;
        }
        switch (metadata) {
            case 12: {
                // Arguments must be read in exactly the order the caller wrote them; here that is
                // a single typed Bundle.
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    // Codes 12, 11 and 9 post the same task type and differ only in the trailing
                    // integer handed to it: 0, 3 and 1.
                    handler.post((Runnable)new DispatchRunnable(this, bundle, 0));
                }
                break;
            }
            case 11: {
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    handler.post((Runnable)new DispatchRunnable(this, bundle, 3));
                }
                break;
            }
            case 10: {
                // Five ints are read and then a Bundle. The flags parameter is reused to hold the
                // first int because flags are not read afterward.
                inputBuffer = source.readInt();
                final int int1 = source.readInt();
                final int int2 = source.readInt();
                final int int3 = source.readInt();
                final int int4 = source.readInt();
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                final ResultReceiverStub callback2 = this.callback;
                final Handler handler2 = this.handler;
                if (callback2 != null) {
                    handler2.post((Runnable)new DispatchRunnable(this, inputBuffer, int1, int2, int3, int4, bundle));
                }
                break;
            }
            case 9: {
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    handler.post((Runnable)new DispatchRunnable(this, bundle, 1));
                }
                break;
            }
            case 8: {
                inputBuffer = source.readInt();
                final int int4 = source.readInt();
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    handler.post((Runnable)new WorkerRunnable(this, inputBuffer, int4, bundle));
                }
                break;
            }
            case 7: {
                // This is the only call answered synchronously: the callback runs on this binder
                // thread and its result goes into the reply.
                final String string = source.readString();
                final Bundle arg = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                Bundle b6;
                if (this.callback == null) {
                    b6 = null;
                }
                else {
                    b6 = this.callback.onRequestExtras(arg, string);
                }
                // The reply is an exception header, then 1 followed by the Bundle, or 0 when the
                // result is null. Flag 1 is PARCELABLE_WRITE_RETURN_VALUE.
                reply.writeNoException();
                if (b6 != null) {
                    reply.writeInt(1);
                    b6.writeToParcel(reply, 1);
                    break;
                }
                reply.writeInt(0);
                break;
            }
            case 6: {
                final int int5 = source.readInt();
                final Uri uri = (Uri) CoroutineUtils.readTypedObject(source, Uri.CREATOR);
                // The boolean travels as an int, and any nonzero value reads as true.
                final boolean validated = source.readInt() != 0;
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                final ResultReceiverStub callback3 = this.callback;
                final Handler handler3 = this.handler;
                if (callback3 != null) {
                    handler3.post((Runnable)new UriBundleTask(this, int5, uri, validated, bundle));
                }
                break;
            }
            case 5: {
                final String string2 = source.readString();
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    handler.post((Runnable)new StringBundleTask(this, string2, bundle, 1));
                }
                // Codes 5 and 4 still write an empty no-exception reply after posting. The other
                // posting codes write nothing to the reply.
                reply.writeNoException();
                break;
            }
            case 4: {
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    handler.post((Runnable)new DispatchTask(this, bundle, 3, false));
                }
                reply.writeNoException();
                break;
            }
            case 3: {
                final String string3 = source.readString();
                bundle = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                callback = this.callback;
                handler = this.handler;
                if (callback != null) {
                    handler.post((Runnable)new StringBundleTask(this, string3, bundle, 0));
                }
                break;
            }
            case 2: {
                inputBuffer = source.readInt();
                final Bundle extras = (Bundle) CoroutineUtils.readTypedObject(source, Bundle.CREATOR);
                final ResultReceiverStub callback4 = this.callback;
                final Handler handler4 = this.handler;
                if (callback4 != null) {
                    handler4.post((Runnable)new DispatchTask2(this, inputBuffer, extras, 0));
                }
                break;
            }
            // Codes outside this switch, including zero and negative codes, fall back to Binder's
            // default handling, and its return value is passed on.
            default: {
                return super.onTransact(metadata, source, reply, inputBuffer);
            }
        }
        // Returning true tells the binder framework the code was handled, even when the callback
        // was null and nothing was posted.
        return true;
    }
}
