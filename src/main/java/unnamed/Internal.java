package unnamed;

/** The HTTP client's internal hooks; callers only check that instance is there. */
public abstract class Internal {
    public static Internal instance = new Internal() {
    };
}
