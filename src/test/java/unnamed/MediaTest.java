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

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.experimental.runners.Enclosed;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** FLV and Ogg reading, WebVTT cues, timelines, in-memory sources and audio trimming. */
@RunWith(Enclosed.class)
public class MediaTest {
    /** One track's output as a reader sends it: format, sample bytes, and (time, flags, size) per sample. */
    static final class Track implements unnamed.Config {
        Config2 format;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
        final List<long[]> samples = new ArrayList<>();

        @Override
        public void format(Config2 format) {
            this.format = format;
        }

        @Override
        public void sampleData(int length, ByteReader source) {
            data.write(source.data, source.position, length);
            source.skipBytes(length);
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, Object cryptoData) {
            samples.add(new long[] {timeUs, flags, size});
        }
    }

    /** Tracks keyed by id * 10 + type, and the last seek map. */
    static final class Output implements ExtractorOutput {
        final Map<Integer, Track> tracks = new HashMap<>();
        ReadableSource seekMap;

        @Override
        public unnamed.Config track(int id, int type) {
            return tracks.computeIfAbsent(id * 10 + type, key -> new Track());
        }

        @Override
        public void endTracks() {
        }

        @Override
        public void setSeekMap(ReadableSource seekMap) {
            this.seekMap = seekMap;
        }
    }

    static byte[] concat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] part : parts) {
            out.writeBytes(part);
        }
        return out.toByteArray();
    }

    static byte[] bytes(int... values) {
        byte[] out = new byte[values.length];
        for (int i = 0; i < values.length; i++) {
            out[i] = (byte) values[i];
        }
        return out;
    }

    static byte[] filled(int length, int value) {
        byte[] out = new byte[length];
        Arrays.fill(out, (byte) value);
        return out;
    }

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
            trimmer.queueInput(ByteBuffer.wrap(bytes(1, 1, 2, 2, 3, 3, 4, 4)));
            assertEquals(ByteBuffer.wrap(bytes(2, 2, 3, 3)), trimmer.getOutput());

            // Drained after a flush, the held-back tail is let out rather than trimmed.
            trimmer.queueEndOfStream();
            assertFalse(trimmer.isEnded());
            assertEquals(ByteBuffer.wrap(bytes(4, 4)), trimmer.getOutput());
            assertEquals(1L, trimmer.totalSkippedFrames);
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
        public void peekingMovesOnlyThePeekPosition() throws IOException {
            BufferedExtractorInput in = input(bytes(1, 2, 3, 4, 5, 6));
            in.skipFully(1);
            in.peekFully(new byte[3], 0, 3);
            assertEquals(1L, in.getPosition());
            assertEquals(4L, in.getPeekPosition());
        }

        @Test
        public void prefixedSourceReadsThePrefixThenTheUpstream() throws IOException {
            byte[] whole = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            DataSourceFactory upstream = () -> new ByteArrayInput(whole);
            DataSource source = new MultiDispatcher(13, bytes(0, 1, 2, 3), upstream).buildDataSource();

            source.open(new DataSpec(URI, 2, -1));
            assertArrayEquals(bytes(2, 3, 4, 5, 6, 7, 8, 9), readAll(source));
            source.close();
            source.open(new DataSpec(URI, 3, 4));
            assertArrayEquals(bytes(3, 4, 5, 6), readAll(source));
            source.close();
            assertEquals(4L, source.open(new DataSpec(URI, 6, -1)));
            assertArrayEquals(bytes(6, 7, 8, 9), readAll(source));
            source.close();

            assertThrows(IOException.class, () -> new ByteArrayInput(whole).open(new DataSpec(URI, 11, -1)));
        }

        @Test
        public void httpSourceSkipsToThePositionWhenTheServerSendsTheWholeBody() throws IOException {
            byte[] whole = {0, 1, 2, 3, 4, 5, 6, 7, 8, 9};
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
            server.createContext("/media.bin", exchange -> {
                exchange.sendResponseHeaders(200, whole.length);
                exchange.getResponseBody().write(whole);
                exchange.close();
            });
            server.start();
            try {
                DataSource source = new DataSourceUpstream("test", 5000, 5000, true, new RequestBuilder4(25));
                Uri uri = Uri.parse("http://127.0.0.1:" + server.getAddress().getPort() + "/media.bin");
                assertEquals(7L, source.open(new DataSpec(uri, 3, -1)));
                assertArrayEquals(bytes(3, 4, 5, 6, 7, 8, 9), readAll(source));
                source.close();
            } finally {
                server.stop(0);
            }
        }

        @Test
        public void id3TagGivesItsAttachedPicture() throws IOException {
            byte[] body = concat(bytes(0), "image/png".getBytes(StandardCharsets.ISO_8859_1), bytes(0, 3),
                    "cover".getBytes(StandardCharsets.ISO_8859_1), bytes(0, 1, 2, 3));
            // The second picture's description is UTF-16, ended by two zero bytes.
            byte[] wide = concat(bytes(1), "image/png".getBytes(StandardCharsets.ISO_8859_1), bytes(0, 4),
                    "back".getBytes(StandardCharsets.UTF_16), bytes(0, 0, 4, 5));
            byte[] frames = concat(apic(body), apic(wide));
            byte[] tag = concat(bytes('I', 'D', '3', 3, 0, 0, 0, 0, 0, frames.length), frames);
            ParcelableCallback[] items = new ResponseHolder(9).readFrames(input(tag), null).items;
            ByteFrame picture = (ByteFrame) items[0];
            assertEquals("image/png", picture.name);
            assertEquals(3, picture.id);
            assertEquals("cover", picture.value);
            assertArrayEquals(bytes(1, 2, 3), picture.payload);
            ByteFrame back = (ByteFrame) items[1];
            assertEquals("back", back.value);
            assertArrayEquals(bytes(4, 5), back.payload);
        }

        private static byte[] apic(byte[] body) {
            return concat("APIC".getBytes(StandardCharsets.ISO_8859_1), ByteBuffer.allocate(4).putInt(body.length).array(),
                    bytes(0, 0), body);
        }

        @Test
        public void seiCaptionsBehindAProvidersLengthByteAreReadWhole() {
            // Type 4 of 13 bytes: country 181, provider 47, user data type 3, length, two captions.
            byte[] sei = bytes(4, 13, 181, 0, 47, 3, 8, 0x42, 0xFF, 0xFC, 0x94, 0x20, 0xFC, 0x94, 0x2C);
            Track output = new Track();
            AtomicHelper.write(1000L, new ByteReader(sei), new unnamed.Config[] {output});
            assertArrayEquals(bytes(0xFC, 0x94, 0x20, 0xFC, 0x94, 0x2C), output.data.toByteArray());
            assertArrayEquals(new long[] {1000L, 1, 6}, output.samples.get(0));
        }

        @Test
        public void flvSniffsTheHeaderAndGivesAvcAndAacFormatsAndSamples() throws IOException {
            // Baseline SPS of 1920x1088 cropped by 4 rows of 2 to 1080, sample aspect 4:3.
            byte[] sps = concat(bytes(0x67, 0x42, 0xC0, 0x28), bits("1 1 1 1 010 0 000000 1111000 000000 1000100 1 1"
                    + " 1 1 1 1 00101 1 1 11111111 0000000000000100 0000000000000011 1"));
            byte[] avcC = concat(bytes(1, 0x42, 0xC0, 0x28, 0xFF, 0xE1, 0, sps.length), sps,
                    bytes(1, 0, 4, 0x68, 0xCE, 0x3C, 0x80));
            byte[] header = bytes('F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0);
            byte[] file = concat(header, flvTag(9, 1000, concat(bytes(0x17, 0, 0, 0, 0), avcC)),
                    flvTag(8, 1000, bytes(0xAF, 0, 0x12, 0x10)),
                    flvTag(9, 1040, bytes(0x17, 1, 0, 0, 2, 0, 0, 0, 3, 0x65, 0xAA, 0xBB)),
                    flvTag(8, 1060, bytes(0xAF, 1, 0xDE, 0xAD)));
            assertTrue(new FlvExtractor().sniff(input(file)));
            for (int[] fault : new int[][] {{2, 'X'}, {4, 8}, {12, 1}}) {
                byte[] bad = header.clone();
                bad[fault[0]] = (byte) fault[1];
                assertFalse(new FlvExtractor().sniff(input(bad)));
            }

            Output output = new Output();
            FlvExtractor extractor = new FlvExtractor();
            extractor.init(output);
            BufferedExtractorInput in = input(file);
            int reads = 0;
            while (extractor.read(in, null) != -1) {
                reads++;
            }
            assertEquals(4, reads);
            assertFalse(output.seekMap.isSeekable());

            Track video = output.tracks.get(92);
            assertEquals(1920, video.format.width);
            assertEquals(1080, video.format.height);
            assertEquals(2, video.format.initializationData.size());
            // Each length-prefixed unit goes out behind a start code; the first sample is at 0 plus
            // its 2 ms composition offset.
            assertArrayEquals(bytes(0, 0, 0, 1, 0x65, 0xAA, 0xBB), video.data.toByteArray());
            assertArrayEquals(new long[] {2000L, 1, 7}, video.samples.get(0));

            Track audio = output.tracks.get(81);
            assertEquals(44100, audio.format.sampleRate);
            assertEquals(2, audio.format.channels);
            assertArrayEquals(new long[] {20_000L, 1, 2}, audio.samples.get(0));
        }

        static byte[] bits(String bits) {
            String packed = bits.replace(" ", "");
            byte[] out = new byte[(packed.length() + 7) / 8];
            for (int i = 0; i < packed.length(); i++) {
                out[i / 8] |= (byte) (packed.charAt(i) == '1' ? 128 >> (i % 8) : 0);
            }
            return out;
        }

        private static byte[] flvTag(int type, int timeMs, byte[] body) {
            ByteBuffer tag = ByteBuffer.allocate(11 + body.length + 4);
            tag.putInt(type << 24 | body.length).putInt(timeMs << 8).put(new byte[3]).put(body).putInt(11 + body.length);
            return tag.array();
        }

        @Test
        public void oggPacketsJoinAcrossPagesAfterLeadingJunk() throws IOException {
            byte[] first = oggPage(0, bytes(3, 255), concat(filled(3, 7), filled(255, 8)));
            byte[] second = oggPage(1, bytes(2), filled(2, 9));
            BufferedExtractorInput in = input(concat(bytes(1, 2, 3), first, second));
            PacketReader reader = new PacketReader();
            assertTrue(reader.readPage(in));
            assertArrayEquals(filled(3, 7), packet(reader));
            assertTrue(reader.readPage(in));
            assertArrayEquals(concat(filled(255, 8), filled(2, 9)), packet(reader));
            assertFalse(reader.readPage(in));

            // A stream that starts mid-packet drops the continued segments and gives the next packet.
            PacketReader late = new PacketReader();
            assertTrue(late.readPage(input(oggPage(1, bytes(4, 2), concat(filled(4, 5), filled(2, 6))))));
            assertArrayEquals(filled(2, 6), packet(late));
        }

        private static byte[] oggPage(int flags, byte[] segments, byte[] body) {
            return concat(bytes('O', 'g', 'g', 'S', 0, flags), new byte[20], bytes(segments.length), segments, body);
        }

        private static byte[] packet(PacketReader reader) {
            return Arrays.copyOf(reader.payloadBuffer.data, reader.payloadBuffer.limit);
        }

        private static byte[] box(String type, byte[] body) {
            return ByteBuffer.allocate(8 + body.length).putInt(8 + body.length)
                    .put(type.getBytes(StandardCharsets.US_ASCII)).put(body).array();
        }

        private static byte[] box(String type, String text) {
            return box(type, text.getBytes(StandardCharsets.UTF_8));
        }

        @Test
        public void webvttSampleBecomesCuesWithSettingsAndPlainText() {
            byte[] sample = concat(
                    box("vttc", concat(box("sttg", "line:10% align:start position:20%,line-right size:50% line:x"),
                            box("payl", "<b>Hi</b> &amp; bye"))),
                    box("vtte", new byte[0]),
                    box("vttc", box("payl", "1 &lt; 2 &foo;")));
            Track output = new Track();
            SubtitleTrack track = new SubtitleTrack(output);
            track.format = new FormatBuilder().build();
            new SwitchHolder(9).parseCues(sample, 0, sample.length, new CueBundleWriter(track, 1_000_000L, 1));
            assertEquals(1, output.samples.size());
            assertArrayEquals(new long[] {1_000_000L, 1, output.data.size()}, output.samples.get(0));

            Parcel parcel = Parcel.obtain();
            parcel.unmarshall(output.data.toByteArray(), 0, output.data.size());
            parcel.setDataPosition(0);
            Bundle result = parcel.readBundle(MediaTest.class.getClassLoader());
            parcel.recycle();
            List<Bundle> cues = null;
            for (String key : result.keySet()) {
                cues = cues != null ? cues : result.getParcelableArrayList(key, Bundle.class);
            }
            assertEquals(2, cues.size());

            Bundle set = cues.get(0);
            assertEquals("Hi & bye", set.getCharSequence(Cue.KEY_TEXT).toString());
            assertEquals(Layout.Alignment.ALIGN_NORMAL, set.getSerializable(Cue.KEY_TEXT_ALIGNMENT, Layout.Alignment.class));
            assertEquals(0.1f, set.getFloat(Cue.KEY_LINE), 1e-6f);
            assertEquals(0, set.getInt(Cue.KEY_LINE_TYPE));
            assertEquals(0.2f, set.getFloat(Cue.KEY_POSITION), 1e-6f);
            assertEquals(2, set.getInt(Cue.KEY_POSITION_ANCHOR));
            // An end anchor at 20% leaves room for 20% only, less than the asked 50%.
            assertEquals(0.2f, set.getFloat(Cue.KEY_SIZE), 1e-6f);

            Bundle plain = cues.get(1);
            assertEquals("1 < 2 &foo;", plain.getCharSequence(Cue.KEY_TEXT).toString());
            assertEquals(Layout.Alignment.ALIGN_CENTER, plain.getSerializable(Cue.KEY_TEXT_ALIGNMENT, Layout.Alignment.class));
            assertEquals(0.5f, plain.getFloat(Cue.KEY_POSITION), 1e-6f);
            assertEquals(1, plain.getInt(Cue.KEY_POSITION_ANCHOR));
            assertEquals(1.0f, plain.getFloat(Cue.KEY_SIZE), 1e-6f);
        }
    }
}
