/*
 * Passes every write and flush straight to a wrapped FileOutputStream while making close a no-op,
 * so whoever created the file stream stays responsible for closing it.
 */
package unnamed;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class FileSinkStream extends OutputStream {
    public final FileOutputStream fileStream;

    public FileSinkStream(FileOutputStream fileOutputStream) {
        super();
        this.fileStream = fileOutputStream;
    }

    @Override
    public final void write(byte[] array) throws IOException {
        ParcelUtils.checkNotNullWithCaller(array, StringDecoder.decode(-3998326789765173L));
        this.fileStream.write(array);
    }

    @Override
    public final void write(byte[] array, int off, int len) throws IOException {
        ParcelUtils.checkNotNullWithCaller(array, StringDecoder.decode(-3998335379699765L));
        this.fileStream.write(array, off, len);
    }

    /**
     * Closing does nothing, so the wrapper can be closed, for example by try-with-resources, while
     * the file stream stays open.
     */
    @Override
    public final void close() {
    }

    @Override
    public final void flush() throws IOException {
        this.fileStream.flush();
    }

    @Override
    public final void write(int oneByte) throws IOException {
        this.fileStream.write(oneByte);
    }
}
