package unnamed;

public abstract class SessionBase {
}
