/*
 * Defines a protobuf-lite style message whose fields are written only through static helpers that
 * take the instance. Its generic operations (new instance, builder, default instance, message
 * info, parser) are served by dynamicMethod according to the ordinal it receives. One
 * DEFAULT_INSTANCE is built and registered in the static initializer, and newBuilder and several
 * dynamicMethod cases depend on it. The entries list starts immutable and is swapped for a mutable
 * copy on first use in addAllEntries. Most string setters reject null through getClass before
 * assigning.
 */
package unnamed;

import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.List;

public final class SessionInfo extends GeneratedMessageLite2 {
    /**
     * Created and registered once during class initialization; dynamicMethod returns it for
     * ordinal 5 and builders start from it.
     */
    private static final SessionInfo DEFAULT_INSTANCE;
    /**
     * volatile so that the double-checked creation in dynamicMethod publishes a fully built parser
     * to other threads.
     */
    private static volatile MessageParser PARSER;
    private String name;
    private ByteSequence payload;
    private String label;
    private String description;
    private String caption;
    private String url;
    private String fileName;
    private String path;
    private String manifest;
    private String checksum;
    /**
     * Read as an AbstractProtobufList for its isMutable flag, and as a ProtobufArrayList2 when a
     * copy has to be made.
     */
    private ProtobufList entries;
    private String format;
    private String host;
    private String protocol;
    private String query;
    private String referer;
    private String cookie;
    private String sessionId;
    private String author;
    private String genre;
    private String title;
    private String language;
    private String mimeType;
    private String userAgent;
    private String region;
    private String token;
    private long startTime;
    private long bufferStart;
    private long endTime;
    private long bufferEnd;
    private long lastUpdate;
    private long cursor;
    private long duration;
    private long lastSeen;
    private long lastEvent;
    /**
     * widthIndex, heightIndex and bitrateIndex each hold the number passed to their setter minus
     * 2.
     */
    private int widthIndex;
    private int height;
    private int heightIndex;
    private int bitrate;
    private int bitrateIndex;
    private int width;
    private int size;
    private int fps;
    private int codec;
    private int count;
    private int quality;
    private int flags;
    private int status;
    private boolean enabled;
    private int version;
    private int mode;
    private ProtoConfig config;
    private ExtensionInfo extension;
    private SettingsMessage2 settings;

    /**
     * Every string field starts from a StringTable entry, payload starts empty, and entries starts
     * as the shared ProtobufArrayList2.EMPTY list, which addAllEntries copies before it adds anything.
     */
    public SessionInfo() {
        this.name = StringTable.get(-1048723639498805L);
        this.payload = ByteSequence.EMPTY;
        this.label = StringTable.get(-1048727934466101L);
        this.description = StringTable.get(-1048732229433397L);
        this.caption = StringTable.get(-1048736524400693L);
        this.url = StringTable.get(-1048740819367989L);
        this.fileName = StringTable.get(-1048745114335285L);
        this.path = StringTable.get(-1048749409302581L);
        this.manifest = StringTable.get(-1048753704269877L);
        this.checksum = StringTable.get(-1048757999237173L);
        this.entries = ProtobufArrayList2.EMPTY;
        this.format = StringTable.get(-1048762294204469L);
        this.host = StringTable.get(-1048766589171765L);
        this.protocol = StringTable.get(-1048770884139061L);
        this.query = StringTable.get(-1048775179106357L);
        this.referer = StringTable.get(-1048779474073653L);
        this.cookie = StringTable.get(-1048783769040949L);
        this.sessionId = StringTable.get(-1048788064008245L);
        this.author = StringTable.get(-1048792358975541L);
        this.genre = StringTable.get(-1048796653942837L);
        this.title = StringTable.get(-1048800948910133L);
        this.language = StringTable.get(-1048805243877429L);
        this.mimeType = StringTable.get(-1048809538844725L);
        this.userAgent = StringTable.get(-1048813833812021L);
        this.region = StringTable.get(-1048818128779317L);
        this.token = StringTable.get(-1048822423746613L);
    }

    public static void addAllEntries(final SessionInfo sessionInfo, final AbstractCollection abstractCollection) {
        // When the list is not mutable it must be a ProtobufArrayList2, or the cast below throws
        // ClassCastException.
        List entries = sessionInfo.entries;
        if (!((AbstractProtobufList) entries).isMutable) {
            // replace the immutable list with a mutable copy: twice the size, or 10 when empty
            int size = entries.size();
            int capacity;
            if (size == 0) {
                capacity = 10;
            } else {
                // With 7 entries the capacity is 14; Arrays.copyOf fills the slots past the old
                // length with null.
                capacity = size + size;
            }
            ProtobufArrayList2 current = (ProtobufArrayList2) entries;
            // Refuses a capacity smaller than the count that the copy has to hold.
            if (capacity < current.count) {
                throw new IllegalArgumentException();
            }
            // The copy keeps the count and is flagged mutable (true), so later calls append to
            // it without copying again.
            sessionInfo.entries = new ProtobufArrayList2(Arrays.copyOf(current.elements, capacity), current.count, true);
        }
        // Appends every element of the collection to the list, which is mutable by this point.
        MessageInterface.appendAll(abstractCollection, sessionInfo.entries);
    }

    public static void markStatusReady(final SessionInfo sessionInfo) {
        // Sets status to 1; this is the only place in this code that writes status.
        sessionInfo.status = 1;
    }

    public static BaseRequestWrapper newBuilder() {
        // Builds from the shared default instance, which the static initializer sets before any
        // caller can get here.
        return (BaseRequestWrapper)SessionInfo.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setBitrateIndex(final SessionInfo sessionInfo, final int bitrateIndex) {
        // Stores the value minus 2 without the check for 1 that setHeightIndex and setWidthIndex
        // make, so 5 is stored as 3.
        sessionInfo.bitrateIndex = bitrateIndex - 2;
    }

    public static void setCountry(final SessionInfo sessionInfo, final String value) {
        // getClass throws NullPointerException for null, leaving region unchanged; otherwise
        // region receives the value.
        value.getClass();
        sessionInfo.region = value;
    }

    public static void setDuration(final SessionInfo sessionInfo, final long duration) {
        sessionInfo.duration = duration;
    }

    public static void setEnabled(final SessionInfo sessionInfo, final boolean enabled) {
        sessionInfo.enabled = enabled;
    }

    public static void setEndTime(final SessionInfo sessionInfo, final long endTime) {
        sessionInfo.endTime = endTime;
    }

    public static void setFormat(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.format = value;
    }

    public static void setHeight(final SessionInfo sessionInfo, final int height) {
        sessionInfo.height = height;
    }

    public static void setHeightIndex(final SessionInfo sessionInfo, final int value) {
        // A value of 1 is refused with IllegalArgumentException; any other value is kept minus 2,
        // so 4 becomes 2.
        if (value == 1) {
            throw new IllegalArgumentException(StringTable.get(-1048478826362933L));
        }
        sessionInfo.heightIndex = value - 2;
    }

    public static void setHost(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.host = value;
    }

    public static void setLabel(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.label = value;
    }

    public static void setMimeType(final SessionInfo sessionInfo, final String language) {
        // Writes the language field and, unlike the other string setters, accepts null.
        sessionInfo.language = language;
    }

    public static void setMode(final SessionInfo sessionInfo, final ModeValue modeValue) {
        // Keeps only the number from getNumber, not the ModeValue itself.
        sessionInfo.mode = modeValue.getNumber();
    }

    public static void setPath(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.path = value;
    }

    public static void setRegion(final SessionInfo sessionInfo, final String language) {
        // Writes the mimeType field after rejecting null.
        language.getClass();
        sessionInfo.mimeType = language;
    }

    public static void setStartTime(final SessionInfo sessionInfo, final long startTime) {
        sessionInfo.startTime = startTime;
    }

    public static void setTitle(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.title = value;
    }

    public static void setToken(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.token = value;
    }

    public static void setUrl(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.url = value;
    }

    public static void setUserAgent(final SessionInfo sessionInfo, final String value) {
        value.getClass();
        sessionInfo.userAgent = value;
    }

    public static void setWidth(final SessionInfo sessionInfo, final int width) {
        sessionInfo.width = width;
    }

    public static void setWidthIndex(final SessionInfo sessionInfo, final int value) {
        // Same rule as setHeightIndex: 1 is refused, and 3 becomes 1.
        if (value == 1) {
            throw new IllegalArgumentException(StringTable.get(-1048826718713909L));
        }
        sessionInfo.widthIndex = value - 2;
    }

    @Override
    public final Object dynamicMethod(final MethodToInvoke methodToInvoke, final GeneratedMessageLite2 generatedMessageLite2) {
        // Dispatch is on the raw ordinal. 0 gives the byte 1, 1 gives null, 2 the message info, 3
        // a new empty instance, 4 a new builder, 5 the default instance and 6 the shared parser.
        // Any other ordinal throws UnsupportedOperationException.
        switch (methodToInvoke.ordinal()) {
            default: {
                throw new UnsupportedOperationException();
            }
            case 5: {
                return SessionInfo.DEFAULT_INSTANCE;
            }
            case 4: {
                return new BaseRequestWrapper(SessionInfo.DEFAULT_INSTANCE);
            }
            case 3: {
                return new SessionInfo();
            }
            case 2: {
                // A new RawMessageInfo2 is built on every call from the default instance, one
                // StringTable descriptor and an array of further StringTable entries.
                return new RawMessageInfo2(SessionInfo.DEFAULT_INSTANCE, StringTable.get(-1048208243423285L), new Object[] { StringTable.get(-1049445194004533L), StringTable.get(-1049462373873717L), StringTable.get(-1049479553742901L), StringTable.get(-1048946977798197L), StringTable.get(-1048964157667381L), StringTable.get(-1048981337536565L), StringTable.get(-1048998517405749L), StringTable.get(-1049015697274933L), StringTable.get(-1049032877144117L), StringTable.get(-1049050057013301L), StringTable.get(-1049067236882485L), StringTable.get(-1049084416751669L), StringTable.get(-1049101596620853L), StringTable.get(-1049118776490037L), StringTable.get(-1049135956359221L), StringTable.get(-1049153136228405L), StringTable.get(-1049170316097589L), StringTable.get(-1049187495966773L), StringTable.get(-1049204675835957L), StringTable.get(-1049771611519029L), StringTable.get(-1049788791388213L), StringTable.get(-1049810266224693L), StringTable.get(-1049827446093877L), StringTable.get(-1049844625963061L), StringTable.get(-1049861805832245L), StringTable.get(-1049878985701429L), StringTable.get(-1049896165570613L), StringTable.get(-1049913345439797L), StringTable.get(-1049930525308981L), StringTable.get(-1049947705178165L), StringTable.get(-1049969180014645L), StringTable.get(-1049986359883829L), StringTable.get(-1050003539753013L), StringTable.get(-1050020719622197L), StringTable.get(-1049488143677493L), StringTable.get(-1049505323546677L), StringTable.get(-1049522503415861L), StringTable.get(-1049539683285045L), StringTable.get(-1049556863154229L), StringTable.get(-1049578337990709L), StringTable.get(-1049599812827189L), StringTable.get(-1049616992696373L), StringTable.get(-1049638467532853L), StringTable.get(-1049659942369333L), StringTable.get(-1049677122238517L), StringTable.get(-1049694302107701L), StringTable.get(-1049711481976885L), StringTable.get(-1049728661846069L), StringTable.get(-1049750136682549L), StringTable.get(-1048118049110069L), StringTable.get(-1048135228979253L), StringTable.get(-1048152408848437L), StringTable.get(-1048169588717621L), StringTable.get(-1048191063554101L) });
            }
            case 1: {
                return null;
            }
            case 0: {
                return (byte)1;
            }
            case 6: {
                // Double-checked locking: the volatile field is read once without the lock and
                // again inside it, so concurrent first calls store only one ProtoDefaults.
                MessageParser parser = SessionInfo.PARSER;
                if (parser == null) {
                    synchronized (SessionInfo.class) {
                        parser = SessionInfo.PARSER;
                        if (parser == null) {
                            parser = new ProtoDefaults();
                            SessionInfo.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
    }

    static {
        // DEFAULT_INSTANCE is assigned before it is registered, so once class initialization ends,
        // newBuilder and dynamicMethod see a non-null instance.
        GeneratedMessageLite2.registerDefaultInstance(SessionInfo.class, DEFAULT_INSTANCE = new SessionInfo());
    }
}
