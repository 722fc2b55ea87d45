package unnamed;

public class LoadSpec {
}
