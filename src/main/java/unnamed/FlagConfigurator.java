package unnamed;

public interface FlagConfigurator {
}
