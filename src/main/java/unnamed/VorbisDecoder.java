/*
 * Reads the three Vorbis header packets and then computes a sample count for each audio packet.
 * parseSetup is called with successive packets. The first fills info from the identification
 * header, and the second fills codebooks from the comment header. The third is walked bit by bit
 * to collect the modes into setup, after which output.config receives the audio format.
 * readPacketSamples needs setup. It uses each packet's mode to pick a block size and derives
 * samples from the overlap with the previous block. resetState and setPosition adjust that overlap
 * tracking.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

public final class VorbisDecoder extends BaseDecoder {

    /**
     * Block size of the last audio packet; it is meaningful only while hasPrevious is true.
     */
    public int previousBlockSize;
    public ServiceHolder2 codebooks;
    public CodebookState setup;
    public boolean hasPrevious;
    public VorbisInfo info;

    @Override
    public final long readPacketSamples(ByteReader packet) {
        byte[] data = packet.data;
        int samples = 0;
        byte header = data[0];
        if ((header & 1) == 1) {
            return -1L;
        }
        CodebookState setup = this.setup;
        ParcelUtils.checkStateNotNull(setup);
        // Shifts out the packet-type bit and masks modeBits bits, since shift binds tighter than
        // &. With modeBits 2 and first byte 0x06, (6 >> 1) & (255 >>> 6) = 3 & 3 = mode 3.
        int modeIndex = header >> 1 & 255 >>> 8 - setup.modeBits;
        boolean blockFlag = ((Mode2[]) setup.modes)[modeIndex].blockFlag;
        VorbisInfo info = (VorbisInfo) setup.info;
        int blockSize;
        if (!blockFlag) {
            blockSize = info.blockSize0;
        } else {
            blockSize = info.blockSize1;
        }
        if (this.hasPrevious) {
            // The first packet after a reset has no previous block and counts 0. Otherwise, a
            // previous 256 and a current 2048 give (256 + 2048) / 4 = 576.
            samples = (this.previousBlockSize + blockSize) / 4;
        }

        // append the sample count as four little-endian bytes
        byte[] current = packet.data;
        int length = current.length;
        int newLimit = packet.limit + 4;
        // Grows the backing array by copying only when it cannot hold four more bytes. Either way
        // the count lands in the last four positions below the new limit.
        if (length < newLimit) {
            byte[] grown = Arrays.copyOf(current, newLimit);
            packet.reset(grown.length, grown);
        } else {
            packet.setLimit(newLimit);
        }
        long count = samples;
        byte[] target = packet.data;
        int limit = packet.limit;
        target[limit - 4] = (byte) (count & 0xffL);
        target[limit - 3] = (byte) (count >>> 8 & 0xffL);
        target[limit - 2] = (byte) (count >>> 16 & 0xffL);
        target[limit - 1] = (byte) (count >>> 24 & 0xffL);
        // Recorded so the next packet overlaps with this one.
        this.hasPrevious = true;
        this.previousBlockSize = blockSize;
        return count;
    }

    @Override
    public final void resetState(boolean fullReset) {
        super.resetState(fullReset);
        if (fullReset) {
            this.setup = null;
            this.info = null;
            this.codebooks = null;
        }

        this.previousBlockSize = 0;
        this.hasPrevious = false;
    }

    @Override
    public final boolean parseSetup(ByteReader packet, long packetPosition, AdHolder2 output) throws ParserException {
        // Once setup exists no more headers are expected, and false is returned. output.config
        // must already be non-null, or getClass throws.
        if (this.setup != null) {
            ((Config2) output.config).getClass();
            return false;
        }
        VorbisInfo info = this.info;
        CodebookState parsed;
        if (info == null) {
            // identification header
            AudioUtil.verifyHeader(1, packet, false);
            // Skips the 32-bit version.
            packet.readUnsignedIntLe();
            int channels = packet.readUnsignedByte();
            int sampleRate = packet.readUnsignedIntLe();
            int maxValue = packet.readIntLe();
            // Non-positive bitrates are treated as unknown and stored as -1.
            int bitrateMax = maxValue <= 0 ? -1 : maxValue;
            int nominalValue = packet.readIntLe();
            int bitrateNominal = nominalValue <= 0 ? -1 : nominalValue;
            // Skips the minimum bitrate, which the format built later does not use.
            packet.readIntLe();
            int blockSizes = packet.readUnsignedByte();
            // Each nibble is a power-of-two exponent. A byte 0xB8 gives blockSize0 = 2^8 = 256 and
            // blockSize1 = 2^11 = 2048.
            int blockSize0 = (int) Math.pow(2.0, blockSizes & 0xf);
            int blockSize1 = (int) Math.pow(2.0, (blockSizes & 0xf0) >> 4);
            // Skips the framing byte after the block sizes.
            packet.readUnsignedByte();
            // Keeps the bytes up to the limit, which become the first entry of the initialization
            // data.
            byte[] headerData = Arrays.copyOf(packet.data, packet.limit);
            VorbisInfo idHeader = new VorbisInfo();
            idHeader.channels = channels;
            idHeader.sampleRate = sampleRate;
            idHeader.bitrateMax = bitrateMax;
            idHeader.bitrateNominal = bitrateNominal;
            idHeader.blockSize0 = blockSize0;
            idHeader.blockSize1 = blockSize1;
            idHeader.data = headerData;
            this.info = idHeader;
            parsed = null;
        } else {
            ServiceHolder2 codebooks = this.codebooks;
            if (codebooks != null) {
                // setup header
                int limit = packet.limit;
                // The full packet is copied before reading, because these raw bytes become the
                // second initialization entry.
                byte[] setupData = new byte[limit];
                System.arraycopy(packet.data, 0, setupData, 0, limit);
                AudioUtil.verifyHeader(5, packet, false);
                // The count is stored minus one, so a zero byte still means one codebook.
                int codebookCount = packet.readUnsignedByte() + 1;
                BitReader reader = new BitReader(packet.data);
                // Moves the bit reader to the byte the packet reader has already reached.
                reader.skipBits(packet.position * 8);

                for (int codebook = 0; codebook < codebookCount; codebook++) {
                    // Each codebook must start with this fixed 24-bit value; anything else throws,
                    // reporting the current bit position.
                    if (reader.readBits(24) != 5653314) {
                        int bitPosition = reader.byteOffset * 8 + reader.bitOffset;
                        throw MessageUtil.parserError(-17446157154357L, new StringBuilder(), bitPosition, null);
                    }
                    int dimensions = reader.readBits(16);
                    int entries = reader.readBits(24);
                    // Unordered lengths: in sparse mode a flag bit per entry tells whether a 5-bit
                    // length follows, otherwise every entry has one. Ordered lengths: a 5-bit
                    // start length, then run counts.
                    if (!reader.readBit()) {
                        boolean sparse = reader.readBit();
                        for (int entry = 0; entry < entries; entry++) {
                            if (sparse) {
                                if (reader.readBit()) {
                                    reader.skipBits(5);
                                }
                            } else {
                                reader.skipBits(5);
                            }
                        }
                    } else {
                        reader.skipBits(5);
                        // each step reads the length of the next run of entries
                        for (int entry = 0; entry < entries; entry += reader.readBits(AudioUtil.bitLength(entries - entry))) {}
                    }

                    int lookupType = reader.readBits(4);
                    if (lookupType > 2) {
                        throw MessageUtil.parserError(-17136919509045L, new StringBuilder(), lookupType, null);
                    }
                    // Types 1 and 2 skip two 32-bit values, read the value width and skip one flag
                    // bit. They then skip lookupValues * valueBits bits.
                    if (lookupType == 1 || lookupType == 2) {
                        reader.skipBits(32);
                        reader.skipBits(32);
                        int valueBits = reader.readBits(4) + 1;
                        reader.skipBits(1);
                        long lookupValues;
                        if (lookupType == 1) {
                            if (dimensions != 0) {
                                // For type 1 with 256 entries in 2 dimensions this gives
                                // floor(256^(1/2)) = 16 values. At 4 bits each, 64 bits are
                                // skipped.
                                lookupValues = (long) Math.floor(Math.pow(entries, 1.0 / dimensions));
                            } else {
                                lookupValues = 0L;
                            }
                        } else {
                            lookupValues = (long) dimensions * entries;
                        }
                        reader.skipBits((int) (lookupValues * valueBits));
                    }
                }

                // time domain transforms
                int transformCount = reader.readBits(6) + 1;
                for (int transform = 0; transform < transformCount; transform++) {
                    // Each time-domain entry must be zero, or parsing stops with an exception.
                    if (reader.readBits(16) != 0) {
                        throw ParserException.create(null, StringDecoder.decode(-15672335661109L));
                    }
                }

                // floors
                int floorCount = reader.readBits(6) + 1;
                for (int floor = 0; floor < floorCount; floor++) {
                    int floorType = reader.readBits(16);
                    // Type 0 skips fixed-width fields plus one byte per book. Type 1 reads
                    // partition classes and class dimensions and skips subclass books. Its X
                    // values are skipped last; any other type throws.
                    if (floorType != 0) {
                        if (floorType != 1) {
                            throw MessageUtil.parserError(-16209206573109L, new StringBuilder(), floorType, null);
                        }
                        int partitions = reader.readBits(5);
                        int[] partitionClasses = new int[partitions];
                        int maxClass = -1;
                        for (int partition = 0; partition < partitions; partition++) {
                            int partitionClass = reader.readBits(4);
                            partitionClasses[partition] = partitionClass;
                            if (partitionClass > maxClass) {
                                maxClass = partitionClass;
                            }
                        }
                        int classCount = maxClass + 1;
                        int[] classDimensions = new int[classCount];
                        for (int classIndex = 0; classIndex < classCount; classIndex++) {
                            classDimensions[classIndex] = reader.readBits(3) + 1;
                            int subclassBits = reader.readBits(2);
                            if (subclassBits > 0) {
                                reader.skipBits(8);
                            }
                            // A class with subclassBits 2 has 1 << 2 = 4 subclass book bytes.
                            for (int subclass = 0; subclass < 1 << subclassBits; subclass++) {
                                reader.skipBits(8);
                            }
                        }
                        reader.skipBits(2);
                        int rangeBits = reader.readBits(4);
                        int total = 0;
                        int read = 0;
                        // read carries across partitions, so each X value is skipped exactly once.
                        // Two partitions of classes 0 and 1 with dimensions 2 and 3 skip 5 *
                        // rangeBits bits.
                        for (int partition = 0; partition < partitions; partition++) {
                            total += classDimensions[partitionClasses[partition]];
                            for (; read < total; read++) {
                                reader.skipBits(rangeBits);
                            }
                        }
                    } else {
                        reader.skipBits(8);
                        reader.skipBits(16);
                        reader.skipBits(16);
                        reader.skipBits(6);
                        reader.skipBits(8);
                        int bookCount = reader.readBits(4) + 1;
                        for (int book = 0; book < bookCount; book++) {
                            reader.skipBits(8);
                        }
                    }
                }

                // residues
                int residueCount = reader.readBits(6) + 1;
                for (int residue = 0; residue < residueCount; residue++) {
                    // Residue types above 2 are rejected. Three 24-bit fields follow, then the
                    // classification count and a classbook byte.
                    if (reader.readBits(16) > 2) {
                        throw ParserException.create(null, StringDecoder.decode(-15899968927797L));
                    }
                    reader.skipBits(24);
                    reader.skipBits(24);
                    reader.skipBits(24);
                    int classifications = reader.readBits(6) + 1;
                    reader.skipBits(8);
                    int[] cascade = new int[classifications];
                    for (int classification = 0; classification < classifications; classification++) {
                        int lowBits = reader.readBits(3);
                        // A cascade value is 3 low bits plus an optional 5-bit high part times 8.
                        // With low bits 3 and high part 1 it is 11, binary 1011.
                        cascade[classification] = (reader.readBit() ? reader.readBits(5) : 0) * 8 + lowBits;
                    }
                    for (int classification = 0; classification < classifications; classification++) {
                        for (int bit = 0; bit < 8; bit++) {
                            // One 8-bit book follows per set cascade bit, so a cascade of 11 skips
                            // three bytes.
                            if ((cascade[classification] & 1 << bit) != 0) {
                                reader.skipBits(8);
                            }
                        }
                    }
                }

                // mappings
                int mappingCount = reader.readBits(6) + 1;
                for (int mapping = 0; mapping < mappingCount; mapping++) {
                    int mappingType = reader.readBits(16);
                    // A non-zero mapping type is logged as a warning and the loop moves on to the
                    // next mapping without reading more bits for it.
                    if (mappingType != 0) {
                        String message = MessageUtil.describe(-15539191674933L, new StringBuilder(), mappingType);
                        StringDecoder.decode(-16269336115253L);
                        CoroutineUtils.logWarning(message);
                    } else {
                        int submaps;
                        if (reader.readBit()) {
                            submaps = reader.readBits(4) + 1;
                        } else {
                            submaps = 1;
                        }
                        boolean hasCoupling = reader.readBit();
                        int channels = info.channels;
                        if (hasCoupling) {
                            // Each coupling step holds two channel numbers, each
                            // bitLength(channels - 1) bits wide.
                            int couplingSteps = reader.readBits(8) + 1;
                            for (int step = 0; step < couplingSteps; step++) {
                                int maxChannel = channels - 1;
                                reader.skipBits(AudioUtil.bitLength(maxChannel));
                                reader.skipBits(AudioUtil.bitLength(maxChannel));
                            }
                        }
                        // These 2 reserved bits must be zero.
                        if (reader.readBits(2) != 0) {
                            throw ParserException.create(null, StringDecoder.decode(-16316580755509L));
                        }
                        // A per-channel 4-bit mux is present only when there is more than one
                        // submap.
                        if (submaps > 1) {
                            for (int channel = 0; channel < channels; channel++) {
                                reader.skipBits(4);
                            }
                        }
                        // Each submap holds three 8-bit fields, all skipped.
                        for (int submap = 0; submap < submaps; submap++) {
                            reader.skipBits(8);
                            reader.skipBits(8);
                            reader.skipBits(8);
                        }
                    }
                }

                // modes
                int lastMode = reader.readBits(6);
                int modeCount = lastMode + 1;
                Mode2[] modes = new Mode2[modeCount];
                // Only the block flag is kept for each mode; the 16-, 16- and 8-bit fields after
                // it are read and dropped.
                for (int mode = 0; mode < modeCount; mode++) {
                    boolean blockFlag = reader.readBit();
                    reader.readBits(16);
                    reader.readBits(16);
                    reader.readBits(8);
                    modes[mode] = new Mode2(1, blockFlag);
                }
                // The setup header must end with a set framing bit.
                if (!reader.readBit()) {
                    throw ParserException.create(null, StringDecoder.decode(-16020228012085L));
                }
                // bitLength(lastMode) becomes the mask width that readPacketSamples uses to pick a
                // mode from each packet.
                parsed = new CodebookState(info, codebooks, setupData, modes, AudioUtil.bitLength(lastMode));
            } else {
                // comment header
                this.codebooks = AudioUtil.readCommentHeader(packet, true, true);
                parsed = null;
            }
        }

        this.setup = parsed;
        // A null result means more header packets are needed, so true is returned without touching
        // the output.
        if (parsed == null) {
            return true;
        }
        ArrayList initData = new ArrayList<>();
        VorbisInfo header = (VorbisInfo) parsed.info;
        // Initialization data holds the identification bytes first and the setup bytes second.
        initData.add(header.data);
        initData.add((byte[]) parsed.setupData);
        TrackList trackList = AudioUtil.toTrackList(EmptyHolder.copyOf(((ServiceHolder2) parsed.comments).comments));
        FormatBuilder builder = new FormatBuilder();
        builder.setMimeType(StringDecoder.decode(-17390322579509L));
        builder.averageBitrate = header.bitrateNominal;
        builder.peakBitrate = header.bitrateMax;
        builder.channelCount = header.channels;
        builder.sampleRate = header.sampleRate;
        builder.initializationData = initData;
        builder.trackList = trackList;
        output.config = new Config2(builder);
        return true;
    }

    @Override
    public final void setPosition(long position) {
        this.position = position;
        this.hasPrevious = position != 0L;
        VorbisInfo info = this.info;
        this.previousBlockSize = info != null ? info.blockSize0 : 0;
    }
}
