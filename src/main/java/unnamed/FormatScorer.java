package unnamed;

public final class FormatScorer {
}
