package unnamed;

/** An action that is applied to the values it is handed. */
public interface ActionTarget {
    void apply(ActionValues values);
}
