/*
 * Sets four byte-sequence fields on the message this builder wraps. Each setter calls
 * ensureMutable first and only then reads and casts the message field, so it writes to whichever
 * message that call leaves in place. The setter then passes the message to ProtoFieldHelper's
 * static setter of the same name.
 */
package unnamed;

public final class ProtoBuilder extends BaseConfig {
    public final void setPeer(ByteSequence byteData) {
		this.ensureMutable();
        final ProtoFieldHelper message = (ProtoFieldHelper)this.message;
        ProtoFieldHelper.setPeer(message, byteData);
    }
    
    public final void setSecret(ByteSequence byteData) {
		this.ensureMutable();
        final ProtoFieldHelper message = (ProtoFieldHelper)this.message;
        ProtoFieldHelper.setSecret(message, byteData);
    }
    
    public final void setRecipient(ByteSequence byteData) {
		this.ensureMutable();
        final ProtoFieldHelper message = (ProtoFieldHelper)this.message;
        ProtoFieldHelper.setRecipient(message, byteData);
    }
    
    public final void setPayload(ByteSequence byteData) {
		this.ensureMutable();
        final ProtoFieldHelper message = (ProtoFieldHelper)this.message;
        ProtoFieldHelper.setPayload(message, byteData);
    }
    
    /**
     * The given message is passed to the base class as the message the setters start from.
     */
    public ProtoBuilder(final GeneratedMessageLite2 protoMessage) {
        super(protoMessage);
    }
}
