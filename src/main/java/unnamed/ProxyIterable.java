package unnamed;

import java.util.Iterator;

public final class ProxyIterable implements SourceIterable {
  public final SourceIterable delegate;
  public final boolean include;
  public final Transform transform;

  /**
   * The operation is cast to Transform, so any other Operation throws ClassCastException.
   */
  public ProxyIterable(SourceIterable delegate, Operation operation) {
    StringDecoder.decode(-4808297492248629L);
    StringDecoder.decode(-4808336146954293L);
    this.delegate = delegate;
    include = true;
    transform = (Transform) operation;
  }

  @Override public final Iterator iterator() {
    return new ProxyIterator(this);
  }
}
