package unnamed;

/**
 * Declares no members beyond those of Listener4.
 */
public interface SharedFlow extends Listener4 {

}
