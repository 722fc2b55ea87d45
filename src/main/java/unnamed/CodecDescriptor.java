package unnamed;

/** One media codec found on the device, known by its name. */
public final class CodecDescriptor {
    public final String name;

    public CodecDescriptor(String name) {
        this.name = name;
    }
}
