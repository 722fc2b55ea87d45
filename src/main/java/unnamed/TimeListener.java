package unnamed;

/** Told whenever the app comes to the front (true) or leaves it (false). */
public interface TimeListener {
    void setActive(boolean active);
}
