/*
 * Base for a field-by-field binary encoder. Subclasses supply the primitive tag and value writes.
 * This class derives the enum and sint32 writes from those primitives. It also offers static size
 * calculators, so a caller can size a buffer before encoding. A message or string is sized as its
 * byte length written as a varint, followed by the bytes themselves. A group counts its field tag
 * twice around the message body. writeStringNoTag is a fallback path: it logs the range exception
 * it is given, then writes the string as a length prefix followed by its bytes.
 */
package unnamed;

import java.util.logging.Level;
import java.util.logging.Logger;

public abstract class AbstractCodedWriter extends SharedHelpers {
    public static final Logger logger = Logger.getLogger(AbstractCodedWriter.class.getName());
    /**
     * Read once when the class loads, so the value stays fixed after that.
     */
    public static final boolean useUnsafe = UnsafeUtil.unsafeAvailable;
    public FieldWriter output;

    public abstract void writeByteNoTag(byte value);

    public abstract void writeBoolField(int fieldNumber, boolean value);

    public abstract void writeBytesField(int fieldNumber, ByteSequence value);

    public abstract void writeFixed32Field(int fieldNumber, int value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeFixed64Field(int fieldNumber, long value);

    public abstract void writeFixed64NoTag(long value);

    public abstract void writeInt32Field(int fieldNumber, int value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeMessageField(int fieldNumber, MessageInterface message, SchemaAccessor schema);

    public abstract void writeStringField(int fieldNumber, String value);

    public abstract void writeTag(int fieldNumber, int wireType);

    public abstract void writeUInt32Field(int fieldNumber, int value);

    public abstract void writeLengthPrefix(int value);

    public abstract void writeUInt64Field(int fieldNumber, long value);

    public abstract void writeUInt64NoTag(long value);

    /** Enums go on the wire as int32. */
    public final void writeEnumField(int fieldNumber, int value) {
        writeInt32Field(fieldNumber, value);
    }

    /** ZigZag-encoded, so small negative values stay short: -1 is written as 1, 1 as 2. */
    public final void writeSInt32Field(int fieldNumber, int value) {
        writeUInt32Field(fieldNumber, (value << 1) ^ (value >> 31));
    }

    public static int computeMessageSize(MessageInterface message, SchemaAccessor schema) {
        int size = message.computeSerializedSize(schema);
        // The length prefix is the body size written as a varint. For a 300-byte body the prefix
        // takes 2 bytes, so the result is 302.
        return computeUInt32SizeNoTag(size) + size;
    }

    public static int computeStringSize(String string) {
        int length;
        try {
            // If Utf8.encodedLength throws InvalidRangeException, the byte count is taken instead
            // by encoding the string with ByteConstants.charset.
            length = Utf8.encodedLength(string);
        } catch (InvalidRangeException e) {
            length = string.getBytes(ByteConstants.charset).length;
        }
        return computeUInt32SizeNoTag(length) + length;
    }

    // Number of bytes the value takes as a varint.
    public static int computeUInt32SizeNoTag(int value) {
        // Each varint byte carries 7 bits, and this formula turns the count of significant bits
        // into bytes without branching. For 0, leading zeros are 32, so (352-288)>>>6 = 1. For
        // 127, (352-225)>>>6 = 1. For 128, (352-216)>>>6 = 2. A negative int has no leading zeros,
        // so 352>>>6 = 5.
        return (352 - (Integer.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int computeUInt64SizeNoTag(long value) {
        // This is the same formula for 64 bits. For 0, (640-576)>>>6 = 1. A negative long gives
        // 640>>>6 = 10 bytes.
        return (640 - (Long.numberOfLeadingZeros(value) * 9)) >>> 6;
    }

    public static int computeGroupSize(int fieldNumber, MessageInterface message, SchemaAccessor schema) {
        // The tag is fieldNumber<<3 with zero wire-type bits. Its size is added twice on the next
        // line, once for the start tag and once for the end tag. For field 16 the tag is 128,
        // which takes 2 bytes, so the result is the body size plus 4.
        int tagSize = computeUInt32SizeNoTag(fieldNumber << 3);
        return message.computeSerializedSize(schema) + (tagSize + tagSize);
    }

    public final void writeStringNoTag(String string, InvalidRangeException exception) throws StreamReadException {
        // The exception is logged before the fallback encoding runs.
        logger.logp(Level.WARNING, StringDecoder.decode(-2529198866430005L), StringDecoder.decode(-2529362075187253L), StringDecoder.decode(-2528932578457653L), exception);
        // The prefix written below is the byte count after encoding, not the character count.
        byte[] bytes = string.getBytes(ByteConstants.charset);
        try {
            int length = bytes.length;
            writeLengthPrefix(length);
            writeBytes(bytes, 0, length);
        } catch (IndexOutOfBoundsException e) {
            throw new StreamReadException(e);
        }
    }
}
