package unnamed;

/** Target a message schema writes a message's fields to. */
public interface CodedOutput {
}
