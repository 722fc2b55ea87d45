package unnamed;

/** Further request details, as they are sent across the binder. */
public interface DetailInfo {
}
