package unnamed;

import java.security.GeneralSecurityException;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Function;

/** Process-wide parsers of serialized keys; a key type without a parser is left unparsed. */
public final class KeyParserRegistry {
    public static final KeyParserRegistry global = new KeyParserRegistry();

    public final AtomicReference registryRef = new AtomicReference(new ParserTable(Collections.emptyMap()));

    public final KeyObject parseKey(KeyInfo keyData) throws GeneralSecurityException {
        return (KeyObject) find(new ParserKey(KeyInfo.class, keyData.key)).apply(keyData);
    }

    public final KeyParameters parse(ProtoStream serialization) throws GeneralSecurityException {
        return (KeyParameters) find(new ParserKey(ProtoStream.class, serialization.bytes)).apply(serialization);
    }

    private Function find(ParserKey key) throws GeneralSecurityException {
        Function parser = (Function) ((ParserTable) this.registryRef.get()).parsers.get(key);
        if (parser == null) {
            throw new GeneralSecurityException("No parser for " + key.typeId);
        }
        return parser;
    }
}
