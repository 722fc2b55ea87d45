package unnamed;

public final class TokenNode {

    /**
     * Typed as Object, though the constructor only sets it from a TokenNode.
     */
    public Object parent;

    public NamedSequence[] children;

    /** True only when children are present and the flag passed in was set. */
    public boolean hasChildren;

    public int depth;

    public TokenNode(TokenNode parent, NamedSequence[] children, boolean hasChildren,
            int depth) {
        this.parent = parent;
        this.children = children;
        this.hasChildren = (children != null) && hasChildren;
        this.depth = depth;
    }

    /**
     * Leaves every field at its default: null parent and children, false, and depth 0.
     */
    public TokenNode() {}

}
