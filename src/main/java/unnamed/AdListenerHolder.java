package unnamed;

/**
 * The ad listener side of a signal collection. SignalCollectorTask and EventSender carry it along;
 * none of their code reads it yet.
 */
public final class AdListenerHolder {
}
