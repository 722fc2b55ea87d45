/*
 * Reads from a ByteSource through an internal SegmentBuffer, pulling at most 8192 bytes per source
 * read and serving typed reads from that buffer. request is the core: it keeps filling until
 * enough bytes are buffered or the source ends, and require turns a shortfall into an EOFException
 * thrown unchecked. indexOf and readUtf8Line scan buffered segments and fetch more only when
 * needed; after close, methods that check closed throw IllegalStateException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;

public final class RealBufferedSource implements BufferedByteSource {

   /**
    * Bytes taken from source but not yet consumed; reads are served from here, so bytes a scan
    * fetched are not lost.
    */
   public final SegmentBuffer buffer;
   public boolean closed;
   public final ByteSource source;


   public RealBufferedSource(ByteSource source) {
      if (source == null)
         throw new NullPointerException(StringDecoder.decode(-5235367565326389L));
      else {
         this.buffer = new SegmentBuffer();
         this.source = source;
      }
   }

   @Override
   public Timeout timeout() {
      return this.source.timeout();
   }

   public boolean exhausted() throws IOException {
      if (this.closed)
         throw new IllegalStateException(StringDecoder.decode(-5235586608658485L));

      SegmentBuffer buffer = this.buffer;

      // True only when nothing is buffered and one more source read yields -1; a successful read
      // leaves its bytes buffered for later calls.
      return buffer.exhausted() && this.source.read(8192L, buffer) == -1L;
   }

   @Override
   public long read(long byteCount, SegmentBuffer sink) {
      if (sink == null) {
         throw new IllegalArgumentException(StringDecoder.decode(-5235431989835829L));
      } else if (byteCount < 0L) {
         throw new IllegalArgumentException(StringHelpers.appendLongAndBuild(-5235487824410677L, new StringBuilder(), byteCount));
      } else if (this.closed) {
         throw new IllegalStateException(StringDecoder.decode(-5235556543887413L));
      } else {
         SegmentBuffer buffer = this.buffer;
         // Fetches from the source only when the buffer is empty, then hands over at most what is
         // buffered, so byteCount 10000 with 8192 buffered returns 8192.
         if (buffer.size == 0L && this.source.read(8192L, buffer) == -1L) {
            return -1L;
         } else {
            return buffer.read(Math.min(byteCount, buffer.size), sink);
         }
      }
   }

   @Override
   public void close() throws IOException {
      if (this.closed)
         return;

      // closed is set first, so a repeated call returns at once even if closing the source threw.
      this.closed = true;
      this.source.close();
      this.buffer.clear();
   }

   public long indexOf(byte b, long fromIndex, long toIndex) {
      if (this.closed)
         throw new IllegalStateException(StringDecoder.decode(-5234396902717493L));

      long start = 0L;
      if (toIndex < 0L)
         throw new IllegalArgumentException(String.format(StringDecoder.decode(-5234426967488565L), Long.valueOf(0L), Long.valueOf(toIndex)));

      long bufferedSize;
      // After a miss over the buffered bytes, the next pass starts at the old buffered size so no
      // byte is scanned twice: with toIndex 100 and 40 bytes buffered, pass two starts at 40.
      for (; start < toIndex; start = Math.max(start, bufferedSize)) {
         SegmentBuffer buffer = this.buffer;
         long offset = 0L;
         if (start < 0L || toIndex < start) {
            throw new IllegalArgumentException(String.format(StringDecoder.decode(-5227421875828789L), Long.valueOf(buffer.size), Long.valueOf(start), Long.valueOf(toIndex)));
         }

         long size = buffer.size;
         long end;
         if (toIndex > size) {
            end = size;
         } else {
            end = toIndex;
         }

         long found;
         search: {
            if (start != end) {
               DataSegment segment = buffer.head;
               if (segment != null) {
                  // locate the segment holding start, walking from the nearer end
                  long segmentOffset;
                  // Walks forward from head when start lies in the first half of the buffer,
                  // otherwise backward from the tail, ending with segmentOffset at the stream
                  // offset of the segment holding start.
                  if (size - start >= start) {
                     while (true) {
                        long nextOffset = segment.limit - segment.pos + offset;
                        if (nextOffset >= start) {
                           break;
                        }
                        segment = segment.next;
                        offset = nextOffset;
                     }
                     segmentOffset = offset;
                  } else {
                     for (segmentOffset = size; segmentOffset > start; segmentOffset -= (long)(segment.limit - segment.pos)) {
                        segment = segment.prev;
                     }
                  }

                  long searchFrom = start;
                  for (; segmentOffset < end; segmentOffset = searchFrom) {
                     byte[] data = segment.data;
                     // limit stops the scan at end when end falls inside this segment.
                     int limit = (int) Math.min(segment.limit, segment.pos + end - segmentOffset);
                     for (int i = (int)(segment.pos + searchFrom - segmentOffset); i < limit; i++) {
                        if (data[i] == b) {
                           // Converts the array index back to an offset within the buffered
                           // stream.
                           found = i - segment.pos + segmentOffset;
                           break search;
                        }
                     }
                     searchFrom = segment.limit - segment.pos + segmentOffset;
                     segment = segment.next;
                  }
               }
            }
            found = -1L;
         }

         if (found != -1L) {
            return found;
         }

         bufferedSize = buffer.size;
         // Gives up once the buffer already reaches toIndex or the source has ended.
         if (bufferedSize >= toIndex || this.source.read(8192L, buffer) == -1L) {
            return -1L;
         }
      }

      return -1L;
   }

   public byte readByte() {
      this.require(1L);
      return this.buffer.readByte();
   }

   public ByteString2 readByteString(long byteCount) {
      this.require(byteCount);
      SegmentBuffer buffer = this.buffer;
      return new ByteString2(buffer.readBytes(byteCount));
   }

   public void readFully(byte[] sink) throws EOFException {
      SegmentBuffer buffer = this.buffer;
      int offset = 0;

      try {
         // On EOFException the buffered bytes are copied into sink and the same exception is
         // rethrown, leaving a partial prefix in sink; other exceptions pass through unchanged.
         this.require((long)sink.length);
      } catch (Exception e) {
         if (!(e instanceof EOFException)) {
            throw e;
         }

         // hand out whatever is buffered before failing
         while (true) {
            long size = buffer.size;
            if (size <= 0L) {
               throw e;
            }

            int read = buffer.read(sink, offset, (int)size);
            if (read == -1) {
               break;
            }

            offset += read;
         }

         throw new AssertionError();
      }

      while(offset < sink.length) {
         int read = buffer.read(sink, offset, sink.length - offset);
         if (read == -1) {
            throw new EOFException();
         }

         offset += read;
      }
   }

   @Override
   public void skip(long byteCount) {
      if (this.closed) {
         throw new IllegalStateException(StringDecoder.decode(-5234366837946421L));
      }

      // Bytes are discarded chunk by chunk; if the source ends first, EOFException is thrown after
      // part of byteCount is already skipped.
      while(byteCount > 0L) {
         SegmentBuffer buffer = this.buffer;
         if (buffer.size == 0L && this.source.read(8192L, buffer) == -1L) {
            throw sneakyThrow(new EOFException());
         }

         long toSkip = Math.min(byteCount, buffer.size);
         buffer.skip(toSkip);
         byteCount -= toSkip;
      }
   }

   public int readInt() {
      this.require(4L);
      return this.buffer.readInt();
   }

   @Override
   public boolean isOpen() {
      return !this.closed;
   }

   @Override
   public byte[] readAllBytes() {
      this.buffer.writeAll(this.source);
      return this.buffer.readAllBytes();
   }

   public short readShort() {
      this.require(2L);
      return this.buffer.readShort();
   }

   @Override
   public boolean startsWith(ByteString2 bytes) {
      int length = bytes.data.length;
      if (this.closed) {
         throw new IllegalStateException(StringDecoder.decode(-5215348722759733L));
      }

      boolean matches = false;
      if (length >= 0 && bytes.data.length >= length) {
         // Requests one byte more per compared position, so only as much is read as the comparison
         // needs; it returns false at the first mismatch or end of source, and an empty argument
         // matches.
         for (int i = 0; i < length; i++) {
            long index = i;
            if (!this.request(1L + index) || this.buffer.getByte(index) != bytes.data[i]) {
               return matches;
            }
         }

         return true;
      }

      return matches;
   }

   public String readUtf8Line(long newline) {
      if (newline < 0L) {
         throw new IllegalArgumentException(StringHelpers.appendLongAndBuild(-5233739772721205L, new StringBuilder(), newline));
      }

      long scanLength;
      // newline caps the line length; Long.MAX_VALUE is kept as is because adding 1 would
      // overflow.
      if (newline == Long.MAX_VALUE) {
         scanLength = Long.MAX_VALUE;
      } else {
         scanLength = newline + 1L;
      }

      // Scanning newline + 1 bytes finds a '\n' right at the cap: with newline 5, indexes 0..5 are
      // searched.
      long newlineIndex = this.indexOf((byte)10, 0L, scanLength);
      SegmentBuffer buffer = this.buffer;
      if (newlineIndex != -1L) {
         return buffer.readLine(newlineIndex);
      }

      // A line of exactly newline bytes still passes when '\r' ends it and '\n' follows: with
      // newline 5, '\r' at index 5 and '\n' at 6, and readLine gets the '\n' index as above.
      if (scanLength < Long.MAX_VALUE
         && this.request(scanLength)
         && buffer.getByte(scanLength - 1L) == (byte)13
         && this.request(1L + scanLength)
         && buffer.getByte(scanLength) == (byte)10) {
         return buffer.readLine(scanLength);
      }

      // copy up to 32 buffered bytes to show in the error message
      SegmentBuffer preview = new SegmentBuffer();
      long byteCount = Math.min(32L, buffer.size);
      long offset = 0L;
      RangeChecks.checkOffsetAndCount(buffer.size, 0L, byteCount);
      if (byteCount != 0L) {
         // The preview shares segment data through sharedCopy instead of copying bytes, and leaves
         // the source buffer unconsumed.
         preview.size += byteCount;
         DataSegment segment = buffer.head;
         while (true) {
            long segmentSize = segment.limit - segment.pos;
            if (offset < segmentSize) {
               break;
            }

            offset -= segmentSize;
            segment = segment.next;
         }

         while(byteCount > 0L) {
            DataSegment copy = segment.sharedCopy();
            copy.pos = (int)(copy.pos + offset);
            // Each copy is clipped to the bytes still wanted, so the preview totals byteCount.
            copy.limit = Math.min(copy.pos + (int)byteCount, copy.limit);
            DataSegment previewHead = preview.head;
            if (previewHead == null) {
               copy.prev = copy;
               copy.next = copy;
               preview.head = copy;
            } else {
               previewHead.prev.push(copy);
            }

            byteCount -= (long)(copy.limit - copy.pos);
            segment = segment.next;
            offset = 0L;
         }
      }

      throw sneakyThrow(new EOFException(StringDecoder.decode(-5233791312328757L) + Math.min(buffer.size, newline) + StringDecoder.decode(-5233881506641973L) + new ByteString2(preview.readAllBytes()).hex() + "\u2026"));
   }

   public boolean request(long byteCount) {
      // Loops 8192-byte source reads until byteCount bytes are buffered, returns false if the
      // source ends first, and never consumes buffered bytes.
      if (byteCount < 0L) {
         throw new IllegalArgumentException(StringHelpers.appendLongAndBuild(-5233967405987893L, new StringBuilder(), byteCount));
      } else if (this.closed) {
         throw new IllegalStateException(StringDecoder.decode(-5234036125464629L));
      } else {
         SegmentBuffer buffer;
         do {
            buffer = this.buffer;
            if (buffer.size >= byteCount) {
               return true;
            }
         } while (this.source.read(8192L, buffer) != -1L);

         return false;
      }
   }

   @Override
   public String readString(Charset charset) {
      if (charset == null)
         throw new IllegalArgumentException(StringDecoder.decode(-5234152089581621L));

      this.buffer.writeAll(this.source);
      return this.buffer.readString(charset);
   }

   @Override
   public int read(ByteBuffer sink) {
      SegmentBuffer buffer = this.buffer;
      // At most one source read, made only when nothing is buffered; -1 signals the end.
      if (buffer.size == 0L && this.source.read(8192L, buffer) == -1L) {
         return -1;
      } else {
         return this.buffer.read(sink);
      }
   }

   public void require(long byteCount) {
      if (!this.request(byteCount))
         throw sneakyThrow(new EOFException());
   }

   @Override
   public String toString() {
      return StringDecoder.decode(-5215378787530805L) + this.source + StringDecoder.decode(-5215413147269173L);
   }

   // throws a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to the erased type T is unchecked, letting a checked exception escape; the
      // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
      // sees the path end.
      throw (T) thrown;
   }
}
