/*
 * Supplies a Cronet upload body from a FileChannel that is opened lazily, once, through the
 * ChannelProvider. getLength, read and rewind all go through getChannel, so whichever of them runs
 * first opens the file. close shuts the channel only if it was opened.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.channels.spi.AbstractInterruptibleChannel;

import org.chromium.net.UploadDataProvider;
import org.chromium.net.UploadDataSink;

public final class FileUploadProvider extends UploadDataProvider {

    public final Object lock;
    public volatile FileChannel channel;
    public final ChannelProvider source;

    public FileUploadProvider(ChannelProvider source) {
        this.source = source;
        this.lock = new Object();
    }

    /**
     * Double-checked locking: the volatile field lets later calls skip the lock, and the second
     * null check under the lock keeps two threads from both opening a channel. If openChannel
     * throws, the field stays null and the next call tries again.
     */
    public final FileChannel getChannel() throws IOException {
        if (channel == null) {
            synchronized (lock) {
                if (channel == null) {
                    channel = source.openChannel();
                }
            }
        }
        return channel;
    }

    @Override
    public final void close() throws IOException {
        AbstractInterruptibleChannel temp = channel;
        if (temp != null) {
            temp.close();
        }
    }

    @Override
    public final long getLength() throws IOException {
        return getChannel().size();
    }

    @Override
    public final void read(UploadDataSink sink, ByteBuffer byteBuffer) throws IOException {
        if (!byteBuffer.hasRemaining()) {
            throw new IllegalStateException(Util.decode(-5311358421694517L));
        }
        FileChannel fileChannel = getChannel();
        int amountRead = 0;
        // Repeats until at least one byte has arrived, and stops early when the channel reports
        // end of file with -1.
        while (amountRead == 0) {
            int numberOfBytesRead = fileChannel.read(byteBuffer);
            if (numberOfBytesRead == -1) {
                break;
            }
            amountRead += numberOfBytesRead;
        }
        sink.onReadSucceeded(false);
    }

    @Override
    public final void rewind(UploadDataSink sink) throws IOException {
        getChannel().position(0L);
        sink.onRewindSucceeded();
    }
}
