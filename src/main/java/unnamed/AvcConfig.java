package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * An H.264 decoder configuration record (avcC): the NAL length field size, the parameter sets
 * (each prefixed with a 00 00 00 01 start code, as initialization data), and the picture size,
 * pixel aspect ratio and codecs string read from the first sequence parameter set.
 */
public final class AvcConfig {
    private static final float[] ASPECT_RATIOS = {1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f,
            24f / 11f, 20f / 11f, 32f / 11f, 80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f,
            4f / 3f, 3f / 2f, 2f};

    public final List initializationData;
    public final int lengthFieldSize;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public AvcConfig(List initializationData, int lengthFieldSize, int width, int height, float pixelWidthHeightRatio, String codecs) {
        this.initializationData = initializationData;
        this.lengthFieldSize = lengthFieldSize;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }

    public static AvcConfig parse(ByteReader data) throws ParserException {
        try {
            // Version, profile, profile compatibility and level come first.
            data.skipBytes(4);
            int lengthFieldSize = (data.readUnsignedByte() & 3) + 1;
            if (lengthFieldSize == 3) {
                throw new IllegalStateException();
            }
            ArrayList initializationData = new ArrayList();
            int spsCount = data.readUnsignedByte() & 31;
            for (int i = 0; i < spsCount; i++) {
                initializationData.add(readParameterSet(data));
            }
            int ppsCount = data.readUnsignedByte();
            for (int i = 0; i < ppsCount; i++) {
                initializationData.add(readParameterSet(data));
            }
            int width = -1;
            int height = -1;
            float ratio = 1.0f;
            String codecs = null;
            if (spsCount > 0) {
                byte[] sps = (byte[]) initializationData.get(0);
                int[] values = new int[3];
                float[] aspect = new float[1];
                BitReader bits = new BitReader(unescape(sps, 5, sps.length));
                parseSps(bits, values, aspect, sps);
                width = values[0];
                height = values[1];
                ratio = aspect[0];
                codecs = String.format("avc1.%02X%02X%02X", sps[5] & 255, sps[6] & 255, sps[7] & 255);
            }
            return new AvcConfig(initializationData, lengthFieldSize, width, height, ratio, codecs);
        } catch (ArrayIndexOutOfBoundsException | IllegalStateException e) {
            throw ParserException.create(e, "Error parsing AVC config");
        }
    }

    /** One parameter set: a 2-byte length and the unit, returned behind a start code. */
    private static byte[] readParameterSet(ByteReader data) {
        int length = data.readUnsignedShort();
        byte[] unit = new byte[length + 4];
        unit[3] = 1;
        data.readBytes(unit, 4, length);
        return unit;
    }

    /** Copies from..to of data, dropping each emulation prevention byte (the 3 of 00 00 03). */
    private static byte[] unescape(byte[] data, int from, int to) {
        byte[] out = new byte[to - from];
        int length = 0;
        int zeros = 0;
        for (int i = from; i < to; i++) {
            int b = data[i] & 255;
            if (zeros >= 2 && b == 3) {
                zeros = 0;
                continue;
            }
            zeros = b == 0 ? zeros + 1 : 0;
            out[length++] = (byte) b;
        }
        return Arrays.copyOf(out, length);
    }

    private static int readUe(BitReader bits) {
        int leadingZeros = 0;
        while (!bits.readBit()) {
            leadingZeros++;
        }
        return (1 << leadingZeros) - 1 + (leadingZeros > 0 ? bits.readBits(leadingZeros) : 0);
    }

    private static int readSe(BitReader bits) {
        int code = readUe(bits);
        return ((code + 1) / 2) * (code % 2 == 0 ? -1 : 1);
    }

    private static void skipScalingList(BitReader bits, int size) {
        int last = 8;
        int next = 8;
        for (int i = 0; i < size; i++) {
            if (next != 0) {
                next = (last + readSe(bits) + 256) % 256;
            }
            last = next == 0 ? last : next;
        }
    }

    /** Reads width and height (after cropping) into values and the pixel aspect ratio into aspect. */
    private static void parseSps(BitReader bits, int[] values, float[] aspect, byte[] sps) {
        int profileIdc = sps[5] & 255;
        // Profile, constraint flags and level were read from the raw bytes.
        bits.skipBits(24);
        readUe(bits);
        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244 || profileIdc == 44
                || profileIdc == 83 || profileIdc == 86 || profileIdc == 118 || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = readUe(bits);
            if (chromaFormatIdc == 3) {
                separateColourPlane = bits.readBit();
            }
            readUe(bits);
            readUe(bits);
            bits.skipBits(1);
            if (bits.readBit()) {
                int count = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < count; i++) {
                    if (bits.readBit()) {
                        skipScalingList(bits, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        readUe(bits);
        int picOrderCntType = readUe(bits);
        if (picOrderCntType == 0) {
            readUe(bits);
        } else if (picOrderCntType == 1) {
            bits.skipBits(1);
            readSe(bits);
            readSe(bits);
            int cycle = readUe(bits);
            for (int i = 0; i < cycle; i++) {
                readUe(bits);
            }
        }
        readUe(bits);
        bits.skipBits(1);
        int picWidthInMbs = readUe(bits) + 1;
        int picHeightInMapUnits = readUe(bits) + 1;
        boolean frameMbsOnly = bits.readBit();
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * picHeightInMapUnits;
        if (!frameMbsOnly) {
            bits.skipBits(1);
        }
        bits.skipBits(1);
        int width = picWidthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (bits.readBit()) {
            int cropLeft = readUe(bits);
            int cropRight = readUe(bits);
            int cropTop = readUe(bits);
            int cropBottom = readUe(bits);
            int cropUnitX;
            int cropUnitY;
            if (chromaFormatIdc == 0 || separateColourPlane) {
                cropUnitX = 1;
                cropUnitY = 2 - (frameMbsOnly ? 1 : 0);
            } else {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - (frameMbsOnly ? 1 : 0));
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }
        float ratio = 1.0f;
        if (bits.readBit() && bits.readBit()) {
            int aspectRatioIdc = bits.readBits(8);
            if (aspectRatioIdc == 255) {
                int sarWidth = bits.readBits(16);
                int sarHeight = bits.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    ratio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < ASPECT_RATIOS.length) {
                ratio = ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        values[0] = width;
        values[1] = height;
        aspect[0] = ratio;
    }
}
