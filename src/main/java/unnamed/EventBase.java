package unnamed;

public interface EventBase {
}
