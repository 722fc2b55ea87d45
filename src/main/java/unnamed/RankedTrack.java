/*
 * Scores one track of a TrackGroup against the selection parameters at construction and orders
 * such tracks through a fixed chain of comparisons. The constructor finds the first preferred
 * keyword the format matches, scores the role flags and the given language, and reads the default
 * and forced selection flags. It then reduces format support plus any match to a score of 1 or 0,
 * which getTrackType returns.
 */
package unnamed;

public final class RankedTrack extends TrackDescriptor2 implements Comparable {
    public final int score;
    public final boolean isRendererSupported;
    public final int selectedKeywordIndex;
    public final int selectedKeywordScore;
    public final int roleScore;
    public final boolean isDefault;
    public final boolean isForced;
    public final int labelScore;
    public final boolean hasAudioDescription;


    public RankedTrack(int index, TrackGroup trackGroup, int trackIndex, TrackSelectionParameters2 trackSelectionParameters, int formatSupport, String language) {
        super(index, trackGroup, trackIndex);
        this.isRendererSupported = OverflowMath.isSupported(formatSupport, false);
        Config2 format = this.format;
        int e = format.selectionFlags;
        // Selection flag bit 1 marks the track as default, bit 2 as forced.
        boolean isDefault = (e & 1) != 0;
        this.isDefault = isDefault;
        this.isForced = (e & 2) != 0;
        EmptyValues preferredKeywords = trackSelectionParameters.preferredKeywords;
        EmptyValues keywords = preferredKeywords;
        // With no preferred keywords, a single fixed keyword is searched instead;
        // preferredKeywords itself stays empty for the hasMatch check.
        if (preferredKeywords.isEmpty()) {
            keywords = Constants2.of(StringDecoder.d(-964087013963829L));
        }

        int keywordIndex = 0;
        int keywordScore;
        // Finds the first keyword with a positive score; e.g. scores 0 then 3 give index 1 and
        // score 3, while no match gives Integer.MAX_VALUE and 0.
        while (true) {
            if (keywordIndex >= keywords.size()) {
                keywordIndex = Integer.MAX_VALUE;
                keywordScore = 0;
                break;
            }
            keywordScore = FormatScorer.scoreKeyword(this.format, (String)keywords.get(keywordIndex), false);
            if (keywordScore > 0) {
                break;
            }
            keywordIndex = keywordIndex + 1;
        }
        this.selectedKeywordIndex = keywordIndex;
        this.selectedKeywordScore = keywordScore;
        this.roleScore = FormatScorer.scoreRoleFlags(this.format.roleFlags, trackSelectionParameters.preferredRoleFlags);
        // Any of the role bits in 0x440 sets hasAudioDescription.
        this.hasAudioDescription = (this.format.roleFlags & 0x440) != 0;
        // A language that normalizes to null is scored with the no-language flag set.
        boolean noLanguage = FormatScorer.normalize(language) == null;
        int scoreKeyword = FormatScorer.scoreKeyword(this.format, language, noLanguage);
        this.labelScore = scoreKeyword;
        // A match is a keyword hit, a role hit when no keywords were preferred, the default flag,
        // or the forced flag together with a positive language score.
        boolean hasMatch = selectedKeywordScore > 0 || (preferredKeywords.isEmpty() && roleScore > 0) || isDefault || (isForced && scoreKeyword > 0);
        // The score is 1 only when the format is supported under preferredAudioRoleFlagsEnabled
        // and a match exists.
        this.score = OverflowMath.isSupported(formatSupport, trackSelectionParameters.preferredAudioRoleFlagsEnabled) && hasMatch ? 1 : 0;
    }

    @Override 
    public final int getTrackType() {
        return this.score;
    }

    @Override 
    public final boolean isCompatibleWith(TrackDescriptor2 variantInfo) {
        RankedTrack other = (RankedTrack) variantInfo;
        // Always false; the cast still throws ClassCastException for any other TrackDescriptor2.
        return false;
    }

    public final int compareCandidates(RankedTrack other) {
        // Compares in this order: renderer support, keyword index through
        // ReverseComparators.reverse, keyword score, role score, default flag, forced flag,
        // language score, then audio description.
        Comparison chain = Comparison.start;
        chain = chain.compareBooleansAscending(this.isRendererSupported, other.isRendererSupported);
        chain = chain.compareWith(selectedKeywordIndex, other.selectedKeywordIndex, ReverseComparators.reverse);

        int keywordScore = this.selectedKeywordScore;
        chain = chain.compareInts(keywordScore, other.selectedKeywordScore);

        int roleScoreValue = this.roleScore;
        chain = chain.compareInts(roleScoreValue, other.roleScore).compareBooleansAscending(this.isDefault, other.isDefault);
        // The forced flag is compared with the reverse comparator when this track matched a
        // keyword and in natural order otherwise; only this side's score picks the comparator.
        chain = chain.compareWith(
                this.isForced,
                other.isForced,
                keywordScore != 0 ? ReverseComparators.reverse : Comparators.natural);
        chain = chain.compareInts(this.labelScore, other.labelScore);

        // Audio description is compared only when this track's role score is 0, and in descending
        // order.
        if (roleScoreValue == 0) {
            chain = chain.compareBooleansDescending(this.hasAudioDescription, other.hasAudioDescription);

        }
        return chain.getCode();
    }

    @Override 
    public final int compareTo(Object obj) {
        // Throws ClassCastException for arguments that are not RankedTrack.
        return this.compareCandidates((RankedTrack)obj);
    }
}
