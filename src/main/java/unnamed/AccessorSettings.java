package unnamed;

public class AccessorSettings {
}
