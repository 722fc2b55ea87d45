package unnamed;

/** Provides the value its holder has been given; the value is set after the provider is made. */
public final class VProviderHolder implements Provider2 {
    public final ValueWrapper2 holder = new ValueWrapper2();

    @Override
    public Object get() {
        return holder.value;
    }
}
