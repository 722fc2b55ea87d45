package unnamed;

/** What a service factory is given when it builds a service. */
public interface ServiceContext {
}
