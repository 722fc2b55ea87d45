/*
 * Holds a source, target, options and index in final fields and passes the fixed code 25 to
 * EntryBase.
 */
package unnamed;

public final class DispatchEntry extends EntryBase {
    public final ValueRef source;
    public final ActionWrapper target;
    public final ByteArrayWrapper options;
    public final Integer index;

    public DispatchEntry(ValueRef source, ActionWrapper target, ByteArrayWrapper options, Integer index) {
        super(25);
        this.source = source;
        this.target = target;
        this.options = options;
        this.index = index;
    }
}
