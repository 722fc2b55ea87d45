/*
 * Defines a protobuf-lite message whose runtime behaviour comes from dynamicMethod, which hands
 * out new instances, builders, the shared default instance, a lazily created parser and the
 * message info. The default instance is built during static initialization and registered with
 * GeneratedMessageLite2 in the static block. Message-typed getters fall back to the field type's
 * default instance when unset, and static setters fill fields on a given instance. The repeated
 * items field starts as a shared immutable empty list and is copied into a mutable one before the
 * first append.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Protobuf-lite message. Setters are static and take the instance. Each setter records presence by
 * OR-ing one bit into bitField and never clears it. The bits are name 2, policy 32, settings 256,
 * filter 512, template 1024, targeting 2048 and option 4.
 */
public final class ConfigMessage9 extends GeneratedMessageLite2 {
    public ConfigMessage9() {
        this.name = StringDecoder.decode(-292032006322229L);
        // Starts as the shared immutable EMPTY list; addAllItems copies it before appending.
        this.items = ProtobufArrayList2.EMPTY;
        // timeoutMillis defaults to 1000 without any presence bit being set.
        this.timeoutMillis = 1000;
    }

    private int bitField;
    public static final int FIELD_9 = 9;
    private int counter;
    public static final int FIELD_10 = 10;
    private int flags;
    private String name;

    public final String getName() { return name; }

    public static final int FIELD_11 = 11;
    private int timeoutMillis;
    public static final int FIELD_12 = 12;
    private ProtobufList items;
    public static final int FIELD_13 = 13;
    private FilterConfig filter;
    public static final int FIELD_14 = 14;
    private ConfigRecord settings;
    public static final int FIELD_15 = 15;
    private ProtoSettings3 policy;
    public static final int FIELD_16 = 16;
    private RecordList targeting;
    public static final int FIELD_17 = 17;
    private TemplateConfig template;
    /**
     * Built during class initialization; the static block below registers it, and newBuilder and
     * dynamicMethod read it.
     */
    private static final ConfigMessage9 DEFAULT_INSTANCE = new ConfigMessage9();
    public static final int FIELD_18 = 18;
    private EnumSettingsMessage limits;
    public static final int FIELD_19 = 19;
    private ScheduleConfig schedule;
    public static final int FIELD_20 = 20;
    private ModeConfig mode;
    private OptionMessage option;
    public static final int FIELD_21 = 21;

    public final ConfigRecord getSettings() {
        ConfigRecord configRecord = this.settings;
        // Goes by the field, not the presence bit: a null field yields ConfigRecord's default
        // instance, so callers never get null.
        return configRecord == null ? ConfigRecord.getDefaultInstance() : configRecord;
    }

    private static volatile MessageParser PARSER;

    @Override
    public final Object dynamicMethod(MethodToInvoke operation, GeneratedMessageLite2 message) {
        // Dispatches on the enum ordinal, so the cases depend on MethodToInvoke's declaration
        // order; any other ordinal throws UnsupportedOperationException.
        switch (operation.ordinal()) {
            case 3:
                // new mutable instance
                return new ConfigMessage9();
            case 4:
                // new builder
                return new ItemAppendBuilder(DEFAULT_INSTANCE);
            case 2:
                // message info
                Object[] objArr = new Object[15];
                objArr[0] = StringDecoder.decode(-291581034756149L);
                objArr[1] = StringDecoder.decode(-291598214625333L);
                objArr[2] = StringDecoder.decode(-291615394494517L);
                objArr[3] = StringDecoder.decode(-291632574363701L);
                objArr[4] = StringDecoder.decode(-292199510046773L);
                MessageDefaults defaults = MessageDefaults.INSTANCE;
                objArr[5] = EnumVerifiers.DEFAULT_VERIFIER;
                objArr[6] = StringDecoder.decode(-292216689915957L);
                objArr[7] = StringDecoder.decode(-292233869785141L);
                objArr[8] = StringDecoder.decode(-292251049654325L);
                objArr[9] = StringDecoder.decode(-292268229523509L);
                objArr[10] = StringDecoder.decode(-292285409392693L);
                objArr[11] = StringDecoder.decode(-292302589261877L);
                objArr[12] = StringDecoder.decode(-292319769131061L);
                objArr[13] = StringDecoder.decode(-292336949000245L);
                objArr[14] = StringDecoder.decode(-292354128869429L);
                return new RawMessageInfo2(DEFAULT_INSTANCE, StringDecoder.decode(-292371308738613L), objArr);
            case 5:
                // default instance
                return DEFAULT_INSTANCE;
            case 6:
                // lazily created parser
                MessageParser p;
                p = PARSER;
                // Double-checked locking: the volatile read skips locking once PARSER is set, and
                // the second check under the class lock ensures only one ProtoDefaults is created.
                if (p == null) {
                    Class cls = ConfigMessage9.class;
                    synchronized (cls) {
                        p = PARSER;
                        if (p == null) {
                            p = new ProtoDefaults();
                            PARSER = p;
                        }
                    }
                }
                return p;
            case 0:
                // memoized "is initialized" state
                return (byte) 1;
            case 1:
                return null;
        }
        throw new UnsupportedOperationException();
    }

    static {
        GeneratedMessageLite2.registerDefault(ConfigMessage9.class, DEFAULT_INSTANCE);
    }

    public final ProtoSettings3 getPolicy() {
        ProtoSettings3 protoSettings3 = this.policy;
        // Same fallback as getSettings: a null policy yields ProtoSettings3's default instance.
        return protoSettings3 == null ? ProtoSettings3.getDefaultInstance() : protoSettings3;
    }

    public static void clearItems(ConfigMessage9 configMessage9) {
        // Resets to the shared immutable list, so the next addAllItems makes a fresh copy.
        configMessage9.items = ProtobufArrayList2.EMPTY;
    }

    public static ItemAppendBuilder newBuilder() {
        return (ItemAppendBuilder) DEFAULT_INSTANCE.newBuilderInstance();
    }

    public static void setTargeting(ConfigMessage9 configMessage9, RecordList recordList) {
        // As in the other message setters except setName, null is stored as given and the presence
        // bit is set anyway.
        configMessage9.targeting = recordList;
        configMessage9.bitField |= 2048;
    }

    public static void addAllItems(ConfigMessage9 configMessage9, ArrayList arrayList) {
        List list = configMessage9.items;
        // An immutable list is first replaced by a mutable copy with capacity 10 when empty,
        // otherwise double its size, e.g. 3 items give room for 6.
        if (!((AbstractProtobufList) list).isMutable) {
            int size = list.size();
            int n = size == 0 ?
                    10 :
                    size + size;
            ProtobufArrayList2 current = (ProtobufArrayList2) list;
            if (n < current.count) {
                throw new IllegalArgumentException();
            }
            configMessage9.items = new ProtobufArrayList2(Arrays.copyOf(current.elements, n), current.count, true);
        }
        // Appends into items, now mutable, so later calls append in place without copying.
        MessageInterface.appendAll(arrayList, configMessage9.items);
    }

    public static void setTemplate(ConfigMessage9 configMessage9, TemplateConfig templateConfig) {
        configMessage9.template = templateConfig;
        configMessage9.bitField |= 1024;
    }

    public static void setFilter(ConfigMessage9 configMessage9, FilterConfig filterConfig) {
        configMessage9.filter = filterConfig;
        configMessage9.bitField |= 512;
    }

    public static void setSettings(ConfigMessage9 configMessage9, ConfigRecord configRecord) {
        configMessage9.settings = configRecord;
        configMessage9.bitField |= 256;
    }

    public static void setName(ConfigMessage9 configMessage9, String value) {
        // Throws NullPointerException on null before the bit or field changes, so a failed call
        // leaves the message as it was.
        value.getClass();
        configMessage9.bitField |= 2;
        configMessage9.name = value;
    }

    public static void setOption(ConfigMessage9 configMessage9, OptionMessage optionMessage) {
        configMessage9.option = optionMessage;
        configMessage9.bitField |= 4;
    }

    public static void setPolicy(ConfigMessage9 configMessage9, ProtoSettings3 protoSettings3) {
        configMessage9.policy = protoSettings3;
        configMessage9.bitField |= 32;
    }
}
