package unnamed;

/** The output prefix variants that ProtoMappings converts between stored and in-memory form. */
public enum VariantKey {
    ALPHA,
    BETA,
    GAMMA,
    DELTA
}
