/*
 * Models one node of a timed subtitle tree, either a text leaf or a tagged container with times,
 * style and region, and renders the tree into styled text per region for a given time. appendText
 * must run before applyStyles for the same time: it appends active text into a TreeMap of
 * CueBuilders keyed by region and stores where each node's output starts and ends in every
 * builder. applyStyles then turns those ranges into Android spans and cue layout fields.
 * collectTimeCodes and collectTextCues walk the same tree to gather change times and (region,
 * anchor) pairs.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.BackgroundColorSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.UnderlineSpan;
import android.util.Pair;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

public final class SubtitleNode {
    public final SubtitleNode parent;
    public final CueStyle style;
    public final String[] regions;
    /**
     * Each builder's length, keyed by region, recorded by appendText just before this node's
     * children run. A region missing here was created after that point, and applyStyles treats it
     * as starting at 0.
     */
    public final HashMap startOffsets;
    /**
     * Each builder's length after the children ran; only regions present here get spans in
     * applyStyles.
     */
    public final HashMap endOffsets;
    /**
     * Both times hold -9223372036854775807L when unset; see isActiveAt.
     */
    public final long startTimeUs;
    public final long endTimeUs;
    public final String tagName;
    public final String text;
    public final String anchor;
    public final String region;
    /**
     * Set from text != null; appendText takes the leaf path only when this is true.
     */
    public final boolean hasText;
    /**
     * Null until children are added; getChildCount then reports 0 and getChild throws
     * IndexOutOfBoundsException.
     */
    public ArrayList children;

    public SubtitleNode(String tagName, String text, long startTimeUs, long endTimeUs, CueStyle style, String[] regions, String region, String anchor, SubtitleNode parent) {
        this.tagName = tagName;
        this.text = text;
        this.anchor = anchor;
        this.style = style;
        this.regions = regions;
        this.hasText = text != null;
        this.startTimeUs = startTimeUs;
        this.endTimeUs = endTimeUs;
        // A null region is rejected with NullPointerException. Every node names a region, and a
        // region equal to the default string inherits the caller's region during the walks.
        if (region == null) {
            throw new NullPointerException();
        } else {
            this.region = region;
            this.parent = parent;
            this.startOffsets = new HashMap();
            this.endOffsets = new HashMap();
        }
    }

    /**
     * Builds a node without text, so hasText is false and appendText treats it as a container.
     */
    public static SubtitleNode createContainer(String tagName, long startTimeUs, long endTimeUs, CueStyle style, String[] regions, String region, String anchor, SubtitleNode parent) {
        return new SubtitleNode(tagName, null, startTimeUs, endTimeUs, style, regions, region, anchor, parent);
    }

    /**
     * Applies four replaceAll regex replacements in order, so each later pattern sees the output
     * of the earlier ones. The result is wrapped as a text leaf with a fixed region string and
     * both times unset, which makes it active at every time.
     */
    public static SubtitleNode createFromMarkup(String markup) {
        markup = markup.replaceAll(StringDecoder.decode(-57316338563125L), StringDecoder.decode(-57329223465013L));
        markup = markup.replaceAll(StringDecoder.decode(-57337813399605L), StringDecoder.decode(-57363583203381L));
        markup = markup.replaceAll(StringDecoder.decode(-57372173137973L), StringDecoder.decode(-57380763072565L));
        markup = markup.replaceAll(StringDecoder.decode(-57389353007157L), StringDecoder.decode(-57440892614709L));
        return new SubtitleNode((String) null, markup, -9223372036854775807L, -9223372036854775807L, (CueStyle) null, (String[]) null, StringDecoder.decode(-57449482549301L), (String) null, (SubtitleNode) null);
    }

    /**
     * Returns the text of the region's CueBuilder, first adding a builder with an empty
     * SpannableStringBuilder if the map has none, so repeated calls append to the same buffer. A
     * stored builder whose text is null makes this throw NullPointerException.
     */
    public static SpannableStringBuilder getOrCreateBuilder(String region, TreeMap builders) {
        if (!builders.containsKey(region)) {
            CueBuilder builder = new CueBuilder();
            builder.text = new SpannableStringBuilder();
            builders.put(region, builder);
        }

        CharSequence text = ((CueBuilder) builders.get(region)).text;
        if (text == null) {
            throw null;
        } else {
            return (SpannableStringBuilder) text;
        }
    }

    public final int getChildCount() {
        return this.children == null ? 0 : this.children.size();
    }

    public final SubtitleNode getChild(int index) {
        if (this.children == null) {
            throw new IndexOutOfBoundsException();
        } else {
            return (SubtitleNode) this.children.get(index);
        }
    }

    // -9223372036854775807L marks an unset start or end time.
    public final boolean isActiveAt(long timeUs) {
        // A node is active when start <= timeUs < end, and an unset bound is left open. For start
        // 1000 and end 2000, times 1000 and 1999 are active while 999 and 2000 are not. With only
        // end 2000 set, any time below 2000 is active; with both unset, every time is.
        long start = this.startTimeUs;
        boolean active = true;
        long end = this.endTimeUs;
        if (start == -9223372036854775807L) {
            if (end == -9223372036854775807L) {
                return active;
            }
            start = -9223372036854775807L;
        }
        if ((start > timeUs || end != -9223372036854775807L) && (start != -9223372036854775807L || timeUs >= end)) {
            if (start <= timeUs) {
                if (timeUs >= end) {
                    return false;
                }
            } else {
                active = false;
            }
        }
        return active;
    }

    /**
     * Adds this node's set start and end times when includeAll is true, when its tag matches
     * containerTag, or when it matches anchorTag and has an anchor. Unset times are skipped, and
     * the TreeSet keeps the result sorted with duplicates merged.
     */
    public final void collectTimeCodes(TreeSet timeCodes, boolean includeAll) {
        String anchorTag = StringDecoder.decode(-58007828297781L);
        String containerTag = StringDecoder.decode(-58025008166965L);
        String tagName = this.tagName;
        boolean isContainerTag = containerTag.equals(tagName);
        boolean isAnchorTag = anchorTag.equals(tagName);
        if (includeAll || isContainerTag || isAnchorTag && this.anchor != null) {
            if (this.startTimeUs != -9223372036854775807L) {
                timeCodes.add(this.startTimeUs);
            }

            if (this.endTimeUs != -9223372036854775807L) {
                timeCodes.add(this.endTimeUs);
            }
        }

        if (this.children != null) {
            for (int i = 0; i < this.children.size(); ++i) {
                SubtitleNode child = (SubtitleNode) this.children.get(i);
                // Once a node matching containerTag is reached, includeAll stays true for its
                // whole subtree, so every descendant's set times are added.
                child.collectTimeCodes(timeCodes, includeAll || isContainerTag);
            }
        }
    }

    /**
     * Adds a Pair of region and anchor for each active node whose tag matches and whose anchor is
     * set; the children of such a node are not visited.
     */
    public final void collectTextCues(long timeUs, String region, ArrayList cues) {
        // A node whose region equals the decoded default string inherits the caller's region; any
        // other value replaces it for this node and its subtree.
        region = StringDecoder.decode(-58033598101557L).equals(this.region) ? region : this.region;
        if (this.isActiveAt(timeUs) && StringDecoder.decode(-58037893068853L).equals(this.tagName)) {
            String anchor = this.anchor;
            if (anchor != null) {
                cues.add(new Pair(region, anchor));
                return;
            }
        }

        for (int i = 0; i < this.getChildCount(); ++i) {
            this.getChild(i).collectTextCues(timeUs, region, cues);
        }
    }

    /**
     * Relies on the offsets left by appendText for the same timeUs, and inactive nodes and their
     * subtrees get no spans. For each region in endOffsets, the node's resolved style is applied
     * between its recorded start and end in that region's builder.
     */
    public final void applyStyles(long timeUs, Map globalStyles, HashMap blockStyles, String inheritedRegion, TreeMap builders) {
        if (this.isActiveAt(timeUs)) {
            String defaultRegion = StringDecoder.decode(-58055072938037L);
            String resolvedRegion = this.region;
            if (defaultRegion.equals(resolvedRegion)) {
                resolvedRegion = inheritedRegion;
            }

            for (Map.Entry entry : (Set<Map.Entry>) this.endOffsets.entrySet()) {
                String key = (String) entry.getKey();
                int start;
                // A region created while this node's children ran has no start entry, so its range
                // begins at 0.
                if (this.startOffsets.containsKey(key)) {
                    start = (Integer) this.startOffsets.get(key);
                } else {
                    start = 0;
                }

                int end = (Integer) entry.getValue();
                // An empty range, where this node added nothing to the region, gets no spans.
                if (start != end) {
                    CueBuilder builder = (CueBuilder) builders.get(key);
                    // Both the region's builder and a BlockStyle for the resolved region must
                    // exist; if either is missing, this throws NullPointerException.
                    if (builder == null) {
                        throw null;
                    }

                    BlockStyle blockStyle = (BlockStyle) blockStyles.get(resolvedRegion);
                    if (blockStyle == null) {
                        throw null;
                    }

                    // resolveStyle combines this.style, this.regions and globalStyles; a null
                    // result skips every span for this range.
                    CueStyle style = StringDecoder.resolveStyle(this.style, this.regions, globalStyles);
                    SpannableStringBuilder text = (SpannableStringBuilder) builder.text;
                    if (text == null) {
                        text = new SpannableStringBuilder();
                        builder.text = text;
                    }

                    if (style != null) {
                        // Both fields unset gives -1 and no StyleSpan. Otherwise bold == 1
                        // sets bit 1 and italic == 1 sets bit 2, so both give 3 and neither
                        // gives 0.
                        int styleFlags = style.bold == -1 && style.italic == -1
                                ? -1
                                : (style.bold == 1 ? 1 : 0) | (style.italic == 1 ? 2 : 0);
                        if (styleFlags != -1) {
                            // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, used for every span
                            // this method sets directly.
                            text.setSpan(new StyleSpan(styleFlags), start, end, 33);
                        }

                        if (style.lineThrough == 1) {
                            text.setSpan(new StrikethroughSpan(), start, end, 33);
                        }

                        if (style.underline == 1) {
                            text.setSpan(new UnderlineSpan(), start, end, 33);
                        }

                        if (style.hasFontColor) {
                            if (!style.hasFontColor) {
                                throw new IllegalStateException(StringDecoder.decode(-64514703751221L));
                            }
                            CoroutineUtils.attachSpan(text, new ForegroundColorSpan(style.fontColor), start, end);
                        }

                        if (style.hasBackgroundColor) {
                            if (!style.hasBackgroundColor) {
                                throw new IllegalStateException(StringDecoder.decode(-64347200026677L));
                            }
                            CoroutineUtils.attachSpan(text, new BackgroundColorSpan(style.backgroundColor), start, end);
                        }

                        if (style.fontFamily != null) {
                            CoroutineUtils.attachSpan(text, new TypefaceSpan(style.fontFamily), start, end);
                        }

                        RubyInfo ruby = style.rubyAnnotation;
                        if (ruby != null) {
                            int type = ruby.type;
                            int flag;
                            // An unset ruby type of -1 is taken from the block: verticalType 1 or
                            // 2 gives type 3, anything else gives type 1, and flag is forced to 1.
                            // For example, verticalType 0 yields FontSpan(1, 1, alignment).
                            if (type == -1) {
                                int verticalType = blockStyle.verticalType;
                                type = verticalType != 2 && verticalType != 1 ? 1 : 3;
                                flag = 1;
                            } else {
                                flag = ruby.flag;
                            }

                            int alignment = ruby.alignment;
                            // An alignment of -2 is replaced with 1 before the span is built.
                            if (alignment == -2) {
                                alignment = 1;
                            }

                            CoroutineUtils.attachSpan(text, new FontSpan(type, flag, alignment), start, end);
                        }

                        int rubyPosition = style.rubyTextPosition;
                        // Position 2 attaches ruby text found elsewhere in the tree, while
                        // positions 3 and 4 only mark the range with a MarkerSpan.
                        if (rubyPosition == 2) {
                            // Nearest ancestor whose style has position 1.
                            SubtitleNode container = this.parent;
                            while (container != null) {
                                CueStyle containerStyle = StringDecoder.resolveStyle(container.style, container.regions, globalStyles);
                                if (containerStyle != null && containerStyle.rubyTextPosition == 1) {
                                    break;
                                }
                                container = container.parent;
                            }

                            if (container != null) {
                                // Depth-first search below it for a node whose style has position 3.
                                ArrayDeque pending = new ArrayDeque<>();
                                pending.push(container);
                                SubtitleNode textNode = null;
                                while (!pending.isEmpty()) {
                                    SubtitleNode node = (SubtitleNode) pending.pop();
                                    CueStyle nodeStyle = StringDecoder.resolveStyle(node.style, node.regions, globalStyles);
                                    if (nodeStyle != null && nodeStyle.rubyTextPosition == 3) {
                                        textNode = node;
                                        break;
                                    }

                                    // Children are pushed last to first so they pop in document
                                    // order, which makes the search pre-order.
                                    for (int c = node.getChildCount() - 1; c >= 0; --c) {
                                        pending.push(node.getChild(c));
                                    }
                                }

                                if (textNode != null) {
                                    // Ruby text is taken only from a node with exactly one child
                                    // that carries text; any other shape reports through
                                    // Diagnostics.fail and adds no span.
                                    if (textNode.getChildCount() == 1 && textNode.getChild(0).text != null) {
                                        String rubyText = textNode.getChild(0).text;
                                        int unset = ArraySearch.SDK_INT;
                                        CueStyle textStyle = StringDecoder.resolveStyle(textNode.style, textNode.regions, globalStyles);
                                        int textCombine;
                                        if (textStyle != null) {
                                            textCombine = textStyle.textCombine;
                                        } else {
                                            textCombine = -1;
                                        }

                                        // A text-combine value of -1 on the ruby text node falls
                                        // back to the container's style, which may also leave it
                                        // at -1.
                                        if (textCombine == -1) {
                                            CueStyle containerStyle = StringDecoder.resolveStyle(container.style, container.regions, globalStyles);
                                            if (containerStyle != null) {
                                                textCombine = containerStyle.textCombine;
                                            }
                                        }

                                        text.setSpan(new DeclaredFontSpan(rubyText, textCombine), start, end, 33);
                                    } else {
                                        StringDecoder.decode(-58067957839925L);
                                        Diagnostics.fail(StringDecoder.decode(-58132382349365L));
                                    }
                                }
                            }
                        } else if (rubyPosition == 3 || rubyPosition == 4) {
                            text.setSpan(new MarkerSpan(), start, end, 33);
                        }

                        if (style.verticalType == 1) {
                            CoroutineUtils.attachSpan(text, new EmphasisSpan(), start, end);
                        }

                        int sizeUnit = style.fontSizeUnit;
                        // Unit 1 sets an absolute size in dip, since the second argument of
                        // AbsoluteSizeSpan is true. Unit 2 uses fontSize directly as a multiplier,
                        // unit 3 is handled as a percentage, and any other unit adds no size span.
                        if (sizeUnit != 1) {
                            if (sizeUnit != 2) {
                                if (sizeUnit == 3) {
                                    // A fontSize of 150 gives 1.5, and each existing
                                    // RelativeSizeSpan covering the whole range multiplies into
                                    // it, so inside a 0.5 span the result is 0.75.
                                    float size = style.fontSize / 100.0F;
                                    RelativeSizeSpan[] spans = text.getSpans(start, end, RelativeSizeSpan.class);
                                    for (int s = 0; s < spans.length; ++s) {
                                        RelativeSizeSpan span = spans[s];
                                        if (text.getSpanStart(span) <= start && text.getSpanEnd(span) >= end) {
                                            size = span.getSizeChange() * size;
                                        }

                                        // A span on exactly this range with the same flags is
                                        // removed, so the combined span below replaces it instead
                                        // of stacking on it.
                                        if (text.getSpanStart(span) == start && text.getSpanEnd(span) == end && text.getSpanFlags(span) == 33) {
                                            text.removeSpan(span);
                                        }
                                    }

                                    text.setSpan(new RelativeSizeSpan(size), start, end, 33);
                                }
                            } else {
                                CoroutineUtils.attachSpan(text, new RelativeSizeSpan(style.fontSize), start, end);
                            }
                        } else {
                            CoroutineUtils.attachSpan(text, new AbsoluteSizeSpan((int) style.fontSize, true), start, end);
                        }

                        // Line position and alignments go to the CueBuilder only for nodes whose
                        // tag matches this decoded string, and each is left alone when unset.
                        if (StringDecoder.decode(-58059367905333L).equals(this.tagName)) {
                            float linePosition = style.linePosition;
                            // Float.MAX_VALUE marks an unset line position; a set value is scaled
                            // by -0.9, so 50 becomes -45.
                            if (linePosition != Float.MAX_VALUE) {
                                builder.line = linePosition * -90.0F / 100.0F;
                            }

                            Layout.Alignment textAlignment = style.textAlignment;
                            if (textAlignment != null) {
                                builder.textAlignment = textAlignment;
                            }

                            Layout.Alignment multiRowAlignment = style.multiRowAlignment;
                            if (multiRowAlignment != null) {
                                builder.multiRowAlignment = multiRowAlignment;
                            }
                        }
                    }
                }
            }

            // Children receive this node's resolved region as their inherited region.
            for (int i = 0; i < this.getChildCount(); ++i) {
                this.getChild(i).applyStyles(timeUs, globalStyles, blockStyles, resolvedRegion, builders);
            }
        }
    }

    /**
     * Appends the text of active nodes at timeUs into per-region builders and records offsets for
     * applyStyles. Offsets are cleared first on every call, so a skipped or inactive node keeps
     * none and gets no spans later.
     */
    public final void appendText(long timeUs, boolean collectText, String inheritedRegion, TreeMap builders) {
        this.startOffsets.clear();
        this.endOffsets.clear();
        String skippedTag = StringDecoder.decode(-57818849736757L);
        if (!skippedTag.equals(this.tagName)) {
            String defaultRegion = StringDecoder.decode(-57857504442421L);
            String resolvedRegion = this.region;
            if (defaultRegion.equals(resolvedRegion)) {
                resolvedRegion = inheritedRegion;
            }

            // Leaf text is appended only when collectText is true, which a node matching the
            // text-container tag switches on for its subtree.
            if (this.hasText && collectText) {
                SpannableStringBuilder builder = getOrCreateBuilder(resolvedRegion, builders);
                String text = this.text;
                if (text == null) {
                    throw null;
                }
                builder.append(text);
                return;
            }

            // A node matching this tag inside a text container adds a single line break to its
            // region.
            if (StringDecoder.decode(-57861799409717L).equals(this.tagName) && collectText) {
                getOrCreateBuilder(resolvedRegion, builders).append('\n');
                return;
            }

            if (this.isActiveAt(timeUs)) {
                // The length of every builder that exists before the children run becomes this
                // node's start offset for that region.
                for (Map.Entry entry : (Set<Map.Entry>) builders.entrySet()) {
                    String key = (String) entry.getKey();
                    CharSequence text = ((CueBuilder) entry.getValue()).text;
                    this.startOffsets.put(key, text.length());
                }

                boolean isTextContainer = StringDecoder.decode(-57874684311605L).equals(this.tagName);
                for (int i = 0; i < this.getChildCount(); ++i) {
                    // Once collectText is on, it stays on for the whole subtree.
                    this.getChild(i).appendText(timeUs, collectText || isTextContainer, resolvedRegion, builders);
                }

                if (isTextContainer) {
                    SpannableStringBuilder builder = getOrCreateBuilder(resolvedRegion, builders);
                    int index = builder.length();
                    // Skip trailing spaces, then end the block with a line break.
                    while (--index >= 0 && builder.charAt(index) == ' ') {}
                    // For the text ab followed by two spaces, the scan stops at b and a line break
                    // is added after the spaces. A buffer that is empty, all spaces, or whose last
                    // non-space character is already a line break gets none.
                    if (index >= 0 && builder.charAt(index) != '\n') {
                        builder.append('\n');
                    }
                }

                // End offsets cover every builder now present, including any the children created,
                // whose missing start entries applyStyles reads as 0.
                for (Map.Entry entry : (Set<Map.Entry>) builders.entrySet()) {
                    String key = (String) entry.getKey();
                    CharSequence text = ((CueBuilder) entry.getValue()).text;
                    this.endOffsets.put(key, text.length());
                }
            }
        }
    }
}
