package unnamed;

/** Closes what it guards when asked to by an ad, with the argument the ad gave. */
public interface Lock6 {
    void accept(String argument);
}
