package unnamed;

import android.util.Pair;

/**
 * Provides the values of two providers together, as a pair; kind names the binding.
 */
public final class BinaryFactory implements Provider3 {
    public final ObjectSupplier first;
    public final ObjectSupplier second;
    public final int kind;

    public BinaryFactory(ObjectSupplier first, ObjectSupplier second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object get() {
        return new Pair(first.get(), second.get());
    }
}
