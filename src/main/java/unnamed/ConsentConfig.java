package unnamed;

/** The two consent settings that let an overlay look for a banner container. */
public interface ConsentConfig {
    boolean isPrimaryEnabled();

    boolean isSecondaryEnabled();
}
