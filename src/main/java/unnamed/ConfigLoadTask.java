package unnamed;

public class ConfigLoadTask {
}
