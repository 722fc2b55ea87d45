package unnamed;

import java.nio.channels.ReadableByteChannel;
import java.nio.charset.Charset;

/** A source that buffers what it reads and offers reads by type. */
public interface BufferedByteSource extends ByteSource, ReadableByteChannel {
    void skip(long byteCount);

    byte[] readAllBytes();

    boolean startsWith(ByteString2 bytes);

    String readString(Charset charset);
}
