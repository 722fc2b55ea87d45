/*
 * Encodes protobuf-style wire data into a fixed byte array, keeping position (next free index) and
 * totalBytes (all bytes written) moving together. The buffer and write helpers do no capacity
 * checks, so a caller must make sure enough room remains before calling them; the plain array
 * paths throw ArrayIndexOutOfBoundsException on overflow. Lazy writes are passed straight to the
 * eager write methods.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class BufferedCodedOutput extends CodedOutputStream{
   public final byte[] buffer;
   public final int limit;
   public int position;
   public int totalBytes;

   @Override
   public void writeLazy(byte[] value,int offset,int length) throws IOException{
      this.write(value,offset,length);
   }

   @Override
   public void writeLazy(ByteBuffer value) throws IOException{
      this.write(value);
   }

   public BufferedCodedOutput(int bufferSize){
      super();
      if(bufferSize>=0){
         // A negative size is rejected, and any smaller size is raised to 20 bytes, so bufferSize
         // 0 still yields a 20-byte buffer.
         this.buffer=new byte[Math.max(bufferSize,20)];
         this.limit=this.buffer.length;
      } else{
         throw new IllegalArgumentException(StringDecoder.d(-5224406808786997L));
      }
   }

   public final void writeByte(byte value){
      byte[] buffer=this.buffer;
      int index=this.position++;
      buffer[index]=value;
      ++this.totalBytes;
   }

   public final void bufferTag(int fieldNumber,int wireType){
      int tag=WireFormat.makeTag(fieldNumber,wireType);
      this.bufferUInt32NoTag(tag);
   }

   public final void bufferUInt32NoTag(int value){
      if(CodedOutputStream.HAS_UNSAFE_ARRAY_OPERATIONS){
         long index=(long)this.position;

         long end;
         while(true){
            // Each pass emits the low 7 bits with the high bit set until no bits above bit 6
            // remain; 300 becomes 0xAC then 0x02. The unsigned shift lets a negative value finish
            // after five bytes.
            if((value&-128)==0){
               end=index+1L;
               UnsafeUtil.putByte(this.buffer,index,(byte)value);
               break;
            }

            UnsafeUtil.putByte(this.buffer,index,(byte)(value&127|128));
            ++index;
            value>>>=7;
         }

         // totalBytes grows by the number of bytes emitted, measured as end minus the starting
         // position.
         this.totalBytes+=(int)(end-(long)this.position);
         this.position=(int)end;
      } else{
         while(true){
            if((value&-128)==0){
               byte[] buffer=this.buffer;
               int last=this.position++;
               buffer[last]=(byte)value;
               ++this.totalBytes;
               break;
            }

            byte[] buffer=this.buffer;
            int current=this.position++;
            buffer[current]=(byte)(value&127|128);
            ++this.totalBytes;
            value>>>=7;
         }
      }
   }

   /**
    * Little-endian order: 0x01020304 is stored as 04 03 02 01, and totalBytes grows by exactly 4.
    */
   public final void writeFixed32LE(int value){
      byte[] buffer=this.buffer;
      int index=this.position;
      int nextIndex=index+1;
      this.position=nextIndex;
      buffer[index]=(byte)(value&255);
      index=nextIndex+1;
      this.position=index;
      buffer[nextIndex]=(byte)(value>>8&255);
      nextIndex=index+1;
      this.position=nextIndex;
      buffer[index]=(byte)(value>>16&255);
      this.position=nextIndex+1;
      buffer[nextIndex]=(byte)(value>>24&255);
      this.totalBytes+=4;
   }

   /**
    * Same little-endian layout over eight bytes; the low three bytes come from the truncated int,
    * the rest from shifts of the full long.
    */
   public final void writeFixed64LE(long value){
      byte[] buffer=this.buffer;
      int index=this.position;
      int nextIndex=index+1;
      this.position=nextIndex;
      buffer[index]=(byte)((int)(255L&value));
      index=nextIndex+1;
      this.position=index;
      buffer[nextIndex]=(byte)((int)value>>8&255);
      nextIndex=index+1;
      this.position=nextIndex;
      buffer[index]=(byte)((int)value>>16&255);
      index=nextIndex+1;
      this.position=index;
      buffer[nextIndex]=(byte)((int)(value>>24)&255);
      nextIndex=index+1;
      this.position=nextIndex;
      buffer[index]=(byte)((int)(value>>32)&255);
      index=nextIndex+1;
      this.position=index;
      buffer[nextIndex]=(byte)((int)(value>>40)&255);
      nextIndex=index+1;
      this.position=nextIndex;
      buffer[index]=(byte)((int)(value>>48)&255);
      this.position=nextIndex+1;
      buffer[nextIndex]=(byte)((int)(value>>56)&255);
      this.totalBytes+=8;
   }

   public final void bufferUInt64NoTag(long value) {
      if (CodedOutputStream.HAS_UNSAFE_ARRAY_OPERATIONS) {
         long start = position;
         long current = value;

         while (true) {
            // A negative long always takes ten bytes, because nine shifts of seven bits leave only
            // its sign bit, which is written as the last byte.
            if ((current & ~0x7F) == 0) {
               // write last group (NO continuation bit)
               UnsafeUtil.putByte(buffer, position++, (byte) (int) current);
               break;
            } else {
               // write group with continuation bit
               UnsafeUtil.putByte(buffer, position++, (byte) ((int) (current & 0x7F) | 0x80));
               current >>>= 7;
            }
         }

         // Position was advanced once per byte, so the count added is the distance from where it
         // started.
         int delta = (int) (position - start);
         totalBytes += delta;

      } else {
         long current = value;

         while (true) {
            if ((current & ~0x7F) == 0) {
               buffer[position++] = (byte) (int) current;
               ++totalBytes;
               break;
            } else {
               buffer[position++] = (byte) ((int) (current & 0x7F) | 0x80);
               ++totalBytes;
               current >>>= 7;
            }
         }
      }
   }

   @Override
   public final int spaceLeft(){
      // Remaining capacity is not tracked here, so this call always throws.
      throw new UnsupportedOperationException(StringDecoder.d(-5224509888002101L));
   }

   @Override
   public final int getTotalBytesWritten(){
      return this.totalBytes;
   }
}
