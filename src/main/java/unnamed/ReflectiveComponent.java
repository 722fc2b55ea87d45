package unnamed;

/**
 * A component whose class is loaded by name and built through a public no-arg factory method;
 * callers hand it on as it is.
 */
public interface ReflectiveComponent {
}
