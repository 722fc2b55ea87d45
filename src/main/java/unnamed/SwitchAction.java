package unnamed;

/**
 * An action picked by its kind number.
 */
public final class SwitchAction {
    public final int kind;

    public SwitchAction(int kind) {
        this.kind = kind;
    }
}
