/*
 * Decodes text cue samples into one styled Cue, using defaults read from a single initialization
 * blob. The constructor takes default style flags, a color, a font family, a row count and a
 * position fraction from fixed offsets. decode reads the length-prefixed text, applies the
 * defaults as whole-text spans, then walks the size/type records after the text. One record type
 * may move the position; another adds style and color spans for text ranges.
 */
package unnamed;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.List;

public final class SubtitleDecoder implements SubtitleDecoderApi {
    /**
     * Shared by every decode call; each call resets it to the new sample.
     */
    public final ByteReader parsableBuffer;
    public final int justification;
    public final int backgroundColor;
    public final String fontFamily;
    public final int rowCount;
    public final boolean isProgressive;
    public final float fraction;

    public SubtitleDecoder(List list) {
        parsableBuffer = new ByteReader();
        int justification2;
        int size = list.size();
        // Anything other than exactly one blob of 48 or 53 bytes falls back to defaults: style 0,
        // color -1, the default font, no progressive mode and fraction 0.85.
        if (size != 1 || (((byte[]) list.get(0)).length != 48 && ((byte[]) list.get(0)).length != 53)) {
            justification2 = 0;
            this.justification = justification2;
            backgroundColor = -1;
            fontFamily = Util.decode(-63105954478133L);
            isProgressive = false;
            fraction = 0.85F;
            rowCount = -1;
            return;
        }
        byte[] initializationData = (byte[]) list.get(0);
        justification2 = initializationData[24];
        // Bytes 26 to 29 form one big-endian int. Masking with 255 prevents sign extension, so
        // bytes FF 00 00 80 give 0xFF000080.
        backgroundColor = (initializationData[26] & 255) << 24 | (initializationData[27] & 255) << 16 | (initializationData[28] & 255) << 8 | initializationData[29] & 255;
        String specifiedFontName = new String(initializationData, 43, initializationData.length - 43, StandardCharsets.UTF_8);
        // A font name equal to the first decoded constant selects the last decoded family; any
        // other name selects the middle one.
        this.fontFamily = true != Util.decode(-63007170230325L).equals(specifiedFontName) ? Util.decode(-63032940034101L) : Util.decode(-63080184674357L);
        // rowCount is byte 25 times 20, and it is the divisor for every position fraction.
        int rowCount = initializationData[25] * 20;
        this.rowCount = rowCount;
        boolean progressive = false;
        if ((initializationData[0] & 32) != 0) {
            progressive = true;
        }
        this.isProgressive = progressive;
        this.justification = justification2;
        if (progressive) {
            int fractionalTextPosition = ((initializationData[10] & 255) << 8) | (initializationData[11] & 255);

            // Bytes 10 and 11 give an unsigned 16-bit value, which is divided by rowCount and
            // clamped to 0..0.95. A value of 200 with byte 25 = 15 (rowCount 300) gives about
            // 0.667.
            this.fraction = Math.max(0.0F, Math.min(((float) fractionalTextPosition) / rowCount, 0.95F));
            return;
        }

        this.fraction = 0.85F;
    }
    @Override
    public final void decode(byte[] data, int offset, int length, CueBundleWriter output) {

        ByteReader parsableBuffer = this.parsableBuffer;
        // The limit is offset + length, so bytesLeft and the record loop stay inside this sample.
        parsableBuffer.reset(offset + length, data);

        parsableBuffer.setPosition(offset);
        ParcelUtils.checkArgumentTrue(parsableBuffer.bytesLeft() >= 2);

        int cueTextSizeBytes = parsableBuffer.readUnsignedShort();
        String cueTextString;
        // A zero length skips charset detection and uses a fixed decoded text.
        if (cueTextSizeBytes == 0) {
            cueTextString = Util.decode(-63153199118389L);
        } else {
            int startPosition = parsableBuffer.position;
            Charset charset = parsableBuffer.readCharset();

            // the bytes consumed while reading the charset count against the text size
            int bomSize = parsableBuffer.position - startPosition;
            cueTextSizeBytes -= bomSize;
            if (charset == null) {
                charset = StandardCharsets.UTF_8;
            }
            cueTextString = parsableBuffer.readString(cueTextSizeBytes, charset);
        }

        // Empty text produces an empty cue list instead of a cue.
        boolean empty = cueTextString.isEmpty();
        if (empty) {
            ListFactory emptyFactory = EmptyHolder.FACTORY;
            EmptyHolder noCues = ExportScheduler.EMPTY;
            output.accept(new TimedCues(noCues, -9223372036854775807L, -9223372036854775807L));
            return;
        }

        SpannableStringBuilder cueTextSpannableBuilder = new SpannableStringBuilder(cueTextString);

        int spanLength = cueTextSpannableBuilder.length();
        // The whole-text defaults are compared with neutral baselines (style 0, color -1), so they
        // add spans only when they differ from those baselines. 16711680 is the
        // Spanned.SPAN_PRIORITY mask.
        applyTextStyle(cueTextSpannableBuilder, this.justification, 0, 0, spanLength, 16711680);

        spanLength = cueTextSpannableBuilder.length();
        applyForegroundColor(cueTextSpannableBuilder, this.backgroundColor, -1, 0, spanLength, 16711680);

        spanLength = cueTextSpannableBuilder.length();
        String defaultFontFamily = Util.decode(-63157494085685L);
        if (this.fontFamily != defaultFontFamily) {

            String fontFamily = this.fontFamily;
            TypefaceSpan span = new TypefaceSpan(fontFamily);
            cueTextSpannableBuilder.setSpan(span, 0, spanLength, 16711713);
        }

        float fraction = this.fraction;

        // Each record starts with an int size and an int type, so 8 bytes are needed for the
        // header. Afterwards the position is set to the record's start plus its size, which skips
        // unknown types and any unread bytes.
        while (parsableBuffer.bytesLeft() >= 8) {
            int position = parsableBuffer.position;
            int atomSize = parsableBuffer.readInt();
            int atomType = parsableBuffer.readInt();

            // This type counts only in progressive mode. Its 16-bit value replaces the fraction,
            // divided by rowCount and clamped as in the constructor.
            if (atomType == 1952608120 && this.isProgressive) {
                ParcelUtils.checkArgumentTrue(parsableBuffer.bytesLeft() >= 2);
                float dotTimeMs = parsableBuffer.readUnsignedShort();
                float dotTimeFraction = dotTimeMs / this.rowCount;
                fraction = Math.max(0.0F, Math.min(dotTimeFraction, 0.95F));
            } else if (atomType == 1937013100) {
                ParcelUtils.checkArgumentTrue(parsableBuffer.bytesLeft() >= 2);
                int styleRecordCount = parsableBuffer.readUnsignedShort();
                for (int i = 0; i < styleRecordCount; i++) {
                    // Each style record is 12 bytes: start and end offsets, 2 skipped bytes, a
                    // style byte, 1 skipped byte and a 4-byte color.
                    ParcelUtils.checkArgumentTrue(parsableBuffer.bytesLeft() >= 12);
                    int start = parsableBuffer.readUnsignedShort();
                    int end = parsableBuffer.readUnsignedShort();
                    parsableBuffer.skipBytes(2);
                    int fontId = parsableBuffer.readUnsignedByte();
                    parsableBuffer.skipBytes(1);
                    int color = parsableBuffer.readInt();
                    // An end past the text is reported through CoroutineUtils.fail and then cut to
                    // the text length.
                    if (end > cueTextSpannableBuilder.length()) {
                        int length3 = cueTextSpannableBuilder.length();
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendInt(-63204738725941L, builder, end);
                        StringHelpers.appendInt(-62749472192565L, builder, length3);
                        String newLine = builder.append(Util.decode(-62852551407669L)).toString();
                        Util.decode(-62865436309557L);
                        CoroutineUtils.fail(newLine);
                        end = cueTextSpannableBuilder.length();
                    }
                    // Empty or reversed ranges are reported and get no spans.
                    if (start >= end) {
                        StringBuilder builder = new StringBuilder();
                        StringHelpers.appendInt(-62912680949813L, builder, start);
                        StringHelpers.appendInt(-63578400880693L, builder, end);
                        String newLine2 = builder.append(Util.decode(-63625645520949L)).toString();
                        Util.decode(-63638530422837L);
                        CoroutineUtils.fail(newLine2);
                    } else {
                        // Record style and color are compared with the sample defaults, so a
                        // record that repeats them adds no span.
                        applyTextStyle(cueTextSpannableBuilder, fontId, this.justification, start, end, 0);
                        applyForegroundColor(cueTextSpannableBuilder, color, this.backgroundColor, start, end, 0);
                    }
                }
            }

            parsableBuffer.setPosition(position + atomSize);
        }

        // The latest fraction, from a position record or from the constructor, is passed to the
        // Cue.
        Cue cue = new Cue(cueTextSpannableBuilder, null, null, null, fraction, 0, 0, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, Integer.MIN_VALUE, 0.0F);

        EmptyHolder cues = EmptyHolder.wrap(cue);

        output.accept(new TimedCues(cues, -9223372036854775807L, -9223372036854775807L));
        return;
    }

    /**
     * Adds spans only when styleFlags differs from defaultStyleFlags. Value 1 is bold and 2 is
     * italic, and together they give StyleSpan(3), which is Typeface.BOLD_ITALIC. Value 4 adds an
     * UnderlineSpan. Flags with none of these bits get StyleSpan(0). needsLoop and isBold only
     * record whether any span was added. Example: flags 5 over a default of 0 add a bold StyleSpan
     * and an UnderlineSpan. Span flags are spanFlags | 33, which is
     * Spanned.SPAN_EXCLUSIVE_EXCLUSIVE.
     */
    public static void applyTextStyle(SpannableStringBuilder builder, int styleFlags, int defaultStyleFlags, int start, int end, int spanFlags) {
        boolean needsLoop;
        if (styleFlags != defaultStyleFlags) {
            int flags = spanFlags | 33;
            boolean isBold = (styleFlags & 1) != 0;
            boolean setEverything = (styleFlags & 2) != 0;

            if (isBold) {
                boolean isItalic = needsLoop = true;

                if (setEverything) {
                    builder.setSpan(new StyleSpan(3), start, end, flags);
                } else {
                    builder.setSpan(new StyleSpan(1), start, end, flags);
                    isBold = needsLoop;
                    needsLoop = isItalic;
                }

            } else if (setEverything) {
                builder.setSpan(new StyleSpan(2), start, end, flags);
                needsLoop = setEverything;
                isBold = false;
            } else {
                needsLoop = setEverything;
                isBold = false;
            }

            setEverything = (styleFlags & 4) != 0;

            if (setEverything) {
                UnderlineSpan span = new UnderlineSpan();
                builder.setSpan(span, start, end, flags);
                isBold = needsLoop = true;
            }

            if (!needsLoop && !isBold) {
                builder.setSpan(new StyleSpan(0), start, end, flags);
            }
        }
    }

    public static void applyForegroundColor(SpannableStringBuilder builder, int color, int defaultColor, int start, int end, int spanFlags) {
        if (color != defaultColor) {
            // Rotates the low byte to the top, from RGBA order to ARGB order: 0xFF000080 becomes
            // 0x80FF0000.
            builder.setSpan(new ForegroundColorSpan(color >>> 8 | (color & 255) << 24), start, end, spanFlags | 33);
        }
    }
}
