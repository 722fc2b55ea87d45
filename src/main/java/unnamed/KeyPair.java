/*
 * Holds an immutable pair of UTF-8 byte strings compared by value, plus six shared key constants
 * built once when the class loads. The string constructors encode to UTF-8 and delegate to the
 * byte-string one, which also fixes totalLength.
 */
package unnamed;

import java.util.Locale;

public final class KeyPair {

  public static final ByteString2 SIXTH_KEY;
  public static final ByteString2 FIFTH_KEY;
  public static final ByteString2 FOURTH_KEY;
  public static final ByteString2 THIRD_KEY;
  public static final ByteString2 SECOND_KEY;
  public static final ByteString2 FIRST_KEY;

  public final ByteString2 first;
  public final ByteString2 second;
  public final int totalLength;

  static {
    StringDecoder.decode(-4257059914643509L);
    StringDecoder.decode(-4257094274381877L);
    StringDecoder.decode(-4257128634120245L);
    StringDecoder.decode(-4257154403924021L);
    StringDecoder.decode(-4257188763662389L);
    FIRST_KEY = ByteString2.encodeUtf8(StringDecoder.decode(-4257236008302645L));
    SECOND_KEY = ByteString2.encodeUtf8(StringDecoder.decode(-4257244598237237L));
    THIRD_KEY = ByteString2.encodeUtf8(StringDecoder.decode(-4257278957975605L));
    FOURTH_KEY = ByteString2.encodeUtf8(StringDecoder.decode(-4256763561900085L));
    FIFTH_KEY = ByteString2.encodeUtf8(StringDecoder.decode(-4256789331703861L));
    SIXTH_KEY = ByteString2.encodeUtf8(StringDecoder.decode(-4256823691442229L));
  }

  public KeyPair(String first, String second) {
    this(ByteString2.encodeUtf8(first), ByteString2.encodeUtf8(second));
  }

  public KeyPair(ByteString2 first, String second) {
    this(first, ByteString2.encodeUtf8(second));
  }

  public KeyPair(ByteString2 first, ByteString2 second) {
    this.first = first;
    this.second = second;
    int firstSize = first.size();
    // Both sizes plus a fixed 32: a 2-byte first and a 3-byte second give 37.
    this.totalLength = second.size() + firstSize + 32;
  }

  @Override
  public final boolean equals(Object other) {
    // Null or any other type is never equal; a pair matches only when both parts are equal.
    boolean isKeyPair = other instanceof KeyPair;
    boolean result = false;
    if (isKeyPair) {
      KeyPair that = (KeyPair) other;
      ByteString2 thatFirst = that.first;
      if (this.first.equals(thatFirst) && this.second.equals(that.second)) {
        result = true;
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    // 527 is 17 * 31, so this equals the usual 17-seeded form 31 * (31 * 17 + first) + second; it
    // uses only the two parts, which keeps it consistent with equals.
    int hash = this.first.hashCode() + 527;
    return this.second.hashCode() + hash * 31;
  }

  @Override
  public final String toString() {
    String format = StringDecoder.decode(-4256480094058549L);
    // Both parts are decoded as UTF-8 and formatted with Locale.US, so the output does not vary
    // with the device locale.
    Object[] args = new Object[]{this.first.utf8Value(), this.second.utf8Value()};
    byte[] bytes = Parser.SHARED_BYTES;
    return String.format(Locale.US, format, args);
  }
}
