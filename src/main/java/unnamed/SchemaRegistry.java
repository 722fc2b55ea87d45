package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLite;
import com.google.protobuf.ProtoSyntax;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide cache of one protobuf schema per message class. Callers share INSTANCE.
 */
public final class SchemaRegistry {

    public static final SchemaRegistry INSTANCE;
    public final ConcurrentHashMap cache;
    public final BoundaryListenerAdapter factory;

    static
    {
        INSTANCE = new SchemaRegistry();
    }

    public SchemaRegistry()
    {
        this.cache = new ConcurrentHashMap();
        this.factory = new BoundaryListenerAdapter(1);
    }

    public final ProtoSchema schemaFor(Class clazz)
    {
        // A null class fails here, before the cache is consulted.
        Objects.requireNonNull(clazz, StringDecoder.decode(-5259775864469557L));
        ConcurrentHashMap cache = this.cache;
        ProtoSchema messageSchema = (ProtoSchema) cache.get(clazz);

        // Two threads may both miss and both build a schema. putIfAbsent below makes every caller
        // get the first one stored.
        if (messageSchema == null) {
            BoundaryListenerAdapter factory = this.factory;
            SchemaInfo info;
            ProtoSchema schema = null;
            Class fullMessageClass;

            factory.getClass();
            fullMessageClass = com.google.protobuf.r.a;

            // The check is skipped when fullMessageClass is null. Otherwise a class must be
            // assignable to GeneratedMessageLite or to fullMessageClass.
            if (!(GeneratedMessageLite.class.isAssignableFrom(clazz)) && (fullMessageClass != null) && !fullMessageClass.isAssignableFrom(clazz)) {
                throw new IllegalArgumentException(StringDecoder.decode(-5258873921337397L));
            }
            SchemaInfoFactory infoFactory;

            infoFactory = ((SchemaInfoFactory) factory.adapterOrProvider);
            info = infoFactory.infoFor(clazz);
            // Three things choose the schema: message set or not, lite or not, and proto2 or not.
            // Only message sets and proto2 messages get an extension registry; the other cases
            // pass null.
            if (info.isMessageSet()) {
                if (GeneratedMessageLite.class.isAssignableFrom(clazz)) {
                    com.google.protobuf.s unknownFields = com.google.protobuf.r.d;
                    com.google.protobuf.m extensions = ExtensionRegistries.EMPTY_REGISTRY;
                    MessageLite defaultInstance = info.getDefaultInstance();
                    schema = new com.google.protobuf.p(unknownFields, extensions, defaultInstance);
                } else {
                    com.google.protobuf.s unknownFields = com.google.protobuf.r.b;
                    com.google.protobuf.m extensions = ExtensionRegistries.REFLECTED_REGISTRY;
                    // Non-lite message sets and proto2 messages need REFLECTED_REGISTRY. When it
                    // is null this throws, and nothing is cached.
                    if (extensions == null) {
                        throw new IllegalStateException(StringDecoder.decode(-5216422464583733L));
                    }
                    MessageLite defaultInstance = info.getDefaultInstance();
                    schema = new com.google.protobuf.p(unknownFields, extensions, defaultInstance);
                }
            } else {
                if (GeneratedMessageLite.class.isAssignableFrom(clazz)) {
                    if (info.getSyntax() == ProtoSyntax.PROTO2) {
                        schema = com.google.protobuf.o.E(info, InstanceFactories.LITE, ListSchemas.LITE, com.google.protobuf.r.d, ExtensionRegistries.EMPTY_REGISTRY, Registry.fallback);

                    } else {
                        schema = com.google.protobuf.o.E(info, InstanceFactories.LITE, ListSchemas.LITE, com.google.protobuf.r.d, null, Registry.fallback);
                    }
                } else if (info.getSyntax() == ProtoSyntax.PROTO2) {
                    InstanceFactories instanceFactory = InstanceFactories.FULL;
                    ListSchema listSchema = ListSchemas.FULL;
                    com.google.protobuf.s unknownFields = com.google.protobuf.r.b;
                    com.google.protobuf.m extensions = ExtensionRegistries.REFLECTED_REGISTRY;
                    if (extensions == null) {
                        throw new IllegalStateException(StringDecoder.decode(-5216422464583733L));
                    }
                    schema = com.google.protobuf.o.E(info, instanceFactory, listSchema, unknownFields, extensions, Registry.instance);
                } else {
                    InstanceFactories instanceFactory = InstanceFactories.FULL;
                    ListSchema listSchema = ListSchemas.FULL;
                    com.google.protobuf.s unknownFields = com.google.protobuf.r.c;
                    schema = com.google.protobuf.o.E(info, instanceFactory, listSchema, unknownFields, null, Registry.instance);
                }
            }
            messageSchema = schema;
            Class checkedClass = Objects.requireNonNull(clazz, StringDecoder.decode(-5258178136635445L));
            ProtoSchema checkedSchema = Objects.requireNonNull(messageSchema, StringDecoder.decode(-5258229676242997L));
            // If another thread stored a schema first, its schema wins and the one built here is
            // dropped.
            ProtoSchema existing = (ProtoSchema) cache.putIfAbsent(checkedClass, checkedSchema);
            if (existing != null) {
                checkedSchema = existing;
            }

            messageSchema = checkedSchema;
        }

        return messageSchema;
    }

    /**
     * A null message throws NullPointerException from getClass.
     */
    public final ProtoSchema schemaForMessage(Object message) {
        return this.schemaFor(message.getClass());
    }
}
