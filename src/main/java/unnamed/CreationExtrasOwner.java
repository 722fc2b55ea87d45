package unnamed;

import java.util.Map;

/**
 * Has one abstract method, so a lambda can implement it.
 */
public interface CreationExtrasOwner {
    /** The extras, by key, that new view models of this owner are created with. */
    Map getDefaultViewModelCreationExtras();
}
