package unnamed;

import java.io.Closeable;

/** Signals gathered for a request; closing it releases what gathering them held. */
public abstract class SignalsResult implements Closeable {
    public Object signals;

    @Override
    public abstract void close();
}
