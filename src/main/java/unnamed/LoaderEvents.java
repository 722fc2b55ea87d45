package unnamed;

public class LoaderEvents {
}
