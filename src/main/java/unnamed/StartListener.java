package unnamed;

public interface StartListener {
}
