package unnamed;

public class NamePair {
}
