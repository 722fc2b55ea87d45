package unnamed;

/** The moment an ad session counts its impression. */
public enum TargetSpec {
    DEFINED_BY_JAVASCRIPT("definedByJavaScript"),
    UNSPECIFIED("unspecified"),
    LOADED("loaded"),
    BEGIN_TO_RENDER("beginToRender"),
    ONE_PIXEL("onePixel"),
    VIEWABLE("viewable"),
    AUDIBLE("audible"),
    OTHER("other");

    private final String name;

    TargetSpec(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return this.name;
    }
}
