package unnamed;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import org.junit.Test;

/** Rules the media and cache code rests on: timestamp offsets, capped reads, the cache header. */
public class MediaRulesTest {
    @Test
    public void firstSampleFixesTheOffsetAndMaxValueTurnsAdjustmentOff() {
        TimestampAdjuster adjuster = new TimestampAdjuster();
        assertEquals(0L, adjuster.adjustSampleTimestamp(5000L));
        assertEquals(1000L, adjuster.adjustSampleTimestamp(6000L));

        adjuster.reset(Long.MAX_VALUE);
        assertEquals(7000L, adjuster.adjustSampleTimestamp(7000L));
    }

    @Test
    public void constantBitrateSeeksLandOnBlockBoundaries() {
        ConstantBitrateSeekMap map = new ConstantBitrateSeekMap(128000, 4, 100L + 160000L, 100L);
        assertEquals(10_000_000L, map.getDurationUs());

        SeekPoint points = map.getSeekPoints(1_000_003L);
        assertEquals(new SeekPosition(1_000_000L, 16100L), points.first);
        assertEquals(new SeekPosition(1_000_250L, 16104L), points.second);

        ConstantBitrateSeekMap unknownEnd = new ConstantBitrateSeekMap(128000, -1, -1L, 100L);
        SeekPoint start = unknownEnd.getSeekPoints(5_000_000L);
        assertEquals(new SeekPosition(0L, 100L), start.first);
        assertEquals(start.first, start.second);
    }

    @Test
    public void overlapAddCrossFadesInterleavedChannels() {
        short[] a = {4, 100, 4, 100, 4, 100, 4, 100};
        short[] b = {8, 0, 8, 0, 8, 0, 8, 0};
        short[] out = new short[8];
        TimeStretcher.overlapAdd(4, 2, out, 0, a, 0, b, 0);
        org.junit.Assert.assertArrayEquals(new short[] {4, 100, 5, 75, 6, 50, 7, 25}, out);
    }

    @Test
    public void limitedStreamStopsAtItsCap() throws IOException {
        LimitedInputStream in = new LimitedInputStream(new ByteArrayInputStream(new byte[] {1, 2, 3, 4, 5}), 3);
        byte[] buffer = new byte[10];
        assertEquals(2, in.read(buffer, 0, 2));
        assertEquals(1, in.skip(5));
        assertEquals(-1, in.read());
        assertEquals(-1, in.read(buffer, 0, 10));
    }

    @Test
    public void cacheHeaderRoundTripsThroughItsFile() throws IOException {
        File file = Files.createTempFile("cache", ".hdr").toFile();
        CacheHeader header = new CacheHeader(2, 17, 1234567890123L, 4096L);
        header.write(file);
        assertEquals(24L, file.length());
        assertEquals(header, CacheHeader.read(file));
        file.delete();
    }
}
