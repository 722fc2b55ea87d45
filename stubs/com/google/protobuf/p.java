// Stand-in for protobuf-lite's message-set schema under its shrunk name p (MessageSetSchema in
// protobuf-javalite, package-private there). It answers for the default instance's message class
// through protobuf-javalite's own schema for that class.
package com.google.protobuf;

import java.io.IOException;

public final class p implements unnamed.ProtoSchema {
    private final Schema<Object> schema;
    private final MessageLite defaultInstance;

    @SuppressWarnings("unchecked")
    public p(s unknownFields, m extensions, MessageLite defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.schema = (Schema<Object>) (Schema<?>) Protobuf.getInstance().schemaFor(defaultInstance.getClass());
    }

    public void merge(Object message, Object other) {
        schema.mergeFrom(message, other);
    }

    public void mergeFrom(Object message, f reader, ExtensionRegistryLite extensionRegistryLite) throws IOException {
        schema.mergeFrom(message, reader, extensionRegistryLite);
    }

    public void makeImmutable(Object message) {
        schema.makeImmutable(message);
    }

    public void writeTo(MessageLite message, unnamed.CodedOutput output) throws IOException {
        throw new UnsupportedOperationException("protobuf-javalite writes through its own CodedOutputStream");
    }

    public boolean isInitialized(Object message) {
        return schema.isInitialized(message);
    }

    public boolean equals(GeneratedMessageLite message, Object other) {
        return schema.equals(message, other);
    }

    public void mergeFrom(Object message, byte[] bytes, int position, int limit, unnamed.ParseOptions options) throws InvalidProtocolBufferException {
        try {
            schema.mergeFrom(message, bytes, position, limit, new ArrayDecoders.Registers());
        } catch (InvalidProtocolBufferException e) {
            throw e;
        } catch (IOException e) {
            throw new InvalidProtocolBufferException(e);
        }
    }

    public int getSerializedSize(AbstractMessageLite message) {
        return schema.getSerializedSize(message);
    }

    public Object newInstance() {
        return schema.newInstance();
    }

    public int hashCode(GeneratedMessageLite message) {
        return schema.hashCode(message);
    }
}
