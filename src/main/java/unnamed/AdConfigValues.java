package unnamed;

/**
 * A named value. Kind 0 is a marker compared by identity (states, tokens, levels); kind 1 carries a
 * URL for the queue of UriQueueHelper.
 */
public final class AdConfigValues {
    public final String name;
    public final int kind;

    public AdConfigValues(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }

    @Override
    public String toString() {
        return this.kind == 0 ? "<" + this.name + ">" : this.name;
    }
}
