/*
 * Acts as a callback whose behaviour is fixed by the constructor that built it. Kind 0 converts a
 * timed list of cues into a Bundle, marshals that Bundle through a Parcel, and writes the bytes as
 * one sample with a computed timestamp on a subtitle track's output. Any other kind forwards the
 * value as a StreamListener chunk notification carrying the stored target, index and offset.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcel;
import android.text.Layout;
import android.text.Spanned;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;

public final class CueBundleWriter implements ValueCallback2 {
    /**
     * Set only by the constructor, and it selects the branch taken in accept.
     */
    public final int kind;
    /**
     * Holds a SubtitleTrack for kind 0 and a SessionParams for kind 1.
     */
    public Object target;
    /**
     * For kind 0 this is the base time that may be added to a cue's start time; for other kinds it
     * is passed to onChunk.
     */
    public long offsetUs;
    /**
     * For kind 0 this becomes the sample flags; for other kinds it is passed to onChunk.
     */
    public int trackIndex;

    public CueBundleWriter() {
        this.kind = 2;
    }

    public CueBundleWriter(SubtitleTrack target, long offsetUs, int trackIndex) {
        this.kind = 0;
        this.target = target;
        this.offsetUs = offsetUs;
        this.trackIndex = trackIndex;
    }

    public CueBundleWriter(SessionParams target, int trackIndex, long offsetUs, long reserved) {
        this.kind = 1;
        this.target = target;
        this.trackIndex = trackIndex;
        this.offsetUs = offsetUs;
    }

    @Override
    public final void accept(Object value) {
        switch (this.kind) {
            case 0: {
                TimedCues timedCues = (TimedCues) value;
                SubtitleTrack track = (SubtitleTrack) this.target;
                // The format's timestampUs is needed later for the sample time, so its presence is
                // checked before anything is written.
                ParcelUtils.checkStateNotNull(track.format);
                EmptyHolder cues = timedCues.cues;
                // Each Cue becomes one Bundle, in iterator order.
                ArrayList bundles = new ArrayList<>(cues.size());
                ListFactory iterator = cues.listIterator(0);

                while (iterator.hasNext()) {
                    Cue caption = (Cue) iterator.next();
                    caption.getClass();
                    Bundle bundle = new Bundle();
                    CharSequence text = caption.text;
                    if (text != null) {
                        bundle.putCharSequence(Cue.KEY_TEXT, text);
                        if (text instanceof Spanned) {
                            Spanned spanned = (Spanned) text;
                            String marker = SpanBundler.marker;
                            ArrayList spanBundles = new ArrayList<>();

                            // Spans are bundled grouped by class and not in text order. Each group
                            // is tagged 1 to 4 for SpanBundler.bundleSpan, along with its own
                            // fields.
                            for (DeclaredFontSpan span : spanned.getSpans(0, spanned.length(), DeclaredFontSpan.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(DeclaredFontSpan.KEY_NAME, span.name);
                                spanBundle.putInt(DeclaredFontSpan.KEY_STYLE, span.style);
                                spanBundles.add(SpanBundler.bundleSpan(spanned, span, 1, spanBundle));
                            }

                            for (FontSpan span : spanned.getSpans(0, spanned.length(), FontSpan.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putInt(FontSpan.KEY_SHAPE, span.shape);
                                spanBundle.putInt(FontSpan.KEY_FILL, span.fill);
                                spanBundle.putInt(FontSpan.KEY_POSITION, span.position);
                                spanBundles.add(SpanBundler.bundleSpan(spanned, span, 2, spanBundle));
                            }

                            // Emphasis spans carry no extra fields, so they pass a null bundle.
                            EmphasisSpan[] emphasisSpans = spanned.getSpans(0, spanned.length(), EmphasisSpan.class);
                            for (EmphasisSpan span : emphasisSpans) {
                                spanBundles.add(SpanBundler.bundleSpan(spanned, span, 3, null));
                            }

                            for (NamedString span : spanned.getSpans(0, spanned.length(), NamedString.class)) {
                                span.getClass();
                                Bundle spanBundle = new Bundle();
                                spanBundle.putString(NamedString.FIELD_SUFFIX, span.value);
                                spanBundles.add(SpanBundler.bundleSpan(spanned, span, 4, spanBundle));
                            }

                            // The spans key is added only when at least one span was bundled.
                            if (!spanBundles.isEmpty()) {
                                bundle.putParcelableArrayList(Cue.KEY_SPANS, spanBundles);
                            }
                        }
                    }

                    Layout.Alignment textAlignment = caption.textAlignment;
                    bundle.putSerializable(Cue.KEY_TEXT_ALIGNMENT, textAlignment);
                    Layout.Alignment multiRowAlignment = caption.multiRowAlignment;
                    bundle.putSerializable(Cue.KEY_MULTI_ROW_ALIGNMENT, multiRowAlignment);
                    float line = caption.line;
                    bundle.putFloat(Cue.KEY_LINE, line);
                    int lineType = caption.lineType;
                    bundle.putInt(Cue.KEY_LINE_TYPE, lineType);
                    int lineAnchor = caption.lineAnchor;
                    bundle.putInt(Cue.KEY_LINE_ANCHOR, lineAnchor);
                    float position = caption.position;
                    bundle.putFloat(Cue.KEY_POSITION, position);
                    int positionAnchor = caption.positionAnchor;
                    bundle.putInt(Cue.KEY_POSITION_ANCHOR, positionAnchor);
                    int textSizeType = caption.textSizeType;
                    bundle.putInt(Cue.KEY_TEXT_SIZE_TYPE, textSizeType);
                    float textSize = caption.textSize;
                    bundle.putFloat(Cue.KEY_TEXT_SIZE, textSize);
                    float size = caption.size;
                    bundle.putFloat(Cue.KEY_SIZE, size);
                    float bitmapHeight = caption.bitmapHeight;
                    bundle.putFloat(Cue.KEY_BITMAP_HEIGHT, bitmapHeight);
                    // The window colour is written with the same fixed values for every cue and is
                    // never taken from the caption.
                    bundle.putBoolean(Cue.KEY_WINDOW_COLOR_SET, false);
                    bundle.putInt(Cue.KEY_WINDOW_COLOR, -16777216);
                    int verticalType = caption.verticalType;
                    bundle.putInt(Cue.KEY_VERTICAL_TYPE, verticalType);
                    float shearDegrees = caption.shearDegrees;
                    bundle.putFloat(Cue.KEY_SHEAR_DEGREES, shearDegrees);
                    Bitmap bitmap = caption.bitmap;
                    if (bitmap != null) {
                        ByteArrayOutputStream stream = new ByteArrayOutputStream();
                        // A failed PNG encode fails this check. The quality argument of 0 has no
                        // effect on PNG, which is lossless.
                        ParcelUtils.checkStateTrue(bitmap.compress(Bitmap.CompressFormat.PNG, 0, stream));
                        bundle.putByteArray(Cue.KEY_BITMAP, stream.toByteArray());
                    }

                    bundles.add(bundle);
                }

                Bundle result = new Bundle();
                // The bundle list and the duration are stored under two fixed keys.
                result.putParcelableArrayList(StringDecoder.decode(-12322261170229L), bundles);
                result.putLong(StringDecoder.decode(-12330851104821L), timedCues.durationUs);
                // Marshalling copies the Parcel's bytes out, so the Parcel can be recycled right
                // after.
                Parcel parcel = Parcel.obtain();
                parcel.writeBundle(result);
                byte[] bytes = parcel.marshall();
                parcel.recycle();
                int length = bytes.length;
                ByteReader scratch = track.scratch;
                // The track's scratch reader is reused and reset to wrap the marshalled bytes
                // before they are written.
                scratch.reset(length, bytes);
                track.output.writeData(length, scratch);
                long startTimeUs = timedCues.startTimeUs;
                long timeUs = this.offsetUs;
                // If the start time is unset, the format's offset must also be unset
                // (Long.MAX_VALUE) and the time is offsetUs alone. With offsetUs 1000000 and start
                // 500000, an unset format offset gives 1500000, while a format offset of 200000
                // gives 700000 and ignores offsetUs.
                if (startTimeUs == -9223372036854775807L) {
                    ParcelUtils.checkStateTrue(track.format.timestampUs == Long.MAX_VALUE);
                } else {
                    long subsampleOffsetUs = track.format.timestampUs;
                    if (subsampleOffsetUs == Long.MAX_VALUE) {
                        timeUs += startTimeUs;
                    } else {
                        timeUs = startTimeUs + subsampleOffsetUs;
                    }
                }

                int flags = this.trackIndex;
                // The sample size equals the marshalled byte length.
                track.output.writeSampleMetadata(timeUs, flags, length, 0, null);
                return;
            }
            default:
                ((StreamListener) value).onChunk((SessionParams) this.target, this.trackIndex, this.offsetUs);
                return;
        }
    }
}
