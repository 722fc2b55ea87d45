package unnamed;

import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

/**
 * What a schema is built from: the message's default instance, its syntax and whether it is a
 * message set.
 */
public interface SchemaInfo {
    MessageLite getDefaultInstance();

    boolean isMessageSet();

    ProtoSyntax getSyntax();
}
