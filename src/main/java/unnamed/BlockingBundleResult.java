/*
 * A one-shot hand-off of a Bundle between threads. setResult stores the bundle, marks it present
 * and wakes one waiter, while awaitResult blocks up to a timeout until a result arrives. getResult
 * pulls one typed value out of a returned bundle.
 */
package unnamed;

import android.os.Bundle;

import java.util.concurrent.atomic.AtomicReference;

public final class BlockingBundleResult extends RemoteServiceStub {

    public final AtomicReference result;

    public boolean hasResult;

    public BlockingBundleResult() {
        super(2);
        String descriptor = StringDecoder.decode(-2733420266387509L);
        attachInterface(this, descriptor);
        this.result = new AtomicReference();
    }

    /**
     * Returns null for a null bundle or a missing key. A value of the wrong type rethrows the
     * ClassCastException.
     */
    public static final Object getResult(Bundle bundle, Class cls) {
        if (bundle == null) {
            return null;
        }
        Object obj = bundle.get(StringDecoder.decode(-2687318087432245L));
        if (obj != null) {
            try {
                return cls.cast(obj);
            } catch (ClassCastException e) {
                Object[] names = {cls.getCanonicalName(), obj.getClass().getCanonicalName()};
                StringDecoder.decode(-2687326677366837L);
                String.format(StringDecoder.decode(-2687339562268725L), names);
                throw e;
            }
        }
        return null;
    }

    public final Bundle awaitResult(long timeoutMs) {
        Bundle bundle;
        synchronized (this.result) {
            // The hasResult check skips waiting if setResult already ran, so an early result is
            // not missed. wait(0) waits with no time limit. After a timeout, whatever is stored is
            // returned, possibly null.
            if (!this.hasResult) {
                try {
                    this.result.wait(timeoutMs);
                } catch (InterruptedException e) {
                    // An interrupt returns null instead of a partial result.
                    return null;
                }
            }
            bundle = (Bundle) this.result.get();
        }
        return bundle;
    }

    public final void setResult(Bundle bundle) {
        synchronized (this.result) {
            try {
                this.result.set(bundle);
                this.hasResult = true;
            } finally {
                this.result.notify();
            }
        }
    }
}
