package unnamed;

/** Hears that the thing it watches changed. */
public interface ChangeListener {
    void onChanged();
}
