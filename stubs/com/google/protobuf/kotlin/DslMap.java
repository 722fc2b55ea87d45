// Stand-in for protobuf-kotlin-lite's DSL map wrapper, which the build does not pull in (it would
// bring the Kotlin runtime): a read-only view of a message's map field.
package com.google.protobuf.kotlin;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

public final class DslMap<K, V> extends AbstractMap<K, V> {
    private final Map<K, V> delegate;

    public DslMap(Map<K, V> delegate) {
        this.delegate = delegate;
    }

    @Override
    public Set<Map.Entry<K, V>> entrySet() {
        return delegate.entrySet();
    }
}
