/*
 * Holds a value computed on first request: while value is the SecurityHelper.KIND_10 marker,
 * getValue invokes the initializer once, keeps its result and drops the initializer, and toString
 * reports a fixed text instead of forcing the computation.
 */
package unnamed;

import java.io.Serializable;

public final class LazyValue4 implements ValueHolder, Serializable {
    public Initializer initializer;
    public Object value;

    @Override
    public final Object getValue() {
        if (this.value == SecurityHelper.KIND_10) {
            Initializer init = this.initializer;
            ParcelUtils.checkNotNullNoMessage(init);
            this.value = ((InvokableFunction) init).invoke();
            this.initializer = null;
        }
        return this.value;
    }

    @Override
    public final String toString() {
        if (this.value != SecurityHelper.KIND_10) {
            return String.valueOf(getValue());
        }
        return StringDecoder.decode(-4673225065756725L);
    }
}
