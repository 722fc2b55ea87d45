package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** Process-wide parsers of serialized keys. The table is replaced whole when a parser is added. */
public final class KeyParserRegistry {
    public static final KeyParserRegistry global = new KeyParserRegistry();

    public final AtomicReference registryRef = new AtomicReference(new ParserTable(Collections.emptyMap()));

    /** Adds parser for key; an existing parser for the same key is kept. */
    public final synchronized void register(ParserKey key, Function parser) {
        ParserTable table = (ParserTable) this.registryRef.get();
        if (!table.parsers.containsKey(key)) {
            HashMap parsers = new HashMap(table.parsers);
            parsers.put(key, parser);
            this.registryRef.set(new ParserTable(parsers));
        }
    }

    public final KeyObject parseKey(KeyInfo keyData) throws GeneralSecurityException {
        return (KeyObject) find(new ParserKey(KeyInfo.class, keyData.key)).apply(keyData);
    }

    public final ProtoMessage parse(ProtoStream serialization) throws GeneralSecurityException {
        return (ProtoMessage) find(new ParserKey(ProtoStream.class, serialization.bytes)).apply(serialization);
    }

    private Function find(ParserKey key) throws GeneralSecurityException {
        Function parser = (Function) ((ParserTable) this.registryRef.get()).parsers.get(key);
        if (parser == null) {
            throw new GeneralSecurityException("No parser for " + key.typeId);
        }
        return parser;
    }
}
