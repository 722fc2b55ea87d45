package unnamed;

/** Hands out an instance of one binding each time get is called. */
public interface Provider extends ObjectSupplier {
    Object get();
}
