/*
 * A Container fixed to zero and three null arguments by its protected constructor.
 */
package unnamed;

public final class DefaultContainer extends Container {

    protected DefaultContainer() {
        super(0, null, null, null);
    }
}
