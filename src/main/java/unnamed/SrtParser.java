/*
 * Parses numbered subtitle blocks from a byte range into timed cues. Each block is an index line,
 * a timing line matched by timingPattern, then text lines up to an empty line. Tags matched by
 * tagPattern are replaced in the text and kept, the text is rendered as HTML, and the first tag
 * matching a positioning pattern sets the cue's anchors. Lines that are not a number, or timings
 * that do not match, are logged and skipped. The buffer, text builder and tag list are reused
 * fields, so one instance must not parse on two threads at once.
 */
package unnamed;

import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SrtParser implements SubtitleParser {
    public static final Pattern tagPattern = Pattern.compile(StringDecoder.decode(-58600533784629L));
    public static final Pattern timingPattern = Pattern.compile(StringDecoder.decode(-60430189852725L));
    public final StringBuilder textBuilder = new StringBuilder();
    public final ArrayList tags = new ArrayList();
    public final ByteReader parsableBuffer = new ByteReader();

    /**
     * Reads optional hours, minutes, seconds and an optional fourth group that is added unscaled
     * as milliseconds, then returns microseconds. Example: groups 01, 02, 03 and 400 give 3600000
     * + 120000 + 3000 + 400 = 3723400 ms, returned as 3723400000 µs. A missing minutes or seconds
     * group makes parseLong throw.
     */
    public static long parseTimestamp(Matcher matcher, int i) {
        String group = matcher.group(i + 1);
        long parseLong = group != null ? Long.parseLong(group) * 3600000 : 0;
        group = matcher.group(i + 2);
        parseLong += Long.parseLong(group) * 60000;
        String group2 = matcher.group(i + 3);
        parseLong += Long.parseLong(group2) * 1000;
        group = matcher.group(i + 4);
        if (group != null) {
            parseLong += Long.parseLong(group);
        }
        return parseLong * 1000;
    }

    @Override
    public final void parse(byte[] data, int offset, int size, CueBundleWriter output) {
        float position;
        float line;
        ByteReader buffer = this.parsableBuffer;
        // The limit is set before the position, so only data[offset, offset + size) is parsed.
        buffer.setData(offset + size, data);
        buffer.setPosition(offset);
        // If the reader reports no charset, UTF-8 is used.
        Charset charset = buffer.getCharset();
        if (charset == null) {
            charset = StandardCharsets.UTF_8;
        }
        // The loop ends when readLine returns null at the end of the range.
        while (true) {
            String readLine = buffer.readLine(charset);
            if (readLine != null) {
                if (readLine.length() != 0) {
                    try {
                        // The index value itself is discarded. A line that is not a number is
                        // logged and skipped, so stray text is passed over one line at a time.
                        Integer.parseInt(readLine);
                    } catch (NumberFormatException e) {
                        StringDecoder.decode(-58935541233717L);
                        LogHelper.warn(StringDecoder.decode(-58828167051317L).concat(readLine));
                        continue;
                    }
                    readLine = buffer.readLine(charset);
                    // An index line at the very end, with no timing line after it, ends parsing
                    // after a report.
                    if (readLine == null) {
                        StringHelpers.reportAndLog(-58643483457589L, -58699318032437L);
                        break;
                    }
                    Matcher matcher = timingPattern.matcher(readLine);
                    // On a timing line that does not match, the block's text lines are later read
                    // as candidate index lines and skipped by the number check.
                    if (matcher.matches()) {
                        long startTimeUs = parseTimestamp(matcher, 1);
                        long endTimeUs = parseTimestamp(matcher, 6);
                        StringBuilder stringBuilder = this.textBuilder;
                        // The builder and tag list are fields shared across cues, so both are
                        // cleared for each block.
                        stringBuilder.setLength(0);
                        ArrayList arrayList = this.tags;
                        arrayList.clear();
                        // TextUtils.isEmpty treats null as empty, so the last block's text also
                        // ends cleanly at the end of the data.
                        for (String readLine2 = buffer.readLine(charset); !TextUtils.isEmpty(readLine2); readLine2 = buffer.readLine(charset)) {
                            if (stringBuilder.length() > 0) {
                                stringBuilder.append(StringDecoder.decode(-58763742541877L));
                            }
                            String trimmed = readLine2.trim();
                            StringBuilder stringBuilder2 = new StringBuilder(trimmed);
                            Matcher matcher2 = tagPattern.matcher(trimmed);
                            // matcher2 runs over the unchanged trimmed text while replacements
                            // change stringBuilder2. i3 keeps the total tag length already
                            // replaced, and each match start is shifted left by it. Example: with
                            // 3-character tags at 0 and 10, the second is replaced at 10 - 3 = 7.
                            int i3 = 0;
                            while (matcher2.find()) {
                                String group = matcher2.group();
                                arrayList.add(group);
                                int length = matcher2.start() - i3;
                                int length2 = group.length() + length;
                                stringBuilder2.replace(length, length2, StringDecoder.decode(-58785217378357L));
                                i3 += length2 - length;
                            }
                            stringBuilder.append(stringBuilder2.toString());
                        }
                        // Renders the remaining markup into a Spanned.
                        Spanned fromHtml = Html.fromHtml(stringBuilder.toString());
                        String tag = null;
                        int i3;
                        // Only the first tag that matches the positioning pattern is used; any
                        // later ones are ignored.
                        for (i3 = 0; i3 < arrayList.size(); i3++) {
                            String candidate = (String) arrayList.get(i3);
                            if (candidate.matches(StringDecoder.decode(-58789512345653L))) {
                                tag = candidate;
                                break;
                            }
                        }
                        Cue anchor;
                        if (tag == null) {
                            // With no positioning tag, the cue carries only its text, and every
                            // other argument takes the same constants as the unused slots of the
                            // tagged case.
                            anchor = new Cue(fromHtml, null, null, null, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, Integer.MIN_VALUE, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, Integer.MIN_VALUE, 0.0f);
                        } else {
                            // The hash case only narrows the candidates. equals confirms the
                            // match, and any miss gives -1.
                            switch (tag.hashCode()) {
                                case -685620710:
                                    if (tag.equals(StringDecoder.decode(-59180354369589L))) {
                                        i3 = 0;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620648:
                                    if (tag.equals(StringDecoder.decode(-59150289598517L))) {
                                        i3 = 3;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620617:
                                    if (tag.equals(StringDecoder.decode(-59120224827445L))) {
                                        i3 = 1;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620555:
                                    if (tag.equals(StringDecoder.decode(-58540404242485L))) {
                                        i3 = 4;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620524:
                                    if (tag.equals(StringDecoder.decode(-58510339471413L))) {
                                        i3 = 2;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620462:
                                    if (tag.equals(StringDecoder.decode(-58480274700341L))) {
                                        i3 = 5;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                default:
                                    i3 = -1;
                                    break;
                            }
                            // Indices 0 to 2 give position anchor 0, indices 3 to 5 give 2, and -1
                            // gives 1.
                            int positionAnchor = i3 != 0 ? (i3 == 1 || i3 == 2) ? 0 : (i3 == 3 || i3 == 4 || i3 == 5) ? 2 : 1 : 0;
                            // A second mapping over a different set of cases produces the line
                            // anchor.
                            switch (tag.hashCode()) {
                                case -685620710:
                                    if (tag.equals(StringDecoder.decode(-58450209929269L))) {
                                        i3 = 0;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620679:
                                    if (tag.equals(StringDecoder.decode(-58420145158197L))) {
                                        i3 = 1;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620648:
                                    if (tag.equals(StringDecoder.decode(-58390080387125L))) {
                                        i3 = 2;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620524:
                                    if (tag.equals(StringDecoder.decode(-58360015616053L))) {
                                        i3 = 3;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620493:
                                    if (tag.equals(StringDecoder.decode(-58329950844981L))) {
                                        i3 = 4;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                case -685620462:
                                    if (tag.equals(StringDecoder.decode(-58299886073909L))) {
                                        i3 = 5;
                                        break;
                                    }
                                    i3 = -1;
                                    break;
                                default:
                                    i3 = -1;
                                    break;
                            }
                            // Indices 0 to 2 give line anchor 2, indices 3 to 5 give 0, and -1
                            // gives 1. Example: a first index of 4 and a second index of 1 give a
                            // position anchor of 2 and a line anchor of 2, both at 0.92 below.
                            i3 = (i3 == 0 || i3 == 1 || i3 == 2) ? 2 : (i3 == 3 || i3 == 4 || i3 == 5) ? 0 : 1;
                            // Anchor 0 maps to 0.08, anchor 1 to 0.5 and anchor 2 to 0.92, and
                            // this applies to both position and line.
                            if (positionAnchor == 0) {
                                position = 0.08f;
                            } else if (positionAnchor == 1) {
                                position = 0.5f;
                            } else if (positionAnchor == 2) {
                                position = 0.92f;
                            } else {
                                throw new IllegalArgumentException();
                            }
                            if (i3 == 0) {
                                line = 0.08f;
                            } else if (i3 == 1) {
                                line = 0.5f;
                            } else if (i3 == 2) {
                                line = 0.92f;
                            } else {
                                throw new IllegalArgumentException();
                            }
                            // The cue gets the line fraction with line type 0 and its line anchor,
                            // plus the position fraction and its anchor.
                            anchor = new Cue(fromHtml, null, null, null, line, 0, i3, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38f, -3.4028235E38f, -3.4028235E38f, Integer.MIN_VALUE, 0.0f);
                        }
                        // Duration is end minus start. Example: start 1000000 µs and end 3500000
                        // µs give 2500000 µs.
                        output.accept(new TimedCues(EmptyHolder.wrap(anchor), startTimeUs, endTimeUs - startTimeUs));
                    } else {
                        StringDecoder.decode(-59322088290357L);
                        // A timing line that does not match is logged, and the loop reads on.
                        LogHelper.warn(StringDecoder.decode(-59210419140661L).concat(readLine));
                    }
                }
            } else {
                return;
            }
        }
    }
}
