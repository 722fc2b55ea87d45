package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Parsers by ParserKey; each parser is a Function from a serialization to the parsed key. */
public final class ParserTable {
    public final Map parsers;

    public ParserTable(Map parsers) {
        this.parsers = new HashMap(parsers);
    }
}
