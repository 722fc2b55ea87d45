package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

/** Bytes written at the end and read from the front; text goes in and out as UTF-8. */
public final class SimpleBuffer {
    private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    private int readPosition;

    /** Appends chars begin (inclusive) to end (exclusive) of text as UTF-8. */
    public SimpleBuffer writeString(String text, int begin, int end) {
        byte[] encoded = text.substring(begin, end).getBytes(StandardCharsets.UTF_8);
        bytes.write(encoded, 0, encoded.length);
        return this;
    }

    public SimpleBuffer writeUtf8CodePoint(int codePoint) {
        String text = new String(Character.toChars(codePoint));
        return writeString(text, 0, text.length());
    }

    /** Appends the low 8 bits of b. */
    public SimpleBuffer writeByte(int b) {
        bytes.write(b);
        return this;
    }

    public boolean exhausted() {
        return readPosition >= bytes.size();
    }

    public byte readByte() {
        if (exhausted()) {
            throw new IllegalStateException("buffer is empty");
        }
        return bytes.toByteArray()[readPosition++];
    }

    /** Reads all unread bytes as UTF-8 text. */
    public String readUtf8() {
        byte[] all = bytes.toByteArray();
        String text = new String(all, readPosition, all.length - readPosition, StandardCharsets.UTF_8);
        readPosition = all.length;
        return text;
    }
}
