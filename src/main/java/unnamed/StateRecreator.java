package unnamed;

/** Recreated by its name once saved state is restored; SavedStateRegistry.performRegister records that name. */
public final class StateRecreator {
    public StateRecreator() {
    }
}
