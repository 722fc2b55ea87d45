package unnamed;

/** Source of metrics for a metrics listener. */
public interface MetricsSource {
}
