package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Collects texts under one lock. Summaries are recomputed only when the computed weight reaches a
 * new peak.
 */
public final class TextLog {
    public final TextSampler sampler;
    public final Object lock = new Object();
    public final ArrayList texts = new ArrayList();
    public final ArrayList indexedTexts = new ArrayList();
    public final ArrayList segments = new ArrayList();
    public int totalLength = 0;
    public int count = 0;
    public int peakLength = 0;
    public int pending = 0;
    public String textSummary = StringDecoder.decode(-311797445818421L);
    public String indexedSummary = StringDecoder.decode(-311801740785717L);
    public String extraSummary = StringDecoder.decode(-311806035753013L);
    public final boolean enabled;
    public final int maxBytes;
    public final int bytesPerChar;
    public final int minLength;
    public final CodecListWrapper histogram;

    /**
     * Joins entries with spaces and stops once the text passes 100 chars. An empty list returns a
     * fixed string. For example, ["ab", "cd"] gives "ab cd".
     */
    public static final String joinPreview(ArrayList list) {
        if (list.isEmpty()) {
            return StringDecoder.decode(-310358631774261L);
        }
        StringBuilder sb = new StringBuilder();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            sb.append((String) it.next());
            sb.append(' ');
            if (sb.length() > 100) {
                break;
            }
        }
        // The list is non-empty here, so the builder always ends in the separator space that this
        // removes.
        sb.deleteCharAt(sb.length() - 1);
        String preview = sb.toString();
        // If the loop stopped at, say, 103 chars, only the first 100 are kept.
        return preview.length() < 100 ? preview : preview.substring(0, 100);
    }

    public final void addText(String text, boolean indexed, float left, float top, float right, float bottom) {
        // addSegment takes the lock itself. A text it rejects still triggers update.
        addSegment(text, indexed, left, top, right, bottom);
        synchronized (this.lock) {
            // A negative pending count is only logged, and update still runs.
            if (this.pending < 0) {
                Logger2.logDebug(StringDecoder.decode(-311810330720309L));
            }
            update();
        }
    }

    /**
     * If enabled, the weight is a flat maxBytes. Otherwise it is count*maxBytes +
     * totalLength*bytesPerChar, e.g. count 2, maxBytes 10, length 30, bytesPerChar 2 gives 20 + 60
     * = 80.
     */
    public final void update() {
        synchronized (this.lock) {
            int length = this.totalLength;
            int count = this.count;
            boolean enabled = this.enabled;
            int weight = this.maxBytes;
            if (!enabled) {
                weight = (count * weight) + (length * this.bytesPerChar);
            }
            // A weight equal to or below the peak keeps the old summaries. Each summary can also
            // be skipped by its own setting.
            if (weight > this.peakLength) {
                this.peakLength = weight;
                AppGlobals appContext = AppGlobals.INSTANCE;
                if (!appContext.settings.getSettings().isUserFlagOn()) {
                    this.textSummary = this.histogram.encodeWords(this.texts);
                    this.indexedSummary = this.histogram.encodeWords(this.indexedTexts);
                }
                if (!appContext.settings.getSettings().isVisibleFlagOn()) {
                    this.extraSummary = this.sampler.summarize(this.indexedTexts, this.segments);
                }
            }
        }
    }

    public final void addSegment(String text, boolean indexed, float left, float top, float right, float bottom) {
        // Null or too-short texts are dropped before the lock, and nothing is counted for them.
        if (text == null || text.length() < this.minLength) {
            return;
        }
        synchronized (this.lock) {
            this.texts.add(text);
            // totalLength counts every accepted text, indexed or not.
            this.totalLength += text.length();
            if (indexed) {
                this.indexedTexts.add(text);
                // Each Bounds records the index of the text just added, so segments stay aligned
                // with indexedTexts.
                this.segments.add(new Bounds(left, top, right, bottom, this.indexedTexts.size() - 1));
            }
        }
    }

    public TextLog(int bytesPerChar, int maxBytes, int minLength, int hashCapacity, int sampleMode, int windowSize, int sampleStep, boolean enabled) {
        this.bytesPerChar = bytesPerChar;
        this.maxBytes = maxBytes;
        this.minLength = minLength;
        this.enabled = enabled;
        this.histogram = new CodecListWrapper(hashCapacity, 5);
        TextSampler textSampler = new TextSampler();
        textSampler.sampleMode = sampleMode;
        // A window outside 0..64 becomes 64, and a step of zero or less becomes 1.
        if (windowSize > 64 || windowSize < 0) {
            windowSize = 64;
        }
        if (sampleStep <= 0) {
            textSampler.sampleStep = 1;
        } else {
            textSampler.sampleStep = sampleStep;
        }
        textSampler.window = new SampleWindow(windowSize);
        this.sampler = textSampler;
    }

    /**
     * Equality and hashCode follow textSummary only, which update may replace.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof TextLog)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        String otherSummary = ((TextLog) obj).textSummary;
        return otherSummary != null && otherSummary.equals(this.textSummary);
    }

    public final int hashCode() {
        return this.textSummary.hashCode();
    }

    public final String toString() {
        ArrayList texts = this.texts;
        int count = this.count;
        int peakLength = this.peakLength;
        int totalLength = this.totalLength;
        String textPreview = joinPreview(texts);
        String indexedPreview = joinPreview(this.indexedTexts);
        String textSummary = this.textSummary;
        String indexedSummary = this.indexedSummary;
        String extraSummary = this.extraSummary;
        StringBuilder sb = new StringBuilder();
        // Output order: count, peak, total length, both previews, then the three summaries.
        StringHelpers.appendInt(-311196150396981L, sb, count);
        StringHelpers.appendInt(-311307819546677L, sb, peakLength);
        StringHelpers.appendInt(-311342179285045L, sb, totalLength);
        StringHelpers.appendString(-311406603794485L, sb, textPreview);
        StringHelpers.appendString(-311995014314037L, sb, indexedPreview);
        StringHelpers.appendString(-312059438823477L, sb, textSummary);
        StringHelpers.appendString(-312115273398325L, sb, indexedSummary);
        return StringHelpers.appendStringAndBuild(-312205467711541L, sb, extraSummary);
    }
}
