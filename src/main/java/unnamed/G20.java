package unnamed;

/**
 * The service a tagged wrapper reports to.
 */
public final class G20 {
}
