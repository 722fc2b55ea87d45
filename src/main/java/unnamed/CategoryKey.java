package unnamed;

/** The stored form of each Category (see ProtoMappings). */
public enum CategoryKey {
    ALPHA,
    BETA,
    GAMMA,
    DELTA,
    EPSILON
}
