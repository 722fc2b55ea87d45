package unnamed;

public interface Sink2 {
}
