package unnamed;

/** Something whose state can be set to a numbered value. */
public interface StateHolder {
    void setState(int state);
}
