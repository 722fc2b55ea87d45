/*
 * Value holder pairing a name with a class key and a KeyMaterialKind type in final fields.
 */
package unnamed;

public final class Registration {
    public final String name;
    public final Class<?> key;
    public final KeyMaterialKind type;

    public Registration(String str, Class<?> cls, KeyMaterialKind entryType) {
        this.name = str;
        this.key = cls;
        this.type = entryType;
    }
}
