/*
 * Picks a SignalsManager field by the kind given at construction, reading it again on each get
 * call.
 */
package unnamed;

// Returns one of the components held by a SignalsManager
public final class SelectorProvider implements Provider2 {
	public final SignalsManager signals;
	public final int kind;

	public SelectorProvider(SignalsManager signals, int kind) {
		this.kind = kind;
		this.signals = signals;
	}

	@Override
	public final Object get() {
		switch (kind) {
			case 0:
				return signals.reference;
			case 1:
				return signals.secondaryValue;
			// Every kind other than 0 and 1 returns primaryValue.
			default:
				return signals.primaryValue;
		}
	}
}
