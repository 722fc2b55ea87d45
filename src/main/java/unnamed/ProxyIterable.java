/*
 * Iterable view over a delegate SourceIterable. Each iterator() call returns a fresh ProxyIterator
 * reading this object's delegate, include flag and transform. The constructor shown always sets
 * include to true.
 */
package unnamed;

import java.util.Iterator;

public final class ProxyIterable implements SourceIterable {
  public final SourceIterable delegate;
  public final boolean include;
  public final Transform transform;

  /**
   * The operation decides which items the iteration keeps.
   */
  public ProxyIterable(SourceIterable delegate, Transform operation) {
    StringDecoder.decode(-4808297492248629L);
    StringDecoder.decode(-4808336146954293L);
    this.delegate = delegate;
    include = true;
    transform = operation;
  }

  @Override public final Iterator iterator() {
    return new ProxyIterator(this);
  }
}
