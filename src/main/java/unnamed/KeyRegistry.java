/*
 * Keeps key conversion tables in one snapshot behind an atomic reference. Each lookup reads the
 * reference once and searches one of four maps, so it works on a single table without locking. A
 * writer starts an EventHandler builder from the current snapshot, adds one entry and publishes
 * the result. The shared instance is built when the class loads, with one LegacyKeyParameters
 * entry for ErrorRequest.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Registry of key and parameter parsers and serializers. Each registration replaces the whole
 * snapshot held in the atomic reference.
 */
public final class KeyRegistry {
    public final AtomicReference registry;
    public static final KeyRegistry instance;

    public KeyRegistry() {
        final EventHandler builder = new EventHandler(20);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        // The first snapshot comes from a fresh EventHandler, before any registration.
        this.registry = new AtomicReference(snapshot);
    }

    public final AdEventListener2 getPrimitive(KeyInfo keyInfo) throws GeneralSecurityException {
        // The reference is read once so that containsKey and get below use the same snapshot, even
        // if a registration publishes a new one meanwhile.
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        // Entries in secondMap are found by KeyInfo.class together with the info's key.
        ParserKey lookupKey = new ParserKey(KeyInfo.class, keyInfo.key);
        HashMap entries = snapshot.secondMap;
        if (entries.containsKey(lookupKey)) {
            ResultPair2 entry = (ResultPair2) entries.get(lookupKey);
            // The matching ResultPair2's second converter builds the primitive from keyInfo.
            return entry.second.toPrimitive(keyInfo);
        } else {
            // An unknown key fails with a GeneralSecurityException whose message embeds the lookup
            // key's text; the other three lookups do the same.
            String description = lookupKey.toString();
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-908295388788789L, builder, description);
            throw new GeneralSecurityException(StringHelpers.appendAndBuild(-908458597546037L, builder));
        }
    }

    public final ProtoKeyset getPrimitiveOf(ProtoStream protoStream) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        // fourthMap is keyed by ProtoStream.class together with the stream's bytes.
        ParserKey lookupKey = new ParserKey(ProtoStream.class, protoStream.bytes);
        HashMap entries = snapshot.fourthMap;
        if (entries.containsKey(lookupKey)) {
            KeyManagerEntry entry = (KeyManagerEntry) entries.get(lookupKey);
            return entry.converter.toKeyset(protoStream);
        } else {
            String description = lookupKey.toString();
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-909055598000181L, builder, description);
            throw new GeneralSecurityException(StringHelpers.appendAndBuild(-909248871528501L, builder));
        }
    }

    public final SerializedKey serializeKey(AdEventListener2 key) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        Class keyClass = key.getClass();
        // firstMap is keyed by the key's runtime class paired with KeyInfo.class.
        ClassKey lookupKey = new ClassKey(keyClass, KeyInfo.class);
        HashMap entries = snapshot.firstMap;
        if (entries.containsKey(lookupKey)) {
            LegacyKeyParameters entry = (LegacyKeyParameters) entries.get(lookupKey);
            return entry.converter.toProto(key);
        } else {
            String description = lookupKey.toString();
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-909296116168757L, builder, description);
            throw new GeneralSecurityException(StringHelpers.appendAndBuild(-908845144602677L, builder));
        }
    }

    public final SerializedKey parseKey(ProtoKeyset keyset) throws GeneralSecurityException {
        RegistrySnapshot snapshot = (RegistrySnapshot) this.registry.get();
        Class keysetClass = keyset.getClass();
        // thirdMap is keyed by the keyset's runtime class paired with ProtoStream.class.
        ClassKey lookupKey = new ClassKey(keysetClass, ProtoStream.class);
        HashMap entries = snapshot.thirdMap;
        if (entries.containsKey(lookupKey)) {
            KeyTemplateEntry entry = (KeyTemplateEntry) entries.get(lookupKey);
            return entry.converter.serialize(keyset);
        } else {
            String description = lookupKey.toString();
            StringBuilder builder = new StringBuilder();
            StringHelpers.appendString(-908892389242933L, builder, description);
            throw new GeneralSecurityException(StringHelpers.appendAndBuild(-909021238261813L, builder));
        }
    }

    /**
     * synchronized keeps the read, the add and the publish together, so two concurrent
     * registrations cannot both start from the same snapshot and lose one entry.
     */
    public final synchronized void registerPrimitiveWrapper(ResultPair2 entry) throws GeneralSecurityException {
        EventHandler builder = new EventHandler((RegistrySnapshot) this.registry.get());
        // A rejected entry throws here, before set, which leaves the published snapshot unchanged.
        builder.registerKey(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        this.registry.set(snapshot);
    }

    /**
     * Same read, add and publish steps as registerPrimitiveWrapper, here through
     * registerKeyParameters.
     */
    public final synchronized void registerKeyManager(LegacyKeyParameters entry) throws GeneralSecurityException {
        EventHandler builder = new EventHandler((RegistrySnapshot) this.registry.get());
        builder.registerKeyParameters(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        this.registry.set(snapshot);
    }

    public final synchronized void registerKeyFormat(KeyManagerEntry entry) throws GeneralSecurityException {
        EventHandler builder = new EventHandler((RegistrySnapshot) this.registry.get());
        builder.registerKeyManager(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        this.registry.set(snapshot);
    }

    public final synchronized void registerKeySerializer(KeyTemplateEntry entry) throws GeneralSecurityException {
        EventHandler builder = new EventHandler((RegistrySnapshot) this.registry.get());
        builder.registerKeyTemplate(entry);
        RegistrySnapshot snapshot = new RegistrySnapshot(builder);
        this.registry.set(snapshot);
    }

    static {
        KeyRegistry registry;
        try {
            registry = new KeyRegistry();
            Class requestClass = ErrorRequest.class;
            DefaultOptions options = new DefaultOptions(2);
            // Any failure is wrapped in RuntimeServiceException, so loading the class fails rather
            // than leaving instance unset.
            registry.registerKeyManager(new LegacyKeyParameters(requestClass, options));
        } catch (Exception e) {
            throw new RuntimeServiceException(e);
        }

        instance = registry;
    }
}
