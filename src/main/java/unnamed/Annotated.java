/*
 * Declares one method that returns the annotations as a raw List.
 */
package unnamed;

import java.util.List;

public interface Annotated {
    public List getAnnotations();
}
