package unnamed;

/** The output prefix variants that ProtoMappings converts between stored and in-memory form. */
public enum VariantValue {
    ALPHA,
    BETA,
    GAMMA,
    DELTA
}
