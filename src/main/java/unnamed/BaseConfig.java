package unnamed;

/**
 * Builder of a GeneratedMessageLite2. Setters write into instance; the first write after build
 * copies it, so a message handed out by build is never changed afterwards.
 */
public abstract class BaseConfig {
    public final GeneratedMessageLite2 defaultInstance;
    public GeneratedMessageLite2 instance;
    /** The same message as instance, under the name other callers read it by; kept equal to it. */
    public GeneratedMessageLite2 message;
    /** Set once build has handed instance out; the next write then copies it first. */
    public boolean isBuilt;

    public BaseConfig(GeneratedMessageLite2 defaultInstance) {
        this.defaultInstance = defaultInstance;
        this.instance = this.message = defaultInstance.newMutableInstance();
    }

    /** Makes instance safe to write: a built message is copied into a fresh mutable one. */
    public final void copyOnWrite() {
        if (isBuilt) {
            GeneratedMessageLite2 copy = defaultInstance.newMutableInstance();
            GeneratedMessageLite2.schemaFor(copy.getClass()).mergeFrom(copy, instance);
            instance = message = copy;
            isBuilt = false;
        }
    }

    public final void prepare() {
        copyOnWrite();
    }

    public final void ensureMutable() {
        copyOnWrite();
    }

    public final void ensureInitialized() {
        copyOnWrite();
    }

    /** The same as copyOnWrite; callers make it before each write. */
    public final void clear() {
        copyOnWrite();
    }

    /** The message as built so far, frozen; no check that required fields are set. */
    public final GeneratedMessageLite2 buildPartial() {
        if (!isBuilt) {
            GeneratedMessageLite2.schemaFor(instance.getClass()).makeImmutable(instance);
            isBuilt = true;
        }
        return instance;
    }

    /** Like buildPartial, but fails when a required field is missing. */
    public final GeneratedMessageLite2 build() {
        GeneratedMessageLite2 message = buildPartial();
        if (!message.isInitialized()) {
            throw new IllegalStateException("Message was missing required fields");
        }
        return message;
    }
}
