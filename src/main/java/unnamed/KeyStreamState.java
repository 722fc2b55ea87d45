package unnamed;

public final class KeyStreamState {
}
