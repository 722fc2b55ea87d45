/*
 * Message class holding a count, a list and a string, which its framework reaches through
 * dynamicMethod. dynamicMethod hands out the shared default instance, new instances, builders,
 * field info and one lazily built parser. The list starts as the shared empty list, and every add
 * swaps in a mutable copy when the current list is not mutable. The same list is filled with
 * ConfigEntry values through addEntry and with KeyMessage values through addItem, and the getters
 * cast on read. The version ints are plain fields that setters write directly.
 */
package unnamed;

import java.io.ByteArrayInputStream;

/**
 * Message holding an int count, a repeated list of ConfigEntry and a string value; bit 0 of
 * bitField records that value was set through setValue.
 */
public final class ConfigMessage extends GeneratedMessageLite2 {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER = null;
    // field names are looked up reflectively through the message info
    private int zzc;
    /**
     * Starts as the shared EMPTY list, which is why both add methods check isMutable before
     * adding.
     */
    private ProtobufList zzd = ProtobufArrayList.EMPTY;
    private int bitField;
    private String value = StringDecoder.decode(-942457558661173L);

    static {
        // Registration happens during class initialization, so the default is registered as soon
        // as the class loads, before any builder or parse call.
        ConfigMessage configMessage = new ConfigMessage();
        DEFAULT_INSTANCE = configMessage;
        GeneratedMessageLite2.registerDefault(ConfigMessage.class, configMessage);
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    /**
     * DEFAULT_INSTANCE acts as the prototype for parsing. The parsePartial result passes through
     * checkInitialized before the cast, so every parsed message is checked before a caller sees
     * it.
     */
    public static ConfigMessage parseFrom(ByteArrayInputStream byteArrayInputStream, Instances instances) throws InvalidMessageException {
        ConfigMessage configMessage = DEFAULT_INSTANCE;
        GeneratedMessageLite2 r = GeneratedMessageLite2.parsePartial(configMessage, byteArrayInputStream, instances);
        GeneratedMessageLite2.checkInitialized(r);
        return (ConfigMessage) r;
    }

    /**
     * Copy-on-write add. A list that is not mutable, such as the initial EMPTY, is replaced by a
     * mutable copy first, so the add never lands in the shared list. Entries are appended in call
     * order, and duplicates go to the list's add unchanged.
     */
    public static void addEntry(ConfigMessage message, ConfigEntry entry) {
        ProtobufList list = message.zzd;
        if (!((AbstractProtobufList) list).isMutable) {
            message.zzd = GeneratedMessageLite2.mutableCopy(list);
        }
        message.zzd.add(entry);
    }

    public static void setValue(final ConfigMessage configMessage, final String val) {
        // Nothing in this class clears the bit again, so it stays set after the first call.
        configMessage.bitField |= 1;
        configMessage.value = val;
    }

    /** Version fields of the config a client reports; kept in memory, outside the field layout. */
    public int sdkVersion;
    public int clientVersion;
    public int clientType;

    public static void setSdkVersion(ConfigMessage message, int v) { message.sdkVersion = v; }
    public static void setClientVersion(ConfigMessage message, int v) { message.clientVersion = v; }
    public static void setClientType(ConfigMessage message, int v) { message.clientType = v; }

    public static void setCount(ConfigMessage message, int count) {
        message.zzc = count;
    }

    public final int getCount() {
        return this.zzc;
    }

    /**
     * Casts on read, so an index holding a KeyMessage added through addItem throws
     * ClassCastException here.
     */
    public final ConfigEntry getEntry(int index) {
        return (ConfigEntry) this.zzd.get(index);
    }

    public final ProtobufList getEntries() {
        return this.zzd;
    }

    /**
     * Dispatches on the ordinal. 0 returns byte 1, and 1 returns null. 2 returns the field info:
     * names plus the ConfigEntry class for the list. 3 returns a new empty message, 4 a builder
     * over the default, 5 the shared default and 6 the lazily made parser. Any other ordinal
     * throws UnsupportedOperationException.
     */
    @Override // unnamed.GeneratedMessageLite2
    public final Object dynamicMethod(MethodToInvoke methodToInvoke, GeneratedMessageLite2 generatedMessageLite2) {
        int ordinal = methodToInvoke.ordinal();
        if (ordinal == 0) {
            return (byte) 1;
        }
        if (ordinal != 1) {
            if (ordinal == 2) {
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-939820448741429L), new Object[]{StringDecoder.decode(-939236333189173L), StringDecoder.decode(-939253513058357L), ConfigEntry.class});
            }
            if (ordinal == 3) {
                return new ConfigMessage();
            }
            if (ordinal == 4) {
                return new MessageBuilder(DEFAULT_INSTANCE);
            }
            if (ordinal == 5) {
                return DEFAULT_INSTANCE;
            }
            if (ordinal != 6) {
                throw new UnsupportedOperationException();
            }
            // Double-checked lazy creation. The unlocked read serves the common case, and the
            // re-read under the class lock keeps two threads from each installing their own
            // parser.
            MessageParser messageParser = PARSER;
            if (messageParser == null) {
                synchronized (ConfigMessage.class) {
                    messageParser = PARSER;
                    if (messageParser == null) {
                        messageParser = new ProtoDefaults();
                        PARSER = messageParser;
                    }
                }
            }
            return messageParser;
        }
        return null;
    }

    public final int getEntryCount() {
        return this.zzd.size();
    }

    /** As a keyset, the list holds its keys: the same copy-on-write add as addEntry. */
    public static void addItem(ConfigMessage message, KeyMessage key) {
        if (!((AbstractProtobufList) message.zzd).isMutable) {
            message.zzd = GeneratedMessageLite2.mutableCopy(message.zzd);
        }
        message.zzd.add(key);
    }

    /**
     * The mirror of getEntry: an index holding a ConfigEntry throws ClassCastException here.
     */
    public final KeyMessage getItem(int index) {
        return (KeyMessage) this.zzd.get(index);
    }

    public final int getItemsSize() {
        return this.zzd.size();
    }

    /**
     * Wraps the list object held at call time. Once an add swaps zzd for a copy, this view no
     * longer follows zzd.
     */
    public final java.util.List getItemsList() {
        return java.util.Collections.unmodifiableList(this.zzd);
    }
}
