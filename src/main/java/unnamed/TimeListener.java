package unnamed;

public interface TimeListener {
}
