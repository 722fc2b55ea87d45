/*
 * Per-message-type operations on protobuf lite messages: merging one message into another, parsing
 * from a reader or a byte range, making it immutable, writing, the isInitialized check, equality,
 * hashing, sizing and creating new instances.
 */
package unnamed;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.IOException;

public interface ProtoSchema {
    void merge(Object message, Object other);

    void mergeFrom(Object message, com.google.protobuf.f reader, ExtensionRegistryLite extensionRegistryLite) throws IOException;

    void makeImmutable(Object message);

    void writeTo(MessageLite message, CodedOutput output) throws IOException;

    boolean isInitialized(Object message);

    boolean equals(GeneratedMessageLite message, Object other);

    /**
     * Merges the bytes between position and limit into message, or throws
     * InvalidProtocolBufferException.
     */
    void mergeFrom(Object message, byte[] bytes, int position, int limit, ParseOptions options) throws InvalidProtocolBufferException;

    int getSerializedSize(AbstractMessageLite message);

    Object newInstance();

    int hashCode(GeneratedMessageLite message);
}
