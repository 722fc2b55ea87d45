package unnamed;

/**
 * The values an ad component is built from, by kind: kind 0 holds the context and request
 * config of a load. provider supplies the token service and component the component once built.
 */
public final class ComponentHolder {
    public final int kind;
    public Object context;
    public Object config;
    public Object provider;
    public Object component;

    public ComponentHolder(int kind) {
        this.kind = kind;
    }
}
