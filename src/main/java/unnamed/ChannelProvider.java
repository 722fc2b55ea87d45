package unnamed;

import java.io.IOException;
import java.nio.channels.FileChannel;

/** Opens the file channel an upload reads its data from. */
public interface ChannelProvider {
    FileChannel openChannel() throws IOException;
}
