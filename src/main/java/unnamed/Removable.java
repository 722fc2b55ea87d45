package unnamed;

/** A job that a parent job can attach as its child. */
public interface Removable {
}
