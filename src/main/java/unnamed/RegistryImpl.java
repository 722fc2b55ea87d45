package unnamed;

/**
 * Map field support for lite messages; Registry loads a fuller subclass when one is present.
 */
public class RegistryImpl {
}
