package unnamed;

/** Holds the converter that turns support-library web objects into platform ones. */
public final class ConverterHolder {
    public final Object converter;

    public ConverterHolder(Object converter) {
        this.converter = converter;
    }
}
