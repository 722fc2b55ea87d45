package unnamed;

public enum CreativeKind {
    DEFAULT, PRIMARY, ALTERNATE
}
