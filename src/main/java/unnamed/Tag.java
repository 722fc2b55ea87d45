/*
 * Immutable string tag with three shared constants; toString returns the stored value unchanged.
 */
package unnamed;

public final class Tag {

  public static final Tag DEFAULT = new Tag(StringDecoder.decode(-1106619798648885L));
  public static final Tag RAW = new Tag(StringDecoder.decode(-1106641273485365L));
  public static final Tag LEGACY = new Tag(StringDecoder.decode(-1106125877409845L));

  public final String value;

  /**
   * Nothing checks the value, so a null makes toString return null.
   */
  public Tag(String value) {
    this.value = value;
  }

  @Override
  public final String toString() {
    return value;
  }
}
