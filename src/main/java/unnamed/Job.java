package unnamed;

public interface Job {
}
