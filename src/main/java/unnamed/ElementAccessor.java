package unnamed;

public interface ElementAccessor extends Element {
    /**
     * Element that also gives access to other elements by index.
     */
    Element elementAt(int index);
}
