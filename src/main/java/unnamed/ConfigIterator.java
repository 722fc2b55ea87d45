package unnamed;

public class ConfigIterator {
}
