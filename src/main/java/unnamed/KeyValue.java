package unnamed;

public class KeyValue {
}
