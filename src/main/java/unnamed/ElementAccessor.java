package unnamed;

public interface ElementAccessor extends ContextElement {
    /**
     * ContextElement that also gives access to other elements by index.
     */
    ContextElement elementAt(int index);
}
