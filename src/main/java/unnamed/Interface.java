package unnamed;

public interface Interface {
}
