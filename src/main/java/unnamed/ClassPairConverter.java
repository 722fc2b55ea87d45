/*
 * Stores a KeyFactory2 with two classes: the first constructor argument becomes keyClass and the
 * second becomes valueClass.
 */
package unnamed;

public final class ClassPairConverter {
    public final KeyFactory2 converter;
    public final Class keyClass;
    public final Class valueClass;

    public ClassPairConverter(Class cls, Class cls2, KeyFactory2 k) {
        this.converter = k;
        this.keyClass = cls;
        this.valueClass = cls2;
    }
}
