/*
 * Holds a name, offset, length and source in final fields. Each iterator() call returns a new
 * StringSplitIterator over this object, so it can be iterated more than once. The constructor
 * hands name to Sb.i before storing the fields.
 */
package unnamed;

import java.util.Iterator;

public final class PagedIterable implements ItemSequence {
    public final String name;
    public final int offset;
    public final int length;
    public final FindAnyOfLambda source;

    public PagedIterable(String name, int offset, int length, FindAnyOfLambda source) {
        Sb.i(name, StringDecoder.decode(-4843125382051893L));
        StringDecoder.decode(-4843151151855669L);
        this.name = name;
        this.offset = offset;
        this.length = length;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        return new StringSplitIterator(this);
    }
}
