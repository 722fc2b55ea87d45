package unnamed;

public interface Sink3 {
}
