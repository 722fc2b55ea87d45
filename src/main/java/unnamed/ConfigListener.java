package unnamed;

/** Hears of configuration changes. */
public interface ConfigListener {
}
