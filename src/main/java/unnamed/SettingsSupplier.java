/*
 * Provider returning one member of a SignalRegistry picked by kind: 0 to 13 each give a signal
 * field, 14 the registry itself, and any other value its eventStore. Fields are read on each get
 * call, so a field replaced later is seen by the next call.
 */
package unnamed;

public final class SettingsSupplier implements Provider2 {
    public final int kind;
    public final SignalRegistry settings;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return this.settings.renderSignals;
            case 1:
                return this.settings.clickSignals;
            case 2:
                return this.settings.viewSignals;
            case 3:
                return this.settings.touchSignals;
            case 4:
                return this.settings.debugSignals;
            case 5:
                return this.settings.eventSignals;
            case 6:
                return this.settings.loadSignals;
            case 7:
                return this.settings.sessionSignals;
            case 8:
                return this.settings.resumeSignals;
            case 9:
                return this.settings.errorSignals;
            case 10:
                return this.settings.closeSignals;
            case 11:
                return this.settings.shareSignals;
            case 12:
                return this.settings.pauseSignals;
            case 13:
                return this.settings.impressionSignals;
            case 14:
                return this.settings;
            // Every kind above 14, and any negative kind, ends here, so an unknown kind yields
            // eventStore rather than an error.
            default:
                return this.settings.eventStore;
        }
    }

    public SettingsSupplier(SignalRegistry settings, int kind) {
        this.kind = kind;
        this.settings = settings;
    }
}
