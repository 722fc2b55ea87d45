package unnamed;

public class KeyedMap {
}
