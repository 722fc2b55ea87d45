package unnamed;

/** The slots an AdRequestManager is made with, as a SlotFactory's slots supplier provides them. */
public interface SlotProvider {
}
