package unnamed;

/**
 * The publisher's personalization choice sent with requests.
 */
public enum Owner {
    DEFAULT(0),
    ENABLED(1),
    DISABLED(2);

    public final int value;

    Owner(int value) {
        this.value = value;
    }
}
