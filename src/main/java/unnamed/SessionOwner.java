package unnamed;

public enum SessionOwner {
    DEFAULT, PRIMARY
}
