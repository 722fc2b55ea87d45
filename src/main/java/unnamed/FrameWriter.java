/*
 * Serializes HTTP/2 frames onto a FrameSink. Each writer checks closed, writes a nine-byte header
 * through frameHeader and then the payload; most writers are synchronized on this object. Header
 * lists are HPACK-encoded by hpackWriter into the shared SegmentBuffer, then copied out as one
 * HEADERS frame plus CONTINUATION frames. applySettings updates maxFrameSize and the encoder's
 * table size from the peer, so later frames obey the new limits. Checked IOExceptions from methods
 * that don't declare them escape unchecked through sneakyThrow.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class FrameWriter implements Closeable {
   public static final Logger logger = Logger.getLogger(Http2Frames.class.getName());
   public final FrameSink sink;
   public final boolean client;
   public final SegmentBuffer buffer;
   public final HpackEncoder hpackWriter;
   /**
    * Largest payload allowed per frame; starts at the HTTP/2 default of 16384 and follows the
    * peer's value in applySettings.
    */
   public int maxFrameSize;
   /**
    * Set by close; afterwards every public writer except frameHeader throws an IOException instead
    * of writing.
    */
   public boolean closed;

   public FrameWriter(FrameSink sink, boolean client) {
      this.sink = sink;
      this.client = client;
      this.buffer = new SegmentBuffer();
      this.hpackWriter = new HpackEncoder(this.buffer);
      this.maxFrameSize = 16384;
   }

   /**
    * Applies the peer's max frame size and header table size, then acknowledges them and flushes,
    * so the acknowledgement never lags behind the change.
    */
   public final synchronized void applySettings(PeerSettings settings) throws IOException {
      if(this.closed) {
         throw new IOException(StringDecoder.decode(-4500923862743093L));
      }
      int maxFrameSize = this.maxFrameSize;
      int set = settings.set;
      // Bit 0x20 marks setting 5 (max frame size) as present; when it is absent the current limit
      // stays.
      this.maxFrameSize = (set & 0x20) != 0 ? ((int[]) settings.values)[5] : maxFrameSize;
      int unset = -1;
      // Bit 2 marks setting 1, the header table size; -1 means the peer sent none, so the encoder
      // is left untouched.
      if(((set & 2) != 0 ? ((int[]) settings.values)[1] : -1) != -1) {
         HpackEncoder encoder = this.hpackWriter;
         // The encoder table never grows past 16384 bytes even if the peer allows more; e.g. a
         // peer value of 65536 becomes 16384.
         int size = Math.min((set & 2) != 0 ? ((int[]) settings.values)[1] : unset, 16384);
         int tableSize = encoder.maxTableSize;
         if(tableSize != size) {
            // Keeps the smallest size seen since the last header block so headers() can signal
            // that dip before the final size.
            if(size < tableSize) {
               encoder.smallestHeaderTableSizeSetting = Math.min(encoder.smallestHeaderTableSizeSetting, size);
            }
            encoder.emitTableSizeUpdate = true;
            encoder.maxTableSize = size;
            int byteCount = encoder.dynamicTableSize;
            // Shrinking below the bytes already held forces eviction; size 0 clears every slot and
            // sets head to the last index, which leaves the occupied range head+1..end empty.
            if(size < byteCount) {
               if(size == 0) {
                  Arrays.fill(encoder.dynamicTable, null);
                  encoder.head = encoder.dynamicTable.length - 1;
                  encoder.entryCount = 0;
                  encoder.dynamicTableSize = 0;
               } else {
                  encoder.evictEntries(byteCount - size);
               }
            }
         }
      }

      // Type 4 is SETTINGS and flag 1 is ACK; an empty payload on stream 0 is the acknowledgement.
      this.frameHeader(0, 0, (byte)4, (byte)1);
      this.sink.flush();
   }

   @Override
   public final synchronized void close() {
      this.closed = true;
      this.sink.close();
   }

   /** A data frame of byteCount bytes from source; an IOException passes through undeclared. */
   public final void writeFrame(int streamId, boolean outFinished, SegmentBuffer source, long byteCount) {
      try {
         data(outFinished, streamId, source, (int) byteCount);
      } catch (IOException e) {
         throw sneakyThrow(e);
      }
   }

   /**
    * Writes one DATA frame (type 0) with END_STREAM flag 1 when outFinished. No splitting happens
    * here, so byteCount above maxFrameSize is rejected by frameHeader.
    */
   public final synchronized void data(boolean outFinished, int streamId, SegmentBuffer source, int byteCount) throws IOException {
      if(this.closed) {
         throw new IOException(StringDecoder.decode(-4499485048698933L));
      } else {
         byte flags = (byte)(outFinished?1:0);
         this.frameHeader(streamId, byteCount, (byte)0, flags);
         // A zero byteCount writes only the header, e.g. a bare END_STREAM.
         if(byteCount > 0) {
            this.sink.write((long)byteCount, source);
         }

      }
   }

   /**
    * Writes the nine-byte frame header: a 24-bit length (high byte first), the type, the flags and
    * a 31-bit stream id. It neither checks closed nor flushes, so callers do both; e.g. length
    * 16384 becomes bytes 0x00 0x40 0x00.
    */
   public final void frameHeader(int streamId, int length, byte type, byte flags) {
      Level level = Level.FINE;
      Logger logger = FrameWriter.logger;
      if(logger.isLoggable(level)) {
         logger.fine(Http2Frames.formatFrame(false, streamId, length, type, flags));
      }

      // Lengths above the current maxFrameSize are rejected before any byte is written.
      if(length > this.maxFrameSize) {
         Http2Frames.illegalArgument(StringDecoder.decode(-4499476458764341L), this.maxFrameSize, length);
         throw null;
      }
      // The reserved top bit must be clear, so negative stream ids are rejected.
      if((0x80000000 & streamId) != 0) {
         Http2Frames.illegalArgument(StringDecoder.decode(-4500167948498997L), streamId);
         throw null;
      }
      FrameSink sink = this.sink;
      sink.writeByte(length >>> 16 & 0xff);
      sink.writeByte(length >>> 8 & 0xff);
      sink.writeByte(length & 0xff);
      sink.writeByte(type & 0xff);
      sink.writeByte(flags & 0xff);
      sink.writeInt(streamId & 0x7fffffff);
   }

   /**
    * Sends a GOAWAY frame (type 7) on stream 0. Its payload is the last stream id and the error
    * code, 8 bytes, followed by any debug bytes, hence the length debugData.length + 8.
    */
   public final synchronized void goAway(int streamId, ErrorCode errorCode, byte[] debugData) {
      try {
         if(this.closed) {
            throw new IOException(StringDecoder.decode(-4499575243012149L));
         }
         if(errorCode.code == -1) {
            Http2Frames.illegalArgument(StringDecoder.decode(-4499605307783221L));
            throw null;
         }
         this.frameHeader(0, debugData.length + 8, (byte)7, (byte)0);
         this.sink.writeInt(streamId);
         this.sink.writeInt(errorCode.code);
         if(debugData.length > 0) {
            this.sink.write(debugData);
         }

         this.sink.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public final synchronized void flush() {
      try {
         if(this.closed) {
            throw new IOException(StringDecoder.decode(-4500983992285237L));
         }
         this.sink.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * HPACK-encodes headerBlock into the shared buffer and emits it on streamId. The encoder's
    * dynamic table persists across calls, so blocks must reach the peer in the order they were
    * encoded.
    */
   public final void headers(boolean outFinished, int streamId, ArrayList headerBlock) throws IOException {
      if(this.closed) {
         throw new IOException(StringDecoder.decode(-4500258142812213L));
      }
      HpackEncoder encoder = this.hpackWriter;
      // A pending table size change is signalled at the start of the next block. The smallest size
      // seen goes first if it dipped below the final one, then the final size, each with a 5-bit
      // prefix and pattern 001. Example: max 4096 lowered to 0 then raised back to 4096 emits
      // updates 0 then 4096.
      if(encoder.emitTableSizeUpdate) {
         int smallest = encoder.smallestHeaderTableSizeSetting;
         if(smallest < encoder.maxTableSize) {
            encoder.writeInteger(smallest, 31, 32);
         }

         encoder.emitTableSizeUpdate = false;
         encoder.smallestHeaderTableSizeSetting = Integer.MAX_VALUE;
         encoder.writeInteger(encoder.maxTableSize, 31, 32);
      }

      int size = headerBlock.size();

      for(int i = 0; i < size; ++i) {
         KeyPair header = (KeyPair)headerBlock.get(i);
         // The name is lowercased before static lookup and before it is written, since HTTP/2
         // forbids uppercase header names.
         ByteString2 name = header.first.toAsciiLowercase();
         Integer staticIndex = HpackTable.NAME_INDEX.get(name);
         ByteString2 value = header.second;
         int headerIndex;
         int nameIndex;
         // staticIndex is the 0-based position of the first static entry with this name, and
         // headerIndex is its 1-based HPACK index. For indexes 2 to 7 the value is also tried
         // against the following entry; e.g. staticIndex 1 gives index 2 when entry 1's value
         // matches, 3 when entry 2's does, otherwise name index 2 only.
         if(staticIndex != null) {
            int index = staticIndex;
            headerIndex = index + 1;
            if(headerIndex > 1 && headerIndex < 8) {
               KeyPair[] table = HpackTable.STATIC_TABLE;
               if(SocketUtil.areEqual(table[index].second, value)) {
                  nameIndex = headerIndex;
               } else if(SocketUtil.areEqual(table[headerIndex].second, value)) {
                  index += 2;
                  nameIndex = headerIndex;
                  headerIndex = index;
               } else {
                  nameIndex = headerIndex;
                  headerIndex = -1;
               }
            } else {
               nameIndex = headerIndex;
               headerIndex = -1;
            }
         } else {
            nameIndex = -1;
            headerIndex = -1;
         }

         // Without a full static match, the dynamic table is scanned from newest (head+1) to
         // oldest. A full match wins and stops the scan; a name-only match is used only when the
         // static table had no such name.
         if(headerIndex == -1) {
            int j = encoder.head + 1;

            for(int count = encoder.dynamicTable.length; j < count; ++j) {
               if(SocketUtil.areEqual(encoder.dynamicTable[j].first, name)) {
                  if(SocketUtil.areEqual(encoder.dynamicTable[j].second, value)) {
                     // Dynamic indexes follow the static ones: slot head+1 maps to
                     // STATIC_TABLE.length + 1, and each later slot adds one.
                     headerIndex = j - encoder.head + HpackTable.STATIC_TABLE.length;
                     break;
                  }

                  if(nameIndex == -1) {
                     nameIndex = j - encoder.head + HpackTable.STATIC_TABLE.length;
                  }
               }
            }
         }

         // A full match is sent as an indexed field (pattern 1, 7-bit prefix). An unknown name
         // becomes a literal with incremental indexing and a literal name (byte 64), and the
         // header then joins the dynamic table.
         if(headerIndex != -1) {
            encoder.writeInteger(headerIndex, 127, 128);
         } else if(nameIndex == -1) {
            encoder.out.writeByte(64);
            encoder.writeString(name);
            encoder.writeString(value);
            encoder.insertEntry(header);
         } else {
            ByteString2 prefix = KeyPair.FIRST_KEY;
            // Pseudo-headers other than the indexed one are written without indexing.
            if(name.startsWith(prefix, prefix.data.length) && !KeyPair.SIXTH_KEY.equals(name)) {
               encoder.writeInteger(nameIndex, 15, 0);
               encoder.writeString(value);
            } else {
               // Literal with incremental indexing (pattern 01, 6-bit name index), added to the
               // dynamic table so later blocks can reference it.
               encoder.writeInteger(nameIndex, 63, 64);
               encoder.writeString(value);
               encoder.insertEntry(header);
            }
         }
      }

      // END_HEADERS (flag 4) goes on the HEADERS frame only if the whole block fits in one frame.
      // Example: 40000 bytes with maxFrameSize 16384 give HEADERS 16384 without flag 4,
      // CONTINUATION 16384, then CONTINUATION 7232 with flag 4.
      SegmentBuffer buffer = this.buffer;
      long byteCount = buffer.size;
      int toWrite = (int)Math.min(this.maxFrameSize, byteCount);
      long written = toWrite;
      byte flags;
      if(byteCount == written) {
         flags = 4;
      } else {
         flags = 0;
      }

      // END_STREAM (flag 1) rides only on the HEADERS frame; CONTINUATION frames (type 9) carry
      // only END_HEADERS.
      this.frameHeader(streamId, toWrite, (byte)1, outFinished ? (byte)(flags | 1) : flags);
      FrameSink sink = this.sink;
      sink.write(written, buffer);
      if(byteCount > written) {
         long remaining = byteCount - written;
         while(remaining > 0L) {
            int chunk = (int)Math.min(this.maxFrameSize, remaining);
            long chunkLength = chunk;
            remaining -= chunkLength;
            this.frameHeader(streamId, chunk, (byte)9, remaining == 0L ? (byte)4 : (byte)0);
            sink.write(chunkLength, buffer);
         }
      }
   }

   /**
    * Sends PING (type 6) on stream 0 with an 8-byte payload built from two ints; ack sets flag 1
    * for a reply.
    */
   public final synchronized void ping(int payload1, int payload2, boolean ack) throws IOException {
      if(this.closed) {
         throw new IOException(StringDecoder.decode(-4499545178241077L));
      } else {
         byte flags = (byte)(ack?1:0);
         this.frameHeader(0, 8, (byte)6, flags);
         this.sink.writeInt(payload1);
         this.sink.writeInt(payload2);
         this.sink.flush();
      }
   }

   /**
    * Sends RST_STREAM (type 3) carrying the 4-byte error code. Both the closed IOException and the
    * IllegalArgumentException for code -1 leave through sneakyThrow.
    */
   public final synchronized void rstStream(int streamId, ErrorCode errorCode) throws IOException {
      try {
         if(this.closed) {
            throw new IOException(StringDecoder.decode(-4501104251369525L));
         }
         if(errorCode.code == -1) {
            throw new IllegalArgumentException();
         }
         this.frameHeader(streamId, 4, (byte)3, (byte)0);
         this.sink.writeInt(errorCode.code);
         this.sink.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Sends WINDOW_UPDATE (type 8) with a 4-byte increment. Zero and values above 2147483647 are
    * rejected before anything is written.
    */
   public final synchronized void windowUpdate(int streamId, long windowSizeIncrement) {
      try {
         if(this.closed) {
            throw new IOException(StringDecoder.decode(-4499712681965621L));
         }
         if(windowSizeIncrement == 0L || windowSizeIncrement > 2147483647L) {
            Http2Frames.illegalArgument(StringDecoder.decode(-4499742746736693L), windowSizeIncrement);
            throw null;
         }
         this.frameHeader(streamId, 4, (byte)8, (byte)0);
         this.sink.writeInt((int)windowSizeIncrement);
         this.sink.flush();
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions from methods that do not declare them.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
