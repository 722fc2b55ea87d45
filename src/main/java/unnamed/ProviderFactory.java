package unnamed;

/**
 * The kind chooses what is built from holder.instance. Each case casts value to a different type, so
 * kind must match the holder's contents.
 */
public final class ProviderFactory implements Provider3 {
    public final int kind;
    public final SetRegistry holder;

    public ProviderFactory(SetRegistry setRegistry, int i) {
        this.kind = i;
        this.holder = setRegistry;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                AppComponents appComponents = (AppComponents) this.holder.instance;
                ParcelUtils.checkNotNullDefault(appComponents);
                return appComponents;
            case 1:
                return new MultiCallback((ServiceProxy4) this.holder.instance, 21);
            case 2:
                return new SwitchHolder((ServiceHolder) this.holder.instance, 25);
            case 3:
                return new IntTask((Label3) this.holder.instance, 3);
            default:
                return new OptionalSignalProvider((DataSource) this.holder.instance);
        }
    }
}
