// Stand-in for protobuf-lite's schema constants under the shrunk name r (SchemaUtil in
// protobuf-javalite, package-private there). In the lite runtime there is no full message class
// and no full unknown-field schemas, so a, b and c are null; d is the lite unknown-field schema.
package com.google.protobuf;

public final class r {
    public static final Class a = null;
    public static final s b = null;
    public static final s c = null;
    public static final s d = new s();
}
