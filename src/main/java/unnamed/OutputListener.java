package unnamed;

public interface OutputListener {
}
