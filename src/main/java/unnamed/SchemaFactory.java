package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Objects;

/**
 * The shared source of message schemas. For a type without a registered schema it builds one from
 * the message class's own fields: it copies, freezes, compares and hashes messages, but it cannot
 * read or write bytes, since the field layout (the message info string) is hidden.
 */
public final class SchemaFactory {
    public static final SchemaFactory instance = new SchemaFactory();

    private SchemaFactory() {
    }

    public SchemaAccessor schemaFor(Class messageType) {
        return new FieldSchema(messageType);
    }

    private static final class FieldSchema implements SchemaAccessor {
        private final Class type;
        private final Field[] fields;

        FieldSchema(Class type) {
            this.type = type;
            ArrayList list = new ArrayList();
            for (Field field : type.getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    list.add(field);
                }
            }
            this.fields = (Field[]) list.toArray(new Field[0]);
        }

        private Object get(Field field, Object message) {
            try {
                return field.get(message);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        private void set(Field field, Object message, Object value) {
            try {
                field.set(message, value);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean isInitialized(Object message) {
            return true;
        }

        @Override
        public void makeImmutable(Object message) {
            for (Field field : fields) {
                Object value = get(field, message);
                if (value instanceof AbstractProtobufList) {
                    ((AbstractProtobufList) value).makeImmutable();
                }
            }
            ((GeneratedMessageLite2) message).unknownFields.e = false;
        }

        @Override
        public GeneratedMessageLite2 newInstance() {
            return GeneratedMessageLite2.defaultInstanceOf(type).newMutableInstance();
        }

        /** Fields of source that differ from a new message are copied; repeated fields append. */
        @Override
        public void mergeFrom(Object target, Object source) {
            Object fresh = newInstance();
            for (Field field : fields) {
                Object value = get(field, source);
                if (value instanceof ProtobufList) {
                    ProtobufList list = (ProtobufList) get(field, target);
                    if (!((ProtobufList) value).isEmpty()) {
                        if (!(list instanceof AbstractProtobufList)
                                || !((AbstractProtobufList) list).isMutable) {
                            list = GeneratedMessageLite2.mutableCopy(list);
                            set(field, target, list);
                        }
                        list.addAll((ProtobufList) value);
                    }
                } else if (!Objects.equals(value, get(field, fresh))) {
                    set(field, target, value);
                }
            }
        }

        @Override
        public boolean isEqual(GeneratedMessageLite2 message, Object other) {
            for (Field field : fields) {
                if (!Objects.equals(get(field, message), get(field, other))) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int computeHash(GeneratedMessageLite2 message) {
            int hash = type.hashCode();
            for (Field field : fields) {
                hash = hash * 53 + Objects.hashCode(get(field, message));
            }
            return hash;
        }

        private UnsupportedOperationException noLayout() {
            return new UnsupportedOperationException(
                    "The field layout of " + type.getName() + " is not available");
        }

        @Override
        public void parseBytes(Object message, byte[] data, int position, int limit,
                ParseState state) {
            throw noLayout();
        }

        @Override
        public void mergeFromReader(Object message, Reader2 reader, Instances extensionRegistry) {
            throw noLayout();
        }

        @Override
        public void writeTo(Object message, FieldWriter writer) {
            throw noLayout();
        }

        @Override
        public int getSerializedSize(GeneratedMessageLite2 message) {
            throw noLayout();
        }
    }
}
