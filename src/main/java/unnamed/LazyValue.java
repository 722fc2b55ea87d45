/*
 * Holds a value that an Invocable computes once, on the first request. It uses double-checked
 * locking on the volatile value field, with a sentinel meaning "not yet computed".
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue implements ValueHolder, Serializable {
    public Invocable initializer;
    public volatile Object value;
    public final Object lock;

    public LazyValue(Invocable initializer) {
        ParcelUtils.checkNotNullWithCaller(initializer, CoreUtil.decode(-4664463332472885L));
        this.initializer = initializer;
        this.value = SecurityHelper.UNINITIALIZED;
        // Locks on the instance itself, so outside code that synchronizes on this object competes
        // with initialization.
        this.lock = this;
    }

    @Override
    public final Object getValue() {
        Object current = this.value;
        SecurityHelper unset = SecurityHelper.UNINITIALIZED;
        if (current != unset) {
            return current;
        }

        Object result;
        synchronized (this.lock) {
            // Reads value again under the lock, so only one thread runs the initializer.
            result = this.value;
            if (result == unset) {
                Invocable init = this.initializer;
                ParcelUtils.checkNotNullNoMessage(init);
                result = init.invoke();
                this.value = result;
                // The initializer is dropped only after it succeeds; if invoke throws, value stays
                // unset and a later call tries again.
                this.initializer = null;
            }
        }

        return result;
    }

    @Override
    public final String toString() {
        String text;
        // Does not trigger initialization and shows a fixed decoded text until the value exists.
        if (this.value != SecurityHelper.UNINITIALIZED) {
            text = String.valueOf(this.getValue());
        } else {
            text = CoreUtil.decode(-4664514872080437L);
        }

        return text;
    }

}
