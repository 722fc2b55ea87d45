package unnamed;

/**
 * The parser a message hands out for GET_PARSER; each message type creates one lazily.
 */
public interface MessageParser {
}
