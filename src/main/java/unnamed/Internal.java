package unnamed;

/** The HTTP client's internal hooks; instance is set once the client class loads. */
public abstract class Internal {
    public static Internal instance;
}
