package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Ad video: the overlay's video view plays a page's source to its end; the page's precache command caches a file. */
@RunWith(RobolectricTestRunner.class)
public class VideoTest {
    private static final String COMMAND = StringDecoder.decode(-710984591210549L);
    /** The page's video and precache events and the video event's key, as the first commit names them. */
    private static final String VIDEO_EVENT = StringDecoder.decode(-707806315411509L);
    private static final String PRECACHE_EVENT = StringDecoder.decode(-717538711304245L);
    private static final String EVENT_KEY = StringDecoder.decode(-707720416065589L);

    private HttpServer server;
    private String url;
    private final byte[] video = flv();

    @Before
    public void serve() throws Exception {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/ad.flv", exchange -> {
            exchange.sendResponseHeaders(200, video.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(video);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/ad.flv";
        // The page's web view in its container, built as the web view factory builds it.
        ActivityContextWrapper wrapper = new ActivityContextWrapper(RuntimeEnvironment.getApplication());
        wrapper.setBaseContext(RuntimeEnvironment.getApplication());
        webView = new ChromeWebView(wrapper, null, "about:blank", false, null, null, null, null, new AdHolder2(0), null, null, null, null);
        container = new AdContainerView(webView);
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private ChromeWebView webView;
    private AdContainerView container;

    /**
     * Lets the player's threads run for step ms, then runs the main looper for as long on the
     * clock, keeping each new line the page is sent.
     */
    private void idle(List<String> events, long stepMs) throws InterruptedException {
        Thread.sleep(stepMs);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(stepMs));
        String line = shadowOf(webView).getLastLoadedUrl();
        if (line != null && (events.isEmpty() || !line.equals(events.get(events.size() - 1)))) {
            events.add(line);
        }
    }

    private static boolean sent(List<String> events, String event) {
        return events.stream().anyMatch(line -> line.contains(VIDEO_EVENT) && line.contains("\"" + EVENT_KEY + "\":\"" + event + "\""));
    }

    private static Map<String, String> command(long name, String... params) {
        Map<String, String> map = new HashMap<>();
        map.put(COMMAND, StringDecoder.decode(name));
        for (int i = 0; i < params.length; i += 2) {
            map.put(params[i], params[i + 1]);
        }
        return map;
    }

    @Test
    public void overlayVideoPlaysTheServedFlvToItsEnd() throws InterruptedException {
        List<String> events = new ArrayList<>();
        DomCommandHandler page = new DomCommandHandler();
        page.handle(container, command(-708652423968821L));
        VideoOverlayView overlay = (VideoOverlayView) container.getAdMetadata().source;
        PlayerVideoView view = (PlayerVideoView) overlay.listener;

        page.handle(container, command(-706796998096949L, StringDecoder.decode(-706814177966133L), url));
        page.handle(container, command(-706053968754741L));
        page.handle(container, command(-706728278620213L));

        List<Integer> positions = new ArrayList<>();
        long deadline = System.currentTimeMillis() + 20000;
        while (!sent(events, "ended") && System.currentTimeMillis() < deadline) {
            idle(events, 20);
            positions.add(view.getCurrentPosition());
        }
        assertTrue(events.toString(), sent(events, "ended"));
        assertEquals(1000, view.getDuration());
        assertEquals(4, view.player().getPlaybackState());
        assertEquals(1000, view.getCurrentPosition());
        assertTrue(positions.toString(), positions.stream().distinct().filter(p -> p > 0 && p < 1000).count() > 3);
        assertEquals(video.length, view.getBytesTransferred());
        assertEquals(1920, view.getVideoWidth());
        assertEquals(1080, view.getVideoHeight());
        assertTrue(events.toString(), sent(events, "timeupdate"));
    }

    @Test
    public void aListenerAddedToThePlayerHearsItsEnd() throws InterruptedException {
        List<String> heard = new ArrayList<>();
        PlayerHolder watcher = new PlayerHolder(RuntimeEnvironment.getApplication(), new JsonConfig3(null), null, new LoadCallback() {
            public void onProgress(int currentLength) {}
            public void onSizeChanged(int width, int height) {}
            public void onSeek(long newPosition, boolean isVideoKeyFrame) {}
            public void onIoError(java.io.IOException ex) {}
            public void onFailure(String videoUrl, Exception cause) {}
            public void onComplete() { heard.add("ended"); }
        });
        DomCommandHandler page = new DomCommandHandler();
        page.handle(container, command(-708652423968821L));
        PlayerVideoView view = (PlayerVideoView) ((VideoOverlayView) container.getAdMetadata().source).listener;
        page.handle(container, command(-706796998096949L, StringDecoder.decode(-706814177966133L), url));
        page.handle(container, command(-706053968754741L));
        view.player().internalPlayer.addListener(watcher);
        page.handle(container, command(-706728278620213L));
        long deadline = System.currentTimeMillis() + 20000;
        while (heard.isEmpty() && System.currentTimeMillis() < deadline) {
            idle(new ArrayList<>(), 20);
        }
        assertEquals(List.of("ended"), heard);
    }

    @Test
    public void aSeekBeforePrepareIsWherePlaybackStarts() throws InterruptedException {
        PlayerHolder holder = new PlayerHolder(RuntimeEnvironment.getApplication(), new JsonConfig3(null), container, null);
        holder.player = new ThreadCheckedPlayer(new ClientConfig(RuntimeEnvironment.getApplication(), new ResponseHolder(holder, 0)));
        holder.player.seekTo(0, 600);
        holder.prepare(new Uri[] {Uri.parse(url)}, ByteBuffer.allocate(0), true);
        long deadline = System.currentTimeMillis() + 20000;
        while (holder.player.getDuration() <= 0 && System.currentTimeMillis() < deadline) {
            idle(new ArrayList<>(), 20);
        }
        assertEquals(600, holder.player.getCurrentLiveOffset());
    }

    @Test
    public void aSourceTheServerRefusesIsReportedToThePageAsAnError() throws InterruptedException {
        server.createContext("/missing.flv", exchange -> {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        List<String> events = new ArrayList<>();
        DomCommandHandler page = new DomCommandHandler();
        page.handle(container, command(-708652423968821L));
        page.handle(container, command(-706796998096949L, StringDecoder.decode(-706814177966133L), url.replace("ad.flv", "missing.flv")));
        page.handle(container, command(-706053968754741L));
        long deadline = System.currentTimeMillis() + 20000;
        while (!sent(events, "error") && System.currentTimeMillis() < deadline) {
            idle(events, 20);
        }
        assertTrue(events.toString(), sent(events, "error"));
        assertTrue(events.toString(), events.get(events.size() - 1).contains("ResponseCodeException"));
    }

    @Test
    public void aPageOrientationThatIsNoNumberIsIgnoredAndTheOverlayStillOpens() {
        new DomCommandHandler().handle(container, command(-708652423968821L,
                StringDecoder.decode(-709502827493429L), "landscape", StringDecoder.decode(-709541482199093L), "landscape"));
        assertTrue(container.getAdMetadata().source instanceof VideoOverlayView);
    }

    @Test
    public void precacheCommandWritesTheFileAndTellsThePage() throws Exception {
        List<String> events = new ArrayList<>();
        new CommandDispatcher(27).handle(container, command(0L, StringDecoder.decode(-714738392627253L), url));

        long deadline = System.currentTimeMillis() + 20000;
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            idle(events, 20);
        }
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).contains(PRECACHE_EVENT) && events.get(0).contains(StringDecoder.decode(-717895193589813L)));
        File dir = new File(RuntimeEnvironment.getApplication().getCacheDir(), StringDecoder.decode(-713338233288757L));
        assertArrayEquals(video, Files.readAllBytes(new File(dir, VideoLoader.buildCacheKey(url)).toPath()));
    }

    @Test
    public void aPrecacheTheServerRefusesIsCanceledUnderTheSameEvent() throws Exception {
        List<String> events = new ArrayList<>();
        new CommandDispatcher(27).handle(container, command(0L, StringDecoder.decode(-714738392627253L), url.replace("ad.flv", "gone.flv")));
        long deadline = System.currentTimeMillis() + 20000;
        while (events.isEmpty() && System.currentTimeMillis() < deadline) {
            idle(events, 20);
        }
        // BackgroundTask kind 1's keys: the cancel under its event key, and the source.
        assertTrue(events.toString(), events.get(0).contains(PRECACHE_EVENT)
                && events.get(0).contains("\"" + StringDecoder.decode(-717607430780981L) + "\":\"" + StringDecoder.decode(-717633200584757L) + "\"")
                && events.get(0).contains(StringDecoder.decode(-717706215028789L)));
    }

    @Test
    public void pageSeekPastTheLoadedPartReopensTheSourceAtTheKeyframe() throws Exception {
        // The file's bytes up to the 0.4 s frame; the keyframe at 0.6 s starts one 21-byte frame later.
        int head = (int) (config() + 19 + 2 * 21);
        CountDownLatch seeked = new CountDownLatch(1);
        List<String> ranges = new CopyOnWriteArrayList<>();
        server.removeContext("/ad.flv");
        server.createContext("/ad.flv", exchange -> {
            String range = exchange.getRequestHeaders().getFirst(StringDecoder.decode(-758263591204917L));
            exchange.sendResponseHeaders(200, video.length);
            OutputStream out = exchange.getResponseBody();
            if (range != null) {
                ranges.add(range);
                out.write(video);
            } else {
                // The first answer stalls after the frames up to 0.2 s, then breaks off.
                out.write(video, 0, head);
                out.flush();
                try {
                    seeked.await(10, TimeUnit.SECONDS);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            exchange.close();
        });
        List<String> events = new ArrayList<>();
        DomCommandHandler page = new DomCommandHandler();
        page.handle(container, command(-708652423968821L));
        PlayerVideoView view = (PlayerVideoView) ((VideoOverlayView) container.getAdMetadata().source).listener;
        page.handle(container, command(-706796998096949L, StringDecoder.decode(-706814177966133L), url));
        page.handle(container, command(-706053968754741L));
        long deadline = System.currentTimeMillis() + 20000;
        while (view.getDuration() == 0 && System.currentTimeMillis() < deadline) {
            idle(events, 20);
        }
        page.handle(container, command(-706255832217653L, StringDecoder.decode(-706307371825205L), "0.7"));
        while (view.getBufferPercentage() != 70 && System.currentTimeMillis() < deadline) {
            idle(events, 20);
        }
        seeked.countDown();
        page.handle(container, command(-706728278620213L));
        while (!sent(events, "ended") && System.currentTimeMillis() < deadline) {
            idle(events, 20);
        }
        assertTrue(events.toString(), sent(events, "ended"));
        assertEquals(List.of(StringDecoder.decode(-758224936499253L) + (head + 21) + StringDecoder.decode(-758255001270325L)), ranges);
        assertEquals(1000, view.getCurrentPosition());
    }

    /**
     * One second of AVC and AAC in FLV: the metadata names its duration and its keyframes (under
     * the keys the extractor reads them by), then the configs of a 1920x1080 video and of the
     * audio, and an audio frame each 200 ms. The keyframes are the audio config at 0 s and the
     * frame at 0.6 s.
     */
    private static byte[] flv() {
        ByteBuffer out = ByteBuffer.allocate(4096);
        out.put(new byte[] {'F', 'L', 'V', 1, 5, 0, 0, 0, 9, 0, 0, 0, 0});
        tag(out, 18, 0, meta(config(), config() + 19 + 3 * 21));
        tag(out, 9, 0, avc());
        tag(out, 8, 0, new byte[] {(byte) 0xAF, 0, 0x12, 0x10});
        for (int ms = 0; ms <= 1000; ms += 200) {
            tag(out, 8, ms, new byte[] {(byte) 0xAF, 1, (byte) ms, 7, 7, 7});
        }
        byte[] file = new byte[out.position()];
        out.flip().get(file);
        return file;
    }

    /** Where the audio config tag starts: after the header and the metadata and video tags. */
    private static long config() {
        return 13 + 15 + meta(0, 0).length + 15 + avc().length;
    }

    private static byte[] avc() {
        byte[] sps = MediaTest.OnAndroid.bits("0110 0111 0100 0010 1100 0000 0010 1000 1 1 1 1 010 0 000000 1111000 000000 1000100 1 1"
                + " 1 1 1 1 00101 1 1 11111111 0000000000000100 0000000000000011 1");
        ByteBuffer avc = ByteBuffer.allocate(64).put(new byte[] {0x17, 0, 0, 0, 0, 1, 0x42, (byte) 0xC0, 0x28, (byte) 0xFF, (byte) 0xE1, 0,
                (byte) sps.length}).put(sps).put(new byte[] {1, 0, 4, 0x68, (byte) 0xCE, 0x3C, (byte) 0x80});
        return java.util.Arrays.copyOf(avc.array(), avc.position());
    }

    private static byte[] meta(long first, long second) {
        ByteBuffer meta = ByteBuffer.allocate(256);
        meta.put((byte) 2);
        amfString(meta, StringDecoder.decode(-264509855889461L));
        meta.put((byte) 8).putInt(2);
        amfString(meta, StringDecoder.decode(-264557100529717L));
        meta.put((byte) 0).putDouble(1.0);
        amfString(meta, StringDecoder.decode(-264595755235381L));
        meta.put((byte) 3);
        amfString(meta, StringDecoder.decode(-264638704908341L));
        meta.put((byte) 10).putInt(2).put((byte) 0).putDouble(first).put((byte) 0).putDouble(second);
        amfString(meta, StringDecoder.decode(-264698834450485L));
        meta.put((byte) 10).putInt(2).put((byte) 0).putDouble(0.0).put((byte) 0).putDouble(0.6);
        amfString(meta, "");
        meta.put((byte) 9);
        return java.util.Arrays.copyOf(meta.array(), meta.position());
    }

    private static void amfString(ByteBuffer out, String text) {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        out.putShort((short) bytes.length).put(bytes);
    }

    private static void tag(ByteBuffer out, int type, int timeMs, byte[] body) {
        out.putInt(type << 24 | body.length).putInt(timeMs << 8).put(new byte[3]).put(body).putInt(11 + body.length);
    }
}
