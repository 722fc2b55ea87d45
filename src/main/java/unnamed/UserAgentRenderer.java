package unnamed;

/** Renders once the user agent it waited for is known. */
public interface UserAgentRenderer {
    void render();
}
