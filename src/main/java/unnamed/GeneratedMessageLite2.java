package unnamed;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Base of the lite messages. Each message answers dynamicMethod by the MethodToInvoke ordinal;
 * everything else here is built on those answers and on the schema of the class.
 */
public abstract class GeneratedMessageLite2 extends MessageInterface {
    private static final ConcurrentHashMap DEFAULT_INSTANCES = new ConcurrentHashMap();
    private static final ConcurrentHashMap SCHEMAS = new ConcurrentHashMap();

    /** Fields the parser met but the message does not declare; shared empty set until written. */
    public UnknownFieldSet unknownFields = UnknownFieldSet.f;

    /** Cached hash code; 0 means not computed yet. */
    public int memoizedHashCode;

    /** Cached serialized size; -1 means not computed yet. */
    public int memoizedSerializedSize = -1;

    public abstract Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg);

    public final Object dispatch(MethodToInvoke method, GeneratedMessageLite2 arg) {
        return dynamicMethod(method, arg);
    }

    public final Object createBuilder() {
        return dynamicMethod(MethodToInvoke.NEW_BUILDER, null);
    }

    /** A builder whose message starts as a copy of this one. */
    public final Object toBuilder() {
        BaseConfig builder = (BaseConfig) createBuilder();
        schemaFor(getClass()).mergeFrom(builder.instance, this);
        return builder;
    }

    public final Object newBuilderForType() {
        return createBuilder();
    }

    public final Object newBuilderInstance() {
        return createBuilder();
    }

    public final MessageParser getParserForType() {
        return (MessageParser) dynamicMethod(MethodToInvoke.GET_PARSER, null);
    }

    public final MessageParser parserForType() {
        return getParserForType();
    }

    public final GeneratedMessageLite2 getDefaultInstanceForType() {
        return (GeneratedMessageLite2) dynamicMethod(MethodToInvoke.GET_DEFAULT_INSTANCE, null);
    }

    public final GeneratedMessageLite2 newMutableInstance() {
        return (GeneratedMessageLite2) dynamicMethod(MethodToInvoke.NEW_MUTABLE_INSTANCE, null);
    }

    /**
     * Asks the message for its memoized answer (ordinal 0); a message that does not know yet is
     * checked by its schema and the result is memoized (ordinal 1).
     */
    public final boolean isInitialized() {
        byte memoized = (Byte) dynamicMethod(MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED, null);
        if (memoized == 1) {
            return true;
        }
        if (memoized == 0) {
            return false;
        }
        boolean initialized = schemaFor(getClass()).isInitialized(this);
        dynamicMethod(MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED, initialized ? this : null);
        return initialized;
    }

    public final int getSerializedSize() {
        if (memoizedSerializedSize == -1) {
            memoizedSerializedSize = schemaFor(getClass()).getSerializedSize(this);
        }
        return memoizedSerializedSize;
    }

    /**
     * The message's bytes, written through its schema. The schemas here know no field layout (it
     * lives in the hidden message info), so this fails with their UnsupportedOperationException.
     */
    public final byte[] toByteArray() {
        byte[] out = new byte[getSerializedSize()];
        if (out.length == 0) {
            return out;
        }
        throw new UnsupportedOperationException("No byte writer for " + getClass().getName());
    }

    /** The message's bytes as a byte sequence; fails where toByteArray does. */
    public final ByteSequence toByteString() {
        byte[] bytes = toByteArray();
        return ByteSequence.copyFrom(bytes, 0, bytes.length);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || getClass() != other.getClass()) {
            return false;
        }
        return schemaFor(getClass()).isEqual(this, other);
    }

    @Override
    public int hashCode() {
        if (memoizedHashCode == 0) {
            memoizedHashCode = schemaFor(getClass()).computeHash(this);
        }
        return memoizedHashCode;
    }

    /** The schema of the class; SchemaFactory builds it on first use. */
    public static SchemaAccessor schemaFor(Class messageClass) {
        SchemaAccessor schema = (SchemaAccessor) SCHEMAS.get(messageClass);
        if (schema == null) {
            schema = SchemaFactory.instance.schemaFor(messageClass);
            SchemaAccessor raced = (SchemaAccessor) SCHEMAS.putIfAbsent(messageClass, schema);
            if (raced != null) {
                schema = raced;
            }
        }
        return schema;
    }

    public static void registerDefaultInstance(Class messageClass,
            GeneratedMessageLite2 defaultInstance) {
        DEFAULT_INSTANCES.put(messageClass, defaultInstance);
    }

    public static void registerDefault(Class messageClass, GeneratedMessageLite2 defaultInstance) {
        registerDefaultInstance(messageClass, defaultInstance);
    }

    /**
     * Looks the default instance up by class, loading the class first when it has not registered
     * itself yet.
     */
    public static GeneratedMessageLite2 defaultInstanceOf(Class messageClass) {
        GeneratedMessageLite2 instance =
                (GeneratedMessageLite2) DEFAULT_INSTANCES.get(messageClass);
        if (instance == null) {
            try {
                Class.forName(messageClass.getName(), true, messageClass.getClassLoader());
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException("Class initialization cannot fail.", e);
            }
            instance = (GeneratedMessageLite2) DEFAULT_INSTANCES.get(messageClass);
        }
        if (instance == null) {
            throw new IllegalStateException("No default instance for " + messageClass.getName());
        }
        return instance;
    }

    public static Object invokeGetter(Method getter, Object target, Object... args) {
        try {
            return getter.invoke(target, args);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(
                    "Couldn't use Java reflection to implement protocol message reflection.", e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            if (cause instanceof Error) {
                throw (Error) cause;
            }
            throw new RuntimeException(
                    "Unexpected exception thrown by generated accessor method.", cause);
        }
    }

    /** A mutable copy of a repeated field with room for twice its size (at least 10). */
    public static ProtobufList mutableCopy(ProtobufList list) {
        int size = list.size();
        return list.mutableCopyWithCapacity(size == 0 ? 10 : size * 2);
    }

    public static ProtobufList mutableCopyOf(ProtobufList list) {
        return mutableCopy(list);
    }

    /** Throws when the message lacks a required field. */
    public static GeneratedMessageLite2 checkInitialized(GeneratedMessageLite2 message)
            throws InvalidMessageException {
        if (message != null && !message.isInitialized()) {
            throw new InvalidMessageException("Message was missing required fields.", 0);
        }
        return message;
    }

    public static GeneratedMessageLite2 checkMessageInitialized(GeneratedMessageLite2 message)
            throws InvalidMessageException {
        return checkInitialized(message);
    }

    /**
     * Parses into a new mutable instance of the default's type, without the required-field check.
     * The input is a ByteSequence, a byte array or an InputStream.
     */
    public static GeneratedMessageLite2 parsePartialFrom(GeneratedMessageLite2 defaultInstance,
            Object input, Instances extensionRegistry) throws InvalidMessageException {
        byte[] bytes;
        if (input instanceof ByteSequence) {
            bytes = ((ByteSequence) input).toByteArray();
        } else if (input instanceof byte[]) {
            bytes = (byte[]) input;
        } else {
            try {
                bytes = ((InputStream) input).readAllBytes();
            } catch (IOException e) {
                throw new InvalidMessageException(e.getMessage(), 0);
            }
        }
        GeneratedMessageLite2 message = defaultInstance.newMutableInstance();
        SchemaAccessor schema = schemaFor(message.getClass());
        try {
            schema.parseBytes(message, bytes, 0, bytes.length, new ParseState(extensionRegistry));
        } catch (IndexOutOfBoundsException e) {
            throw new InvalidMessageException("While parsing a protocol message, the input ended"
                    + " unexpectedly in the middle of a field.", 0);
        }
        schema.makeImmutable(message);
        return message;
    }

    public static GeneratedMessageLite2 parsePartial(GeneratedMessageLite2 defaultInstance,
            Object input, Instances extensionRegistry) throws InvalidMessageException {
        return parsePartialFrom(defaultInstance, input, extensionRegistry);
    }

    public static GeneratedMessageLite2 parseMessage(GeneratedMessageLite2 defaultInstance,
            Object input, Instances extensionRegistry) throws InvalidMessageException {
        return checkInitialized(parsePartialFrom(defaultInstance, input, extensionRegistry));
    }

    public static GeneratedMessageLite2 parseFrom(GeneratedMessageLite2 defaultInstance,
            Object input, Instances extensionRegistry) throws InvalidMessageException {
        return checkInitialized(parsePartialFrom(defaultInstance, input, extensionRegistry));
    }
}
