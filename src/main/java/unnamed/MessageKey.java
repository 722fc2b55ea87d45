/*
 * Map key made of a numeric id and a message, where the message is matched by identity, not by
 * content. equals uses == on the message and hashCode uses System.identityHashCode, so the two
 * stay consistent. Example: id 2 and an identity hash of 1 give a hash of 2 + 65535 = 65537.
 */
package unnamed;

import com.google.protobuf.MessageLite;

public final class MessageKey {
    public final MessageLite message;
    public final int messageId;

    public MessageKey(int i, MessageLite messageLite) {
        this.message = messageLite;
        this.messageId = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof MessageKey)) {
            return false;
        }
        MessageKey messageKey = (MessageKey) obj;
        MessageLite messageLite = messageKey.message;
        return this.messageId == messageKey.messageId && this.message == messageLite;
    }

    @Override
    public final int hashCode() {
        return this.messageId + (System.identityHashCode(this.message) * 65535);
    }
}
