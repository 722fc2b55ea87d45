package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media readers, subtitle cues, timelines, in-memory sources and audio trimming. */
@RunWith(Enclosed.class)
public class MediaTest {
    /** Pure Java rules: no Android classes involved. */
    public static class Plain {
        @Test
        public void trimmingDropsLeadingFramesAndHoldsBackTheTail() throws Exception {
            TrimmingAudioProcessor trimmer = new TrimmingAudioProcessor();
            trimmer.trimStartFrames = 1;
            trimmer.trimEndFrames = 1;
            AudioFormat2 mono16 = new AudioFormat2(44100, 1, 2);
            assertEquals(mono16, trimmer.configure(mono16));
            trimmer.flush();

            trimmer.queueInput(ByteBuffer.wrap(new byte[] {1, 1, 2, 2, 3, 3, 4, 4}));
            ByteBuffer out = trimmer.getOutput();
            byte[] emitted = new byte[out.remaining()];
            out.get(emitted);
            assertArrayEquals(new byte[] {2, 2, 3, 3}, emitted);

            trimmer.queueEndOfStream();
            assertEquals(0, trimmer.getOutput().remaining());
            assertEquals(2L, trimmer.totalSkippedFrames);
            assertTrue(trimmer.isEnded());

            TrimmingAudioProcessor idle = new TrimmingAudioProcessor();
            assertSame(AudioFormat2.NOT_SET, idle.configure(mono16));
            assertFalse(idle.isActive());
            assertThrows(AudioProcessingException.class, () -> idle.configure(new AudioFormat2(44100, 1, 4)));
        }

        @Test
        public void placeholderTimelineSwapsTheSinglePeriodUid() {
            SinglePeriodTimeline single = new SinglePeriodTimeline(5_000_000L, 4_000_000L, false, null, null);
            Timeline timeline = new PlaceholderTimeline(single, SinglePeriodTimeline.UID, SinglePeriodTimeline.UID);

            PositionInfo period = timeline.getPeriod(0, new PositionInfo(), true);
            assertSame(PlaceholderTimeline.PLACEHOLDER, period.periodUid);
            assertEquals(5_000_000L, period.durationUs);
            assertNull(timeline.getPeriod(0, new PositionInfo(), false).periodUid);
            assertSame(PlaceholderTimeline.PLACEHOLDER, timeline.getUidOfPeriod(0));
            assertEquals(0, timeline.getIndexOfPeriod(PlaceholderTimeline.PLACEHOLDER));
            assertEquals(-1, timeline.getIndexOfPeriod(new Object()));

            PlayerState window = timeline.getWindow(0, new PlayerState(), 0L);
            assertSame(PlayerState.PLACEHOLDER_OBJECT, window.periodUid);
            assertEquals(4_000_000L, window.durationUs);
            assertThrows(IndexOutOfBoundsException.class, () -> single.getPeriod(1, new PositionInfo(), true));
        }
    }

    /** Paths that need Uri, Parcel or Bundle. */
    @RunWith(RobolectricTestRunner.class)
    public static class OnAndroid {
        private static final Uri URI = Uri.parse("file:///media.bin");

        private static byte[] readAll(DataSource source) throws IOException {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[3];
            for (int n; (n = source.read(chunk, 0, chunk.length)) != -1; ) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        }

        private static BufferedExtractorInput input(byte[] data) throws IOException {
            ByteArrayInput source = new ByteArrayInput(data);
            source.open(new DataSpec(URI, 0, -1));
            return new BufferedExtractorInput(source, 0, data.length);
        }

        @Test
        public void prefixedSourceReadsThePrefixThenTheUpstream() throws IOException {
            byte[] whole = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            DataSourceFactory upstream = () -> new ByteArrayInput(whole);
            DataSource source = new MultiDispatcher(13, new byte[] {0, 1, 2, 3}, upstream).buildDataSource();

            source.open(new DataSpec(URI, 2, -1));
            assertArrayEquals(new byte[] {2, 3, 4, 5, 6, 7, 8, 9}, readAll(source));
            source.close();

            source.open(new DataSpec(URI, 3, 4));
            assertArrayEquals(new byte[] {3, 4, 5, 6}, readAll(source));
            source.close();

            assertEquals(4L, source.open(new DataSpec(URI, 6, -1)));
            assertArrayEquals(new byte[] {6, 7, 8, 9}, readAll(source));
            source.close();

            assertThrows(IOException.class, () -> new ByteArrayInput(whole).open(new DataSpec(URI, 11, -1)));
        }

        @Test
        public void flvSniffWantsTheSignatureKnownFlagsAndAZeroFirstTagSize() throws IOException {
            byte[] header = {'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0};
            assertTrue(new FlvExtractor().sniff(input(header)));

            byte[] badFlags = header.clone();
            badFlags[4] = 8;
            assertFalse(new FlvExtractor().sniff(input(badFlags)));
            byte[] tagSize = header.clone();
            tagSize[12] = 1;
            assertFalse(new FlvExtractor().sniff(input(tagSize)));
            byte[] notFlv = header.clone();
            notFlv[2] = 'X';
            assertFalse(new FlvExtractor().sniff(input(notFlv)));
        }

        private static byte[] oggPage(int flags, byte[] segments, byte[] body) {
            ByteArrayOutputStream page = new ByteArrayOutputStream();
            page.write('O');
            page.write('g');
            page.write('g');
            page.write('S');
            page.write(0);
            page.write(flags);
            page.writeBytes(new byte[20]);
            page.write(segments.length);
            page.writeBytes(segments);
            page.writeBytes(body);
            return page.toByteArray();
        }

        private static byte[] filled(int length, int value) {
            byte[] bytes = new byte[length];
            Arrays.fill(bytes, (byte) value);
            return bytes;
        }

        private static byte[] concat(byte[]... parts) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (byte[] part : parts) {
                out.writeBytes(part);
            }
            return out.toByteArray();
        }

        private static byte[] packet(PacketReader reader) {
            return Arrays.copyOf(reader.payloadBuffer.data, reader.payloadBuffer.limit);
        }

        @Test
        public void oggPacketsJoinAcrossPagesAfterLeadingJunk() throws IOException {
            byte[] first = oggPage(0, new byte[] {3, (byte) 255}, concat(filled(3, 7), filled(255, 8)));
            byte[] second = oggPage(1, new byte[] {2}, filled(2, 9));
            BufferedExtractorInput in = input(concat(new byte[] {1, 2, 3}, first, second));
            PacketReader reader = new PacketReader();

            assertTrue(reader.readPage(in));
            assertArrayEquals(filled(3, 7), packet(reader));
            assertTrue(reader.readPage(in));
            assertArrayEquals(concat(filled(255, 8), filled(2, 9)), packet(reader));
            assertFalse(reader.readPage(in));

            // A stream that starts mid-packet drops the continued segments and gives the next packet.
            PacketReader late = new PacketReader();
            assertTrue(late.readPage(input(oggPage(1, new byte[] {4, 2}, concat(filled(4, 5), filled(2, 6))))));
            assertArrayEquals(filled(2, 6), packet(late));
        }

        private static byte[] box(String type, byte[] body) {
            ByteBuffer box = ByteBuffer.allocate(8 + body.length);
            box.putInt(8 + body.length).put(type.getBytes(StandardCharsets.US_ASCII)).put(body);
            return box.array();
        }

        private static byte[] utf8(String text) {
            return text.getBytes(StandardCharsets.UTF_8);
        }

        @Test
        @SuppressWarnings("deprecation")
        public void webvttSampleBecomesCuesWithSettingsAndPlainText() {
            byte[] sample = concat(
                    box("vttc", concat(box("sttg", utf8("line:10% align:start position:20%,line-right size:50% line:x")),
                            box("payl", utf8("<b>Hi</b> &amp; bye")))),
                    box("vtte", new byte[0]),
                    box("vttc", box("payl", utf8("1 &lt; 2 &foo;"))));
            ByteArrayOutputStream written = new ByteArrayOutputStream();
            long[] metadata = new long[2];
            SubtitleTrack track = new SubtitleTrack(new unnamed.Config() {
                @Override
                public void format(Config2 format) {
                }

                @Override
                public void sampleData(int length, ByteReader data) {
                    written.write(data.data, data.position, length);
                    data.skipBytes(length);
                }

                @Override
                public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
                    metadata[0] = timeUs;
                    metadata[1] = flags;
                }
            });
            track.format = new FormatBuilder().build();

            new SwitchHolder(9).parseCues(sample, 0, sample.length, new CueBundleWriter(track, 1_000_000L, 1));
            assertArrayEquals(new long[] {1_000_000L, 1L}, metadata);

            Parcel parcel = Parcel.obtain();
            byte[] bytes = written.toByteArray();
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            Bundle result = parcel.readBundle(MediaTest.class.getClassLoader());
            parcel.recycle();
            ArrayList<Bundle> cues = null;
            for (String key : result.keySet()) {
                if (result.get(key) instanceof ArrayList) {
                    cues = (ArrayList<Bundle>) result.get(key);
                }
            }
            assertEquals(2, cues.size());

            Bundle set = cues.get(0);
            assertEquals("Hi & bye", set.getCharSequence(Cue.KEY_TEXT).toString());
            assertEquals(Layout.Alignment.ALIGN_NORMAL, set.getSerializable(Cue.KEY_TEXT_ALIGNMENT));
            assertEquals(0.1f, set.getFloat(Cue.KEY_LINE), 1e-6f);
            assertEquals(0, set.getInt(Cue.KEY_LINE_TYPE));
            assertEquals(0.2f, set.getFloat(Cue.KEY_POSITION), 1e-6f);
            assertEquals(2, set.getInt(Cue.KEY_POSITION_ANCHOR));
            // An end anchor at 20% leaves room for 20% only, less than the asked 50%.
            assertEquals(0.2f, set.getFloat(Cue.KEY_SIZE), 1e-6f);

            Bundle plain = cues.get(1);
            assertEquals("1 < 2 &foo;", plain.getCharSequence(Cue.KEY_TEXT).toString());
            assertEquals(Layout.Alignment.ALIGN_CENTER, plain.getSerializable(Cue.KEY_TEXT_ALIGNMENT));
            assertEquals(0.5f, plain.getFloat(Cue.KEY_POSITION), 1e-6f);
            assertEquals(1, plain.getInt(Cue.KEY_POSITION_ANCHOR));
            assertEquals(1.0f, plain.getFloat(Cue.KEY_SIZE), 1e-6f);
        }
    }
}
