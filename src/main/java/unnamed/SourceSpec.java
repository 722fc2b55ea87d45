package unnamed;

/** The kind of creative an ad session measures. */
public enum SourceSpec {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    HTML_DISPLAY("htmlDisplay"),
    NATIVE_DISPLAY("nativeDisplay"),
    VIDEO("video"),
    AUDIO("audio");

    private final String name;

    SourceSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
