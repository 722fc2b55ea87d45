package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * UTF-8 processing through ByteBuffer reads and writes only, with no unsafe memory access. It is
 * a text processor only: the lock, node and trust operations of the shared base are not its job
 * and throw UnsupportedOperationException.
 */
public class SafeProcessor extends SharedHelpers {
    @Override
    public String decodeBytes(byte[] bytes, int offset, int length) throws InvalidProtocolBufferException {
        return decodeUtf8(ByteBuffer.wrap(bytes), offset, length);
    }

    @Override
    public String decodeBuffer(ByteBuffer buffer, int offset, int length) throws InvalidProtocolBufferException {
        return decodeUtf8(buffer, offset, length);
    }

    /** Writes string at offset and returns the index after the last byte written. */
    @Override
    public int encodeUtf8Into(String string, byte[] bytes, int offset, int length) {
        ByteBuffer buffer = ByteBuffer.wrap(bytes, offset, length);
        encodeUtf8(string, buffer);
        return buffer.position();
    }

    @Override
    public void encodeUtf8Buffer(String string, ByteBuffer buffer) {
        encodeUtf8(string, buffer);
    }

    @Override
    public int hashBytes(int state, byte[] bytes, int index, int limit) {
        return validateUtf8Bytes(state, index, limit, ByteBuffer.wrap(bytes));
    }

    @Override
    public int hashDirectBuffer(int state, int index, int limit, ByteBuffer buffer) {
        return validateUtf8Bytes(state, index, limit, buffer);
    }

    @Override
    public List checkServerTrusted(String host, List chain) {
        throw new UnsupportedOperationException();
    }
}
