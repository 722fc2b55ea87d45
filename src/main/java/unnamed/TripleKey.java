/*
 * An immutable composite key made of an AdHolder2, a KeyOptions and a tag string, with its hash
 * computed in advance.
 */
package unnamed;

import java.util.Arrays;

public final class TripleKey {
    public final AdHolder2 key;
    public final KeyOptions handler;
    public final String tag;
    public final int hash;

    public TripleKey(AdHolder2 key, KeyOptions handler, String tag) {
      this.key = key;
      this.handler = handler;
      this.tag = tag;
      // Computed once from the three fields; Arrays.hashCode accepts null elements, so any field
      // may be null.
      this.hash = Arrays.hashCode(new Object[]{key, handler, tag});
  }

  @Override
public final boolean equals(Object obj) {
    if (obj == null)
      return false;
    if (obj == this)
      return true;
      if (!(obj instanceof TripleKey))
      return false;
    TripleKey other = (TripleKey) obj;
    // Fields are compared through MiscUtils.objectsEqual, and the hash uses the same three fields,
    // so triples that are equal this way also share a hash.
    return MiscUtils.objectsEqual(key, other.key) &&
        MiscUtils.objectsEqual(handler, other.handler) &&
        MiscUtils.objectsEqual(tag, other.tag);
  }
  @Override
public final int hashCode() {
    return this.hash;
  }

}
