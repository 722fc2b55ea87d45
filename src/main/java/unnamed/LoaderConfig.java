package unnamed;

public class LoaderConfig {
}
