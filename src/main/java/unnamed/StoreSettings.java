package unnamed;

/** The settings a ContextStore is made with, as its binding hands them over. */
public interface StoreSettings {
}
