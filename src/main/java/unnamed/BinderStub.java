package unnamed;

import android.os.Parcel;

public final class BinderStub extends BinderBase {
    public BinderStub(String str) {
        super(str);
    }

    @Override // unnamed.BinderBase
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2) {
        if (i != 1) {
            return false;
        }
        AdContext4 reporter = AppGlobals.INSTANCE.reporter;
        ProcessingException processingException = new ProcessingException(StringDecoder.decode(-409538016573493L));
        reporter.logWarning(StringDecoder.decode(-409160059451445L), processingException);
        parcel2.writeNoException();
        return true;
    }
}
