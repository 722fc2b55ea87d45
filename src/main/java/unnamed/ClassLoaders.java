package unnamed;

public class ClassLoaders {
}
