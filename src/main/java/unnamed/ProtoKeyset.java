package unnamed;

/** The parameters a key is made with, as a parser reads them from their serialized form. */
public abstract class ProtoKeyset {
}
