/*
 * Declares the codec operations a caller drives: dequeuing, filling and queuing input buffers
 * (plain or with crypto info), and dequeuing, reading, rendering or dropping output buffers. It
 * also covers changing surface, parameters and scaling mode, flush, stop and release, reading the
 * output format, and hasFormat checking against a FieldWriter.
 */
package unnamed;

import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Bundle;
import android.view.Surface;

import java.nio.ByteBuffer;

public interface CodecWrapper {

   int dequeueInputBuffer2();

   void queueSecureInputBuffer2(int index, CryptoInfoHolder cryptoInfo, long presentationTime);

   void setOutputSurface2(Surface surface);

   ByteBuffer getInputBuffer2(int index);

   void setParameters2(Bundle parameters);

   void queueInputBuffer2(int index, int offset, long presentationTime, int flags);

   MediaFormat getOutputFormat2();

   int dequeueOutputBuffer2(MediaCodec.BufferInfo bufferInfo);

   ByteBuffer getOutputBuffer2(int index);

   void flush2();

   void releaseOutputBuffer2(int index, long renderTime);

   void stop();

   void dropOutputBuffer(int index);

   void setVideoScalingMode(int scalingMode);

   void release();

   boolean hasFormat(FieldWriter writer);
}
