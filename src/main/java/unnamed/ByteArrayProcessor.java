/*
 * One operation that maps a byte array and two int bounds to a byte array.
 */
package unnamed;

public interface ByteArrayProcessor {

    byte[] slice(byte[] cert, int start, int end);
}
