package unnamed;

/** The mediation settings of a request, from the request builder or its listener's config. */
public interface MediationConfig {
}
