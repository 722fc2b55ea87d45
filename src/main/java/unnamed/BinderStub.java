/*
 * Binder stub that answers only transaction code 1. For that code it reports a warning with a new
 * ProcessingException through the shared reporter and writes an empty success reply.
 */
package unnamed;

import android.os.Parcel;

public final class BinderStub extends BinderBase {
    public BinderStub(String descriptor) {
        super(descriptor);
    }

    @Override // unnamed.BinderBase
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Returning false for any other code leaves that transaction unhandled by this stub.
        if (code != 1) {
            return false;
        }
        AdContext4 reporter = AppGlobals.INSTANCE.reporter;
        ProcessingException processingException = new ProcessingException(StringDecoder.decode(-409538016573493L));
        reporter.logWarning(StringDecoder.decode(-409160059451445L), processingException);
        // The reply carries no exception, so the caller sees success after the warning is logged.
        reply.writeNoException();
        return true;
    }
}
