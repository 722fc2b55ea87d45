/*
 * Decodes protocol-buffer wire data from a region of a byte array: varints, little-endian
 * fixed-width values, length-prefixed strings and bytes, and tags. Reads move bufferPos toward
 * bufferEnd. pushLimit and popLimit narrow and restore bufferEnd so a nested message cannot read
 * past its declared length, and recomputeBufferSizeAfterLimit keeps the hidden tail in
 * bufferSizeAfterLimit. Varint reads try an unrolled fast path that needs ten bytes in hand, and
 * otherwise fall back to a byte-by-byte loop.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.Charset;
import java.util.Arrays;

public final class ByteArrayReader extends CodedReader {

    public int bufferPos;
    /**
     * Bytes between the active limit and the real end of the data; they are cut from bufferEnd
     * while a limit applies and added back before each recompute.
     */
    public int bufferSizeAfterLimit;
    /**
     * Limit counted in bytes from startPos, not an array index; Integer.MAX_VALUE means no limit.
     */
    public int currentLimit = Integer.MAX_VALUE;
    /**
     * Tag returned by the latest readTag, or 0 when that call found the end; checkLastTagWas
     * inspects it.
     */
    public int lastTag;
    public final byte[] buffer;
    public int bufferEnd;
    public final int startPos;


    public ByteArrayReader(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        bufferEnd = length + offset;
        bufferPos = offset;
        startPos = offset;
    }


    // Decodes straight from the array while at least ten bytes remain; otherwise uses the slow path
    public int readRawVarint32() {
        fastpath:
        {
            int pos = bufferPos;

            if (bufferEnd == pos) {
                break fastpath;
            }

            final byte[] buffer = this.buffer;
            int x;
            if ((x = buffer[pos++]) >= 0) {
                bufferPos = pos;
                return x;
            } else if (bufferEnd - pos < 9) {
                break fastpath;
            } else if ((x ^= (buffer[pos++] << 7)) < 0) {
                x ^= (~0 << 7);
            } else if ((x ^= (buffer[pos++] << 14)) >= 0) {
                x ^= (~0 << 7) ^ (~0 << 14);
            } else if ((x ^= (buffer[pos++] << 21)) < 0) {
                x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21);
            } else {
                int y = buffer[pos++];
                x ^= y << 28;
                x ^= (~0 << 7) ^ (~0 << 14) ^ (~0 << 21) ^ (~0 << 28);
                // Continuation bytes of a value up to ten bytes long are skipped, because their
                // bits lie above bit 31 and the int keeps only the low 32.
                if (y < 0
                        && buffer[pos++] < 0
                        && buffer[pos++] < 0
                        && buffer[pos++] < 0
                        && buffer[pos++] < 0
                        && buffer[pos++] < 0) {
                    break fastpath; // the slow path throws for this input
                }
            }
            bufferPos = pos;
            return x;
        }
        // The slow path reads a full 64-bit varint, and the cast keeps only its low 32 bits.
        return (int) readRawVarint64SlowPath();
    }

    public long readRawLittleEndian64() {
        try {
            int pos = bufferPos;

            if (bufferEnd - pos < 8) {
                throw new InvalidMessageException(StringDecoder.decode(-2486012970268725L), 0);
            }

            bufferPos = pos + 8;

            final byte[] buffer = this.buffer;

            // Each byte is masked to 0..255 before shifting, so a negative byte cannot sign-extend
            // over the higher bytes. For example, bytes 01 02 00 00 00 00 00 00 give 0x0201, which
            // is 513.
            return (buffer[pos]     & 0xFFL)
                    | ((buffer[pos + 1] & 0xFFL) << 8)
                    | ((buffer[pos + 2] & 0xFFL) << 16)
                    | ((buffer[pos + 3] & 0xFFL) << 24)
                    | ((buffer[pos + 4] & 0xFFL) << 32)
                    | ((buffer[pos + 5] & 0xFFL) << 40)
                    | ((buffer[pos + 6] & 0xFFL) << 48)
                    | ((buffer[pos + 7] & 0xFFL) << 56);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }


  public int readRawLittleEndian32() {
    try {
        int pos = bufferPos;

        if (bufferEnd - pos < 4) {
            throw new InvalidMessageException(StringDecoder.decode(-2487125366798389L), 0);
        }

        bufferPos = pos + 4;

        final byte[] buffer = this.buffer;
        // The byte at pos is least significant: FF 00 00 00 gives 255, and FF FF FF FF gives -1.
        return  (buffer[pos]     & 0xFF)
                | ((buffer[pos + 1] & 0xFF) << 8)
                | ((buffer[pos + 2] & 0xFF) << 16)
                | ((buffer[pos + 3] & 0xFF) << 24);
    } catch (Throwable t) {
        throw rethrow(t);
    }
  }


    @Override
    public double readDouble() {
        return Double.longBitsToDouble(readRawLittleEndian64());
    }

    @Override
    public int pushLimit(int byteLimit) throws InvalidMessageException {
        // Rejects a negative length before it could set the limit behind the current position.
        if (byteLimit < 0) {
            throw new InvalidMessageException(StringDecoder.decode(-2437338105903157L), 0);
        }
        // Turns a length relative to the current position into a count from startPos. With
        // startPos 0 and bufferPos 10, pushLimit(5) sets the limit to 15; a sum that wraps past
        // Integer.MAX_VALUE turns negative and is rejected next.
        byteLimit += bufferPos - startPos;
        if (byteLimit < 0) {
            throw new InvalidMessageException(StringDecoder.decode(-2488327957641269L), 0);
        }
        final int oldLimit = currentLimit;
        // A nested limit may not reach past the enclosing one.
        if (byteLimit > oldLimit) {
            throw new InvalidMessageException(StringDecoder.decode(-2488452511692853L), 0);
        }
        currentLimit = byteLimit;

        recomputeBufferSizeAfterLimit();

        // The caller passes this value back to popLimit once the nested region has been consumed.
        return oldLimit;
    }

    @Override
    public String readString() {
        try {
            byte[] bytes;
            final int size = readRawVarint32();
            int pos = bufferPos;

            if (size > 0) {
                int end = bufferEnd;
                // Only a string that ends inside bufferEnd, and so inside any pushed limit, is
                // decoded; bufferPos moves only after decoding.
                if (size <= end - pos) {
                    bytes = buffer;
                    String str = DefaultOptions.decodeString(bytes, pos, size);
                    bufferPos += size;
                    return str;
                }
            }


            if (size == 0) {
                return StringDecoder.decode(-2481743772776501L);
            }
            // A negative size comes from a corrupt length prefix and gets its own error, distinct
            // from a length that runs past the readable end.
            if (size <= 0) {
                throw new InvalidMessageException(StringDecoder.decode(-2480970678663221L), 0);
            } else {
                throw new InvalidMessageException(StringDecoder.decode(-2481748067743797L), 0);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }



    @Override public int readInt32()    { return readRawVarint32(); }
    @Override public int readFixed32()  { return readRawLittleEndian32(); }
    @Override public int readUInt32()   { return readRawVarint32(); }
    @Override public int readSFixed32() { return readRawLittleEndian32(); }
    @Override public int readSInt32()   { return CodedReader.decodeZigZag32(readRawVarint32()); }
    @Override public int getTotalBytesRead() {
        return bufferPos - startPos;
    }


    @Override
    public int readEnum() {
        return readRawVarint32();
    }


    // Decodes straight from the array while at least ten bytes remain; otherwise uses the slow path.
    // The sign of the partial result tells whether the last byte read had its continuation bit set.
    public long readRawVarint64() {
        fastpath: {
            int pos = bufferPos;

            if (bufferEnd == pos) {
                break fastpath;
            }

            final byte[] buffer = this.buffer;

            long x;
            int y;
            if ((y = buffer[pos++]) >= 0) {
                bufferPos = pos;
                return y;
            } else if (bufferEnd - pos < 9) {
                break fastpath;
            } else if ((y ^= (buffer[pos++] << 7)) < 0) {
                x = y ^ (~0 << 7);
            } else if ((y ^= (buffer[pos++] << 14)) >= 0) {
                x = y ^ ((~0 << 7) ^ (~0 << 14));
            } else if ((y ^= (buffer[pos++] << 21)) < 0) {
                x = y ^ ((~0 << 7) ^ (~0 << 14) ^ (~0 << 21));
            } else if ((x = y ^ ((long) buffer[pos++] << 28)) >= 0L) {
                x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28);
            } else if ((x ^= ((long) buffer[pos++] << 35)) < 0L) {
                x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35);
            } else if ((x ^= ((long) buffer[pos++] << 42)) >= 0L) {
                x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42);
            } else if ((x ^= ((long) buffer[pos++] << 49)) < 0L) {
                x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42)
                        ^ (~0L << 49);
            } else {
                x ^= ((long) buffer[pos++] << 56);
                x ^= (~0L << 7) ^ (~0L << 14) ^ (~0L << 21) ^ (~0L << 28) ^ (~0L << 35) ^ (~0L << 42)
                        ^ (~0L << 49) ^ (~0L << 56);
                // After nine bytes, a negative x means the ninth byte carried a continuation bit,
                // so a tenth byte is consumed as well.
                if (x < 0L) {
                    if (buffer[pos++] < 0L) {
                        break fastpath; // the slow path throws for this input
                    }
                }
            }
            bufferPos = pos;
            return x;
        }
        return readRawVarint64SlowPath();
    }

    public long readRawVarint64SlowPath() {
        try {
            long result = 0;

            // Shifts 0, 7, ..., 63 allow at most ten bytes; at shift 63 only the lowest bit of the
            // tenth byte fits in the long.
            for (int shift = 0; shift < 64; shift += 7) {
                if (bufferPos == bufferEnd) {
                    throw new InvalidMessageException(StringDecoder.decode(-2485235581188149L), 0);
                }

                final byte b = buffer[bufferPos++];
                result |= (long) (b & 0x7F) << shift;
                // Bytes 0xAC 0x02 give 0x2C first, then 0x2C | (2 << 7), which is 300.
                if ((b & 0x80) == 0) {
                    return result;
                }
            }
            throw new InvalidMessageException(StringDecoder.decode(-2485557703735349L), 0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    public void recomputeBufferSizeAfterLimit() {
        // Restores the tail hidden by the previous limit first, so the new limit is measured
        // against the true end of the data.
        bufferEnd += bufferSizeAfterLimit;
        final int bufferEnd = this.bufferEnd;
        final int startPos = this.startPos;
        final int bufferSize = bufferEnd - startPos;
        // With startPos 0, bufferEnd 100 and currentLimit 15, 85 bytes are hidden and bufferEnd
        // becomes 15. Popping back to Integer.MAX_VALUE restores 100.
        if (bufferSize > currentLimit) {
            bufferSizeAfterLimit = bufferSize - currentLimit;
            this.bufferEnd = bufferEnd - bufferSizeAfterLimit;
        } else {
            bufferSizeAfterLimit = 0;
        }
    }

    @Override
    public long readSFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public long readInt64() {
        return readRawVarint64();
    }

    @Override
    public long readFixed64() {
        return readRawLittleEndian64();
    }

    @Override
    public long readSInt64() {
        return CodedReader.decodeZigZag64(readRawVarint64());
    }

    @Override
    public long readUInt64() {
        return readRawVarint64();
    }



    @Override
    public void popLimit(int limit) {
        currentLimit = limit;
        recomputeBufferSizeAfterLimit();
    }

    @Override
    public int readTag() {
        try {
            // Reaching bufferEnd, including the end of a pushed limit, is reported as tag 0 rather
            // than as an error.
            if (isAtEnd()) {
                lastTag = 0;
                return 0;
            }
            int tag = readRawVarint32();
            lastTag = tag;
            // The low three bits hold the wire type and the rest hold the field number, and field
            // number 0 is invalid. So tag 8 (field 1, wire type 0) passes, but tag 3 is rejected.
            if ((tag >>> 3) != 0) {
                return tag;
            }
            throw new InvalidMessageException(StringDecoder.decode(-2486347977717813L), 0);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

@Override
public String readStringRequireUtf8() {
    try {
        final int size = readRawVarint32();
        int pos = bufferPos;

        if (size > 0 && size <= bufferEnd - pos) {

            Charset charset = ByteConstants.charset;
            final byte[] buffer = this.buffer;
            String str;
            try {
                // A fresh CharsetDecoder reports malformed input by throwing instead of
                // substituting characters, which is how bad bytes become an
                // InvalidMessageException here.
                str = charset.newDecoder().decode(ByteBuffer.wrap(buffer, pos, size)).toString();
            } catch (CharacterCodingException e) {
                throw new InvalidMessageException("Protocol message had invalid UTF-8.", 0);
            }
            bufferPos += size;
            return str;
        } else if (size == 0) {
            return StringDecoder.decode(-2483204061657141L);
        } else if (size < 0) {
            throw new InvalidMessageException(StringDecoder.decode(-2481881211729973L), 0);
        } else {

            throw new InvalidMessageException(StringDecoder.decode(-2483208356624437L), 0);
        }
    } catch (Throwable t) {
        throw rethrow(t);
    }
}

@Override
public void checkLastTagWas() throws InvalidMessageException

        {


       // Passes only when the preceding readTag reached the end and returned 0.
       if ( lastTag != 0) {
        throw new InvalidMessageException(StringDecoder.decode(-2481382995523637L), 0);
    }

  }

@Override
public boolean readBool() {
            // Reads a full 64-bit varint, so any non-zero encoding of any width counts as true.
            return readRawVarint64() != 0;
  }


@Override
public boolean isAtEnd() {
        return bufferPos == bufferEnd;
  }


@Override
public ByteArraySequence readBytes() {
    try {
        byte[] bytes;


        final int size = readRawVarint32();


        int pos = bufferPos;

        if (size > 0) {
            int end = bufferEnd;
            if (size <= end - pos) {
                bytes = buffer;
                ByteArraySequence wrap = ByteSequence.wrap(bytes, pos, size);
                bufferPos += size;
                return wrap;
            }
        }

        if (size == 0) {
            return ByteSequence.EMPTY;
        } else if (size > 0) {
            int end = bufferEnd;
            if (size <= end - pos) {
                bytes = Arrays.copyOfRange(buffer, pos, pos + size);
                bufferPos = pos + size;
                return new ByteArraySequence(bytes);
            }
        }

        if (size <= 0) {
            throw new InvalidMessageException(StringDecoder.decode(-2484118889691189L), 0);
        } else {
            throw new InvalidMessageException(StringDecoder.decode(-2483981450737717L), 0);
        }
    } catch (Throwable t) {
        throw rethrow(t);
    }

}

@Override
public float readFloat() {
        return Float.intBitsToFloat(readRawLittleEndian32());
    }




     /**
      * Casts to the erased type parameter, so any Throwable, checked or not, leaves unchanged. The
      * RuntimeException return type lets callers write throw rethrow(t), although the method never
      * returns normally.
      */
     private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
     throw (T) t;
 }
}
