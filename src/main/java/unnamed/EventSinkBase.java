package unnamed;

public interface EventSinkBase {
}
