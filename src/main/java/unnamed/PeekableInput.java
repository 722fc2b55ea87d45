/*
 * Extends ExtractorInput with peek, read and skip operations and with read and peek positions. The
 * AllowEnd variants take an allowEndOfInput flag and return a boolean.
 */
package unnamed;

public interface PeekableInput extends ExtractorInput {

    public void advancePeekPosition(int length);

    public long getLength();

    public long getPeekPosition();

    public long getPosition();

    public boolean peekFullyAllowEnd(byte[] target, int start, int length, boolean allowEndOfInput);

    public void peekFully(byte[] target, int start, int length);

    public void readFully(byte[] target, int start, int length);

    public boolean readFullyAllowEnd(byte[] target, int start, int length, boolean allowEndOfInput);

    public void resetPeekPosition();

    public void skipFully(int length);
}
