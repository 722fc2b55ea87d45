package unnamed;

/** What a BundleWriter is made from: its key (context) and value (name). */
public final class BundleWriterInput {
    public final String context;
    public final int name;

    public BundleWriterInput(String context, int name) {
        this.context = context;
        this.name = name;
    }
}
