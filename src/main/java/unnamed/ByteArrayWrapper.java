/*
 * Wraps a byte array as a value whose equals and hashCode follow the bytes' contents. Construction
 * copies the source, copyData returns a fresh copy, and toString turns each byte into two
 * characters inside decoded text.
 */
package unnamed;

import java.util.Arrays;

public final class ByteArrayWrapper {

   public final byte[] data;


   /**
    * Copies the first length bytes of source; arraycopy throws if source is shorter than length.
    */
   public ByteArrayWrapper(int length, byte[] source) {
      this.data = new byte[length];
      System.arraycopy(source, 0, this.data, 0, length);
   }

   public static ByteArrayWrapper of(byte[] array) {
      if(array == null) {
         throw new NullPointerException(StringDecoder.decode(-947461195561013L));
      } else {
         return new ByteArrayWrapper(array.length, array);
      }
   }

   /**
    * Each call allocates a new array, so changes made to the result never reach this wrapper.
    */
   public final byte[] copyData() {
      byte[] data = this.data;
      int length = data.length;
      byte[] copy = new byte[length];
      System.arraycopy(data, 0, copy, 0, length);
      return copy;
   }

   public final boolean equals(Object that) {
      boolean same;
      if(that instanceof ByteArrayWrapper) {
         same = Arrays.equals(((ByteArrayWrapper)that).data, this.data);
      } else {
         same = false;
      }

      return same;
   }

   public final int hashCode() {
      return Arrays.hashCode(this.data);
   }

   public final String toString() {
      byte[] data = this.data;
      int length = data.length;
      StringBuilder builder = new StringBuilder(length + length);

      for(int index = 0; index < data.length; ++index) {
         byte value = data[index];
         String digits = StringDecoder.decode(-945906417399861L);
         // The high and low four bits index the decoded digit string; byte 44 picks indices 2 and
         // 12, and byte -1 picks index 15 twice.
         builder.append(digits.charAt((value & 255) >> 4));
         builder.append(digits.charAt(value & 15));
      }

      String hex = builder.toString();
      StringBuilder result = new StringBuilder();
      StringHelpers.appendString(-945979431843893L, result, hex);
      return StringHelpers.appendAndBuild(-946009496614965L, result);
   }
}
