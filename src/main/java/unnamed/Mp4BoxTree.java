/*
 * Parses a flat run of chunks, each an integer type and an integer size followed by its payload,
 * into a tree of typed header objects, and recurses into list chunks to build nested trees. The
 * shared ByteReader carries position and limit through the recursion. Each chunk is read under a
 * limit set to its end. The reader then jumps to that end and restores the caller's limit. A
 * stream header seen earlier in the same list sets a local track type, which decides how a later
 * stream-format chunk is decoded, and findBox then picks a child by exact class.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

public final class Mp4BoxTree implements Countable {
    /**
     * Parsed chunks in read order; chunk types the parser does not recognize are left out.
     */
    public final EmptyList children;
    /**
     * The caller's type for the top level, or for a nested tree the int read right after the list
     * chunk's header; count() reports it.
     */
    public final int type;

    public Mp4BoxTree(int type, EmptyList emptyList) {
        this.type = type;
        this.children = emptyList;
    }

    /**
     * Reads chunks until 8 or fewer bytes remain before the limit, so a trailing fragment too
     * short for a header is ignored.
     */
    public static Mp4BoxTree parse(int type, ByteReader byteReader) {
        Logging.log(4, StringDecoder.decode(-1070438994147381L));
        // Growable backing array for recognized chunks; count tracks how many slots are filled.
        Object[] boxes = new Object[4];
        int limit = byteReader.limit;
        int count = 0;
        // -2 means no stream header has been seen in this list yet; being local, a header in one
        // list never affects a format chunk in another.
        int trackType = -2;
        while (byteReader.remaining() > 8) {
            int boxType = byteReader.readInt();
            int boxSize = byteReader.readInt();
            // The size excludes the 8 header bytes: a header at 100 leaves the position at 108, so
            // a size of 56 gives an end of 164.
            int boxEnd = byteReader.position + boxSize;
            // Confines every read for this chunk, including a nested list's parse, to its declared
            // end.
            byteReader.setLimit(boxEnd);
            Countable box = null;
            if (boxType == 1414744396) {
                // "LIST" chunk: its children are parsed recursively
                box = parse(byteReader.readInt(), byteReader);
            } else {
                // Stays 0 unless an audio format chunk still has bytes left for an extra-data
                // length.
                int extraDataSize = 0;
                switch (boxType) {
                    case 1718776947:
                        // "strf": stream format, read according to the current track type
                        if (trackType == 2) {
                            // Track type 2: after 4 skipped bytes come width and height, then
                            // after 4 more the codec code, which the switch maps to a format type.
                            byteReader.skip(4);
                            int width = byteReader.readInt();
                            int height = byteReader.readInt();
                            byteReader.skip(4);
                            int codec = byteReader.readInt();
                            String formatType = null;
                            switch (codec) {
                                case 808802372:
                                case 877677894:
                                case 1145656883:
                                case 1145656920:
                                case 1482049860:
                                case 1684633208:
                                case 2021026148:
                                    formatType = StringDecoder.decode(-265287244970037L);
                                    break;
                                case 826496577:
                                case 828601953:
                                case 875967048:
                                    formatType = StringDecoder.decode(-265493403400245L);
                                    break;
                                case 842289229:
                                    formatType = StringDecoder.decode(-265446158759989L);
                                    break;
                                case 859066445:
                                    formatType = StringDecoder.decode(-265398914119733L);
                                    break;
                                case 1196444237:
                                case 1735420525:
                                    formatType = StringDecoder.decode(-265347374512181L);
                                    break;
                            }
                            // An unmapped codec reports a message containing the codec number and
                            // leaves box null, so nothing is added.
                            if (formatType == null) {
                                String message = StringHelpers.appendIntAndBuild(-266665929472053L, new StringBuilder(), codec);
                                StringDecoder.decode(-266859203000373L);
                                CoroutineUtils.fail(message);
                            } else {
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.width = width;
                                formatBuilder.height = height;
                                formatBuilder.setType(formatType);
                                box = new TypedBoxWrapper(new Config2(formatBuilder));
                            }
                        } else if (trackType == 1) {
                            // Track type 1: a format tag chooses the audio type; an unknown tag
                            // reports itself and adds no chunk.
                            int formatTag = byteReader.readByte();
                            String audioType;
                            if (formatTag == 1) {
                                audioType = StringDecoder.decode(-265914310195253L);
                            } else if (formatTag == 85) {
                                audioType = StringDecoder.decode(-265579302746165L);
                            } else if (formatTag == 255) {
                                audioType = StringDecoder.decode(-266060339083317L);
                            } else if (formatTag == 8192) {
                                audioType = StringDecoder.decode(-266017389410357L);
                            } else if (formatTag == 8193) {
                                audioType = StringDecoder.decode(-265957259868213L);
                            } else {
                                audioType = null;
                            }
                            if (audioType == null) {
                                String message = StringHelpers.appendIntAndBuild(-264986597259317L, new StringBuilder(), formatTag);
                                StringDecoder.decode(-265175575820341L);
                                CoroutineUtils.fail(message);
                            } else {
                                int channelCount = byteReader.readByte();
                                int sampleRate = byteReader.readInt();
                                byteReader.skip(6);
                                int bitsPerSample = byteReader.readByte();
                                // The encoding derived from bits per sample is applied only for
                                // one audio type and only when nonzero.
                                int encoding = ArraySearch.search(bitsPerSample);
                                // The extra-data length is optional: with no bytes left it stays 0
                                // and a zero-length array is read.
                                if (byteReader.remaining() > 0) {
                                    extraDataSize = byteReader.readByte();
                                }
                                byte[] extraData = new byte[extraDataSize];
                                byteReader.readBytes(extraData, 0, extraDataSize);
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.setType(audioType);
                                formatBuilder.channelCount = channelCount;
                                formatBuilder.sampleRate = sampleRate;
                                if (StringDecoder.decode(-265252885231669L).equals(audioType) && encoding != 0) {
                                    formatBuilder.pcmEncoding = encoding;
                                }
                                // Extra data becomes initialization data only for one audio type
                                // and only when non-empty.
                                if (StringDecoder.decode(-265845590718517L).equals(audioType) && extraDataSize > 0) {
                                    formatBuilder.initializationData = EmptyHolder.wrap(extraData);
                                }
                                box = new TypedBoxWrapper(new Config2(formatBuilder));
                            }
                        } else {
                            // Any other track type, including 3 and the -1 and -2 markers, reports
                            // the described type and adds no chunk.
                            String prefix = StringDecoder.decode(-265626547386421L);
                            String trackTypeName = ArraySearch.describe(trackType);
                            StringDecoder.decode(-264179143407669L);
                            CoroutineUtils.fail(prefix.concat(trackTypeName));
                        }
                        break;
                    case 1751742049: {
                        // "avih": main header
                        int frameDurationUs = byteReader.readInt();
                        byteReader.skip(8);
                        int flags = byteReader.readInt();
                        int totalFrames = byteReader.readInt();
                        byteReader.skip(4);
                        byteReader.readInt();
                        byteReader.skip(12);
                        box = new TrackHeaderBox(frameDurationUs, flags, totalFrames);
                        break;
                    }
                    case 1752331379: {
                        // "strh": stream header
                        int streamType = byteReader.readInt();
                        byteReader.skip(12);
                        byteReader.readInt();
                        int scale = byteReader.readInt();
                        int rate = byteReader.readInt();
                        byteReader.skip(4);
                        int length = byteReader.readInt();
                        int bufferSize = byteReader.readInt();
                        byteReader.skip(8);
                        box = new SampleEntryBox(streamType, scale, rate, length, bufferSize);
                        break;
                    }
                    case 1852994675:
                        // "strn": stream name
                        box = new TextBox(byteReader.readString(byteReader.remaining(), StandardCharsets.UTF_8));
                        break;
                }
            }
            if (box != null) {
                // A kept chunk reporting the stream-header code is cast to SampleEntryBox so its
                // stream type can set trackType.
                if (box.count() == 1752331379) {
                    // a stream header decides how the following stream format is read
                    int streamType = ((SampleEntryBox) box).streamType;
                    // Three stream type codes map to track types 2, 1 and 3; any other is reported
                    // in hex and sets -1, so a following format chunk is not decoded.
                    if (streamType != 1935960438) {
                        if (streamType != 1935963489) {
                            if (streamType != 1937012852) {
                                StringHelpers.failWith(String.valueOf(Integer.toHexString(streamType)), -266962282215477L, -267125490972725L);
                                trackType = -1;
                            } else {
                                trackType = 3;
                            }
                        } else {
                            trackType = 1;
                        }
                    } else {
                        trackType = 2;
                    }
                }
                int length = boxes.length;
                int newCount = count + 1;
                // The array is copied larger only when growCapacity returns more than its length;
                // a fifth chunk asks with length 4 and count 5.
                int capacity = BaseArrayBuilder.growCapacity(length, newCount);
                if (capacity > length) {
                    boxes = Arrays.copyOf(boxes, capacity);
                }
                boxes[count] = box;
                count = newCount;
            }
            // Skips whatever this chunk's parser left unread and restores the list's limit before
            // the next header.
            byteReader.setPosition(boxEnd);
            byteReader.setLimit(limit);
        }
        // Only the first count entries become children.
        return new Mp4BoxTree(type, EmptyHolder.fromArray(count, boxes));
    }

    /**
     * Returns the first child whose class is exactly boxClass; subclasses do not match, and null
     * means none.
     */
    public final Countable findBox(Class boxClass) {
        EmptyList emptyList = this.children;
        int size = emptyList.size;
        for (int i = 0; i < size; i++) {
            Countable countable = (Countable) emptyList.get(i);
            if (countable.getClass() == boxClass) {
                return countable;
            }
        }
        return null;
    }

    /**
     * Reports the list type, so a nested tree is identified through Countable like other children.
     */
    @Override // unnamed.Countable
    public final int count() {
        return this.type;
    }
}
