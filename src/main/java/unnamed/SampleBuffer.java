/*
 * Collects bytes into a growable array during a write window. retargetWrite opens the window only
 * when its count equals size, with writes starting at offset 3. write appends while the window is
 * open, growing the array as needed. rewind steps the write position back, closes the window and
 * sets isDone. advance adds to size and opens the window for any positive count.
 */
package unnamed;

import java.util.Arrays;

/** A growable byte buffer that collects written bytes while writing is enabled. */
public final class SampleBuffer {

  public boolean isWriting;
  public boolean isDone;
  public int buffStartPos;
  public int size;
  public Object buffer;
  /** As a playback-info update: the discontinuity reason recorded when isDone is set. */
  public int position;

  public SampleBuffer(BufferOwner startPos) {
	this.buffer = startPos;
}

public SampleBuffer(int requestedCapacity) {
    size = requestedCapacity;
    // The array starts at 131 bytes with byte 2 set to 1, and writes begin after the first three
    // bytes.
    byte[] bytes = new byte[131];
    buffer = bytes;
    bytes[2] = 1;
  }

public void advance(int n) {
    isWriting |= n > 0;
    size += n;
}

public void write(byte[] inputBuffer, int offset, int limit) {
    if (!isWriting) {
      return;
    }
    int readLength = limit - offset;
    byte[] current = (byte[]) buffer;
    int currentCapacity = current.length;
    int requiredCapacity = buffStartPos + readLength;
    // Example: capacity 131, buffStartPos 3 and 200 new bytes need 203, so the array is copied to
    // length 406.
    if (currentCapacity < requiredCapacity) {
      buffer = Arrays.copyOf(current, 2*requiredCapacity);
    }

    // now readLength will always fit into buffer
    System.arraycopy(inputBuffer, offset, (byte[]) buffer, buffStartPos, readLength);
    buffStartPos += readLength;

}

public void reset() {
    isWriting = false;
    isDone = false;
}

public void retargetWrite(int requiredConsumedBytes) {

    // Must not be called while writing; checkStateTrue enforces this.
    ParcelUtils.checkStateTrue(!isWriting);

    boolean target = requiredConsumedBytes == size;
    isWriting = target;
    if (isWriting) {
      buffStartPos = 3;
      isDone = false;
    }
  }

public boolean rewind(int requiredDataSize) {

    if (!isWriting) {
      return false;
    }
    // The position drops by the given count, and the bytes already written stay in the array.
    buffStartPos -= requiredDataSize;
    isWriting = false;
    isDone = true;
    return true;
}

}
