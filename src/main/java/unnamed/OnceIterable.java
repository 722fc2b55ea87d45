package unnamed;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicReference;

/**
 * A sequence that may be iterated over at most once; later calls to {@link #iterator()} throw.
 */
public final class OnceIterable implements ElementSequence {

  public final AtomicReference<ElementSequence> source;

  public OnceIterable(ElementSequence source) {
    StringDecoder.decode(-4809719126423605L);
    this.source = new AtomicReference<>(source);
  }

  @Override
  public final Iterator iterator() {
    // getAndSet(null) hands the source to one caller only, even under concurrent calls. Every
    // later call throws, and so does the first call if null was passed.
    ElementSequence sourceTest = source.getAndSet(null);
    if (sourceTest != null) {
      return sourceTest.iterator();
    } else {
      throw new IllegalStateException(StringDecoder.decode(-4809757781129269L));
    }
  }
}
