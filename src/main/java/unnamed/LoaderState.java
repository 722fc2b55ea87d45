package unnamed;

import android.os.IBinder;

/**
 * State of one ad loader: remoteClassName holds the future its result is set on and status the
 * counter that turns 1 when the future succeeds and -1 when it fails (0 while pending).
 */
public final class LoaderState extends AeadWrapper {
    public final Object status;

    public LoaderState() {
        super();
        this.status = this.instance;
    }

    /** A loader state loads no remote class and holds no cipher. */
    @Override
    public Object toInterface(IBinder binder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public CodedReader createPrimitive(int counter, byte[] key) {
        throw new UnsupportedOperationException();
    }
}
