package unnamed;

/**
 * Scratch values passed through a parse from bytes: the decoded int, long or object of the last
 * read and the extension registry in use.
 */
public final class ParseState {
    public int int1;
    public long long1;
    public Object object1;
    public final Instances extensionRegistry;

    public ParseState(Instances extensionRegistry) {
        this.extensionRegistry = extensionRegistry;
    }
}
