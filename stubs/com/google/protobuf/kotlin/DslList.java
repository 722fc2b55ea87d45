// Stand-in for protobuf-kotlin-lite's DSL list wrapper, which the build does not pull in (it would
// bring the Kotlin runtime): a read-only view of a message's repeated field.
package com.google.protobuf.kotlin;

import java.util.AbstractList;
import java.util.List;

public final class DslList<E> extends AbstractList<E> {
    private final List<E> delegate;

    public DslList(List<E> delegate) {
        this.delegate = delegate;
    }

    @Override
    public E get(int index) {
        return delegate.get(index);
    }

    @Override
    public int size() {
        return delegate.size();
    }
}
