/*
 * Bundles several unrelated helpers that share two fields: data, whose runtime type depends on the
 * constructor, and count. Depending on the role, count acts as an index, counter, bitmask,
 * codec-list kind or list length. Most methods cast data to the type they expect, so calling a
 * method that does not match the constructor used fails with a ClassCastException. The roles
 * include a reference counter that runs a task at zero, a flagged int table, a lazily loaded
 * MediaCodecInfo array, a growable long list, a variable-length integer reader and a word-shingle
 * encoder that emits Base64.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.util.Base64OutputStream;
import android.util.JsonWriter;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.PriorityQueue;

public final class CodecListWrapper implements CodecInfoSource, SampleSink, JsonWritable, CodecInfoProvider {

    public CodecListWrapper(Object data, int count) {
        this.data = data;
        this.count = count;
    }
    public CodecListWrapper(int count1, Map data1) {
        this.count = count1;
        this.data = data1;
    }

    /**
     * Stores the text into the StringSink held in data, using count as the slot index fixed at
     * construction.
     */
    @Override
    public void onSuccess(Object text) {
        StringSink sink = (StringSink) this.data;
        int index = this.count;
        sink.put(index, (String) text);
    }
    /**
     * Paired with release as a synchronized reference count, so the two cannot interleave on the
     * same instance.
     */
    public synchronized void increment() {
        this.count++;
    }

    /**
     * Runs the DispatchTask in data once count drops to zero or below, and each further release at
     * or below zero runs it again. Example: from count 2, one release gives 1 and nothing runs;
     * another gives 0 and the task runs. A null task is skipped.
     */
    public synchronized void release() {
        if (--this.count <= 0) {
            DispatchTask task = (DispatchTask) this.data;
            if (task != null) {
                task.run();
            }
        }
    }
    /**
     * Bit 7 of count records whether slot 7 was set through setIntAt. Example: after setIntAt(7,
     * 500) the mask has 0x80 and this returns 500; without that bit it returns the default 65535.
     */
    public int getLimit() {
        if ((this.count & 0x80) != 0) {
            return ((int[]) this.data)[7];
        } else {
            return (1 << 16) - 1;
        }
    }
    /**
     * Negative or out-of-range indexes are ignored. A valid write also sets bit index in count, so
     * count serves as the presence mask for the int[] in data.
     */
    public void setIntAt(int index, int value) {
        if (index >= 0) {
            int[] array = (int[]) this.data;
            if (index < array.length) {
                this.count = (1 << index) | this.count;
                array[index] = value;
            }
        }
    }

    /**
     * Loads the codec list on first use, with count as the MediaCodecList kind (0 for regular
     * codecs, 1 for all codecs). The array is cached in data and shared with getCodecInfoAt.
     */
    @Override
    public int getCodecCount() {
        if ((MediaCodecInfo[]) this.data == null) {
            this.data = new MediaCodecList(this.count).getCodecInfos();
        }
        return ((MediaCodecInfo[]) this.data).length;
    }

    /**
     * Answers with isFeatureRequired for the named feature, so the result reports whether the
     * feature is required, not merely supported.
     */
    @Override
    public boolean isEncoderAvailable(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }

    @Override
    public boolean isHardwareAccelerated() {
        return true;
    }
    /**
     * Lowercases each entry with Locale.US so the hashes do not depend on the device locale. The
     * entries are joined with newlines and the text is split into segments on a separator string.
     */
    public String encodeWords(ArrayList words) {
        StringBuilder sb = new StringBuilder();
        int size = words.size();

        for (int i = 0; i < size; ++i) {
            sb.append(((String) words.get(i)).toLowerCase(Locale.US));
            sb.append('\n');
        }

        String[] split = sb.toString().split(StringDecoder.decode(-288596032485429L));
        if (split.length == 0) {
            return StringDecoder.decode(-288604622420021L);
        } else {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream(2048 * 2);
            // Flags 10 are Base64 NO_WRAP plus URL_SAFE, giving one line with - and _ in place of
            // + and /.
            Base64OutputStream base64OutputStream = new Base64OutputStream(bytes, 10);
            LengthComparator comparator = new LengthComparator(7);
            // count sets the queue's initial capacity and is also passed to every offer call.
            PriorityQueue hashEntries = new PriorityQueue(this.count, comparator);

            for (int i = 0; i < split.length; ++i) {
                String[] strings = CoroutineUtils.splitWords(split[i], false);
                if (strings.length != 0) {


                    // A segment of fewer than six words yields one hash over all its words. A
                    // longer segment yields one hash per six-word window.
                    if (strings.length < 6) {
                        // for short strings
                        long shortHash = ShingleHasher.hashWords(strings, strings.length);
                        ShingleHasher.offer(this.count, shortHash, ShingleHasher.joinWords(strings, 0, strings.length), strings.length, hashEntries);
                    } else {
                        // The first window is hashed directly and the loop then rolls it. Example:
                        // eight words give windows starting at 0, 1 and 2, so the loop runs for j
                        // = 1 and 2. Rolled windows pass the segment's full word count to offer,
                        // while the first window passes 6.
                        long localHashes = ShingleHasher.hashWords(strings, 6);
                        ShingleHasher.offer(this.count, localHashes, ShingleHasher.joinWords(strings, 0, 6), 6, hashEntries);

                        // Roll the hash forward by one word per step.
                        for (int j = 1; j < strings.length - 5; ++j) {
                            int removedWordHash = CoroutineUtils.hashWord(strings[j - 1]);
                            int addedWordHash = CoroutineUtils.hashWord(strings[j + 5]);
                            String shingle = ShingleHasher.joinWords(strings, j, 6);
                            long base = 16785407L;
                            long outgoingWeight = ShingleHasher.modPow(5, base);
                            long modulus = 1073807359L;
                            long wordOffset = 2147483647L;
                            // Adding the modulus first keeps the value non-negative while the
                            // previous hash is below it. Then the outgoing word, weighted by
                            // outgoingWeight, is removed, the rest is multiplied by base, and the
                            // incoming word is added, all mod modulus.
                            localHashes = modulus + localHashes;
                            // Integer.MAX_VALUE is added to each signed word hash before the
                            // modulus is applied.
                            long outgoingWord = wordOffset + (long) removedWordHash;
                            localHashes -= outgoingWord % modulus * outgoingWeight % modulus;
                            localHashes = localHashes % modulus * base % modulus;
                            long incomingWord = wordOffset + (long) addedWordHash;
                            localHashes = incomingWord % modulus + localHashes;
                            localHashes %= modulus;
                            ShingleHasher.offer(this.count, localHashes, shingle, strings.length, hashEntries);
                        }
                    }
                }
            }

            // PriorityQueue iteration follows the heap layout, not comparator order, so entries
            // are encoded in that layout order.
            Iterator iterator = hashEntries.iterator();

            while (iterator.hasNext()) {
                HashEntry entry = (HashEntry) iterator.next();

                // Each entry's text is encoded by the SampleQueue in data. On the first write
                // failure the remaining entries are skipped, but the stream is still closed below.
                try {
                    base64OutputStream.write(((SampleQueue) this.data).encode(entry.text));
                } catch (IOException writeError) {
                    StringDecoder.decode(-288608917387317L);
                    Logger2.logErrorMarker();
                    break;
                }
            }

            try {
                // Closing the Base64 stream flushes its final partial group into bytes, so this
                // must happen before bytes is read.
                base64OutputStream.close();
            } catch (IOException closeError) {
                StringDecoder.decode(-289880227706933L);
                Logger2.logErrorMarker();
            }

            String result;
            try {
                bytes.close();
                result = bytes.toString();
            } catch (IOException closeError) {
                // If closing bytes throws, a fixed fallback string is returned in place of the
                // encoding.
                result = ArgChecks.decodeJoined(-288411348891701L, -288591737518133L);
            }
            return result;
        }
    }

    /**
     * Checks only isFeatureSupported; the vendor argument is not consulted.
     */
    @Override
    public boolean supportsFormat(String feature, String encoderVendor, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    /**
     * When a value is present, builds the message held in data into bytes and passes them with the
     * service handle to a SampleWriter whose event code is count. The writer logs and Boolean true
     * is returned. An empty value returns false with no side effects.
     */
    @Override
    public Object apply(OptionalValue optional) {
        if (optional.isPresent()) {

            int count = this.count;
            RemoteServiceHandle handle = (RemoteServiceHandle) optional.get();
            byte[] sharedKey = ((AppInfo2) ((MessageBuilder4) this.data).build()).toByteArray();
            SampleWriter writer = new SampleWriter(handle, sharedKey);
            writer.eventCode = count;
            writer.log();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Writes a named object that contains a nested object holding count under a single key. The
     * entries of the Map in data follow, and then the outer object is closed.
     */
    @Override
    public void writeTo(JsonWriter writer) throws IOException {
        writer.name(StringDecoder.decode(-1762422650042421L)).beginObject();
        writer.name(StringDecoder.decode(-1762452714813493L)).beginObject();
        writer.name(StringDecoder.decode(-1762495664486453L)).value(this.count);
        writer.endObject();
        ChromeVersions.writeEntries(writer, (Map) this.data);
        writer.endObject();
    }

    /**
     * Shares the lazy codec loading of getCodecCount. The index is not range-checked here, so an
     * out-of-range value throws ArrayIndexOutOfBoundsException.
     */
    @Override
    public MediaCodecInfo getCodecInfoAt(int index) {
        MediaCodecInfo[] array;
        if ((array = (MediaCodecInfo[]) this.data) == null) {
            array = new MediaCodecList(this.count).getCodecInfos();
            this.data = array;
        }
        return array[index];
    }

    /**
     * Logs the failure and its throwable through the global logger.
     */
    @Override
    public void onFailure(Throwable throwable) {
        String str = StringDecoder.decode(-995762397771829L);
        AppGlobals.instance.logger.logError(str, throwable);
    }

    /**
     * Shared by every role; the constructor used decides which type data holds.
     */
    public Object data;
    public int count;
    public CodecListWrapper() {
    }

    /**
     * Selector 6 makes data a long[] of the given capacity and leaves count at 0 as the list
     * length. Any other selector makes a SampleQueue and stores size in count.
     */
    public CodecListWrapper(int size, int dk) {
        switch (dk) {
            default:
                this.data = new SampleQueue(3);
                this.count = size;
                break;
            case 6:
                this.data = new long[size];
                break;
        }
    }

    public CodecListWrapper(SourceRef sourceRef, int size) {
        SharedHelpers.checkNotNull(sourceRef);
        this.data = sourceRef;
        this.count = size;
    }

    /**
     * The parameter count shadows the field, so the field stays 0 on every path. Selector 2 gives
     * an int[10] for setIntAt and getLimit, selector 4 gives an 8-byte ByteReader for readVarLong,
     * and other values leave data null.
     */
    public CodecListWrapper(int count, byte counting1) {
        switch (count) {
            default:
                this.count = 0;
                break;
            case 2:
                this.data = new int[10];
                break;
            case 4:
                this.data = new ByteReader(8);
                break;
        }
    }

    /**
     * Bounds are checked against count, the number of appended values, not against array capacity.
     * Unused capacity therefore reads as out of range.
     */
    public long getLongAt(int index) {
        if (index >= 0 && index < this.count) {
            return ((long[]) this.data)[index];
        } else {
            int count2 = this.count;
            StringBuilder sb = new StringBuilder();
            StringHelpers.appendInt(-615962734753845L, sb, index);
            String message = StringHelpers.appendIntAndBuild(-616576915077173L, sb, count2);
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Decodes a variable-length integer whose length is the position of the first set bit in the
     * first byte. Example: bytes 0x41 0x02 give mask 0x40 and length 2; the first byte then
     * contributes 0x01, and the result is 0x01 << 8 | 0x02 = 258. A zero first byte has no length
     * marker and returns Long.MIN_VALUE.
     */
    public long readVarLong(BufferedExtractorInput bufferedExtractorInput) {
        ByteReader byteReader = (ByteReader) data;
        byte[] bytes = byteReader.data;
        int temp = 0;
        bufferedExtractorInput.peekFullyAllowEnd(bytes, 0, 1, false);
        int firstByte = byteReader.data[0] & 255;
        int value = firstByte;
        if (firstByte == 0) {
            return Long.MIN_VALUE;
        } else {
            int mask = 128;
            int extraBytes = 0;

            int length;
            int bytesRead;
            // The position of the first set bit gives the encoded length.
            do {
                length = extraBytes + 1;
                bytesRead = value & mask;
                if (bytesRead != 0) {
                    break;
                }

                mask >>= 1;
                ++extraBytes;
            } while (true);

            // The length-marker bit is cleared before the following bytes are appended big-endian.
            value = value & ~mask;
            bufferedExtractorInput.peekFullyAllowEnd(byteReader.data, 1, length - 1, false);

            while (temp < length - 1) {
                value <<= 8;
                mask = byteReader.data[temp + 1] & 255;
                value += mask;
                temp++;

            }
            // count accumulates the bytes consumed across calls.
            this.count += length;
            return value;

        }

    }

    /**
     * Doubles capacity when the array is full. Example: capacity 4 holding 4 values grows to 8
     * before the fifth value is stored.
     */
    public void appendLong(long longVal) {
        int index = this.count;
        long[] array = (long[]) this.data;
        if (index == array.length) {
            this.data = Arrays.copyOf(array, index + index);
        }

        ((long[]) this.data)[this.count++] = longVal;
    }
    /**
     * Grows to the larger of twice the capacity or the exact need. Example: capacity 4 holding 3,
     * appending 10 values needs 13, so the array becomes 13 long.
     */
    public void appendLongs(long[] longArray) {
        int arrayLen = longArray.length;
        int newLen = this.count + arrayLen;
        long[] localLongs = (long[]) this.data;
        int oldLen = localLongs.length;
        if (newLen > oldLen) {
            this.data = Arrays.copyOf(localLongs, Math.max(oldLen * 2, newLen));
        }

        System.arraycopy(longArray, 0, (long[]) this.data, this.count, arrayLen);
        this.count = newLen;
    }

}
