/*
 * Collects objects through the base builder's append, starting with room for four unless a size is
 * given, and build wraps the contents array and its count as a list.
 */
package unnamed;

public final class ArrayBuilder extends BaseArrayBuilder {

    public ArrayBuilder() {
        super(4);
    }

    public ArrayBuilder(int i) {
        super(i);
    }

    @Override
    public final BaseArrayBuilder add(Object obj) {
        append(obj);
        return this;
    }

    public final EmptyList build() {
        this.shared = true;
        Object[] objArr = this.contents;
        return EmptyHolder.fromArray(this.count, objArr);
    }
}
