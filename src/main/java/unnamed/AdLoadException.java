package unnamed;

public class AdLoadException {
}
