// Stand-in for protobuf-lite's message schema factory under its shrunk name o (MessageSchema in
// protobuf-javalite, package-private there). E builds the schema of the message that info
// describes, backed by protobuf-javalite's own schema for that message class.
package com.google.protobuf;

public final class o {
    public static p E(unnamed.SchemaInfo info, Object instanceFactory, Object listSchema, s unknownFields, m extensions, Object mapSchema) {
        return new p(unknownFields, extensions, info.getDefaultInstance());
    }
}
