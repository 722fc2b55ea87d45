/*
 * ValueCallback2 that treats its argument as a Transactor and issues one transaction on the
 * transactor's current id. Ordinal 0 passes -1 with an AidlProxy(23), and every other ordinal
 * passes 6 with an AidlProxy(28).
 */
package unnamed;

public final class SwitchCallback implements ValueCallback2 {

  public final Owner owner;
  public final int ordinal;

  public SwitchCallback(final Owner owner, int ordinal) {
    this.ordinal = ordinal;
    this.owner = owner;
  }

  @Override
  public final void accept(final Object parameter) {
    // A non-Transactor argument throws ClassCastException here. A null argument passes the cast
    // but fails with NullPointerException at currentId().
    final var transactor = (Transactor) parameter;
    switch (ordinal) {
      case 0:
        final var value2 = SessionListener.VALUE;
        final var flagName = owner.value;

        final var proxy =
            new AidlProxy(23);

        transactor.transact(transactor.currentId(), -1, proxy);
        return;

      default:
        final var value1 = SessionListener.VALUE;
        final var connection = owner.value;

        final var proxy2 =
            new AidlProxy(28);

        transactor.transact(transactor.currentId(), 6, proxy2);
    }
  }
}
