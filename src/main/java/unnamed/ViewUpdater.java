package unnamed;

/** Brings a view up to date with the state it shows. */
public interface ViewUpdater {
    void update();
}
