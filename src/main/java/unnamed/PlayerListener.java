/*
 * Forwards lifecycle callbacks to an optional ScarAdListener and releases an optional Teardown
 * when a session arrives; each method reads its field once into a local and does nothing when it
 * is null.
 */
package unnamed;

public final class PlayerListener extends ListenerStub {
    public Teardown listener;
    public ScarAdListener player;

    @Override
    public void setSession(AdInfoHolder2 session) {
        // The session argument itself is not used; arriving only releases the current listener.
        Teardown listener = this.listener;
        if (listener != null) {
            listener.release();
        }
    }

    @Override
    public void setMode(int mode) {}

    @Override
    public void setListener(ChainedErrorParcel cr) {
        ScarAdListener player = this.player;
        if (player != null) {
            // Passes on the parcel converted with toErrorInfo, not the parcel itself.
            player.onAttach(cr.toErrorInfo());
        }
    }

    @Override
    public void onStart() {
        ScarAdListener player = this.player;
        if (player != null) {
            // Names differ between the two sides: here onStart calls onReset, onStop calls
            // onStart, onPause calls onStop and onDestroy calls onClose.
            player.onReset();
        }
    }

    @Override
    public void onStop() {
        ScarAdListener player = this.player;
        if (player != null) {
            player.onStart();
        }
    }

    @Override
    public void onDestroy() {
        ScarAdListener player = this.player;
        if (player != null) {
            player.onClose();
        }
    }

    @Override
    public void onPause() {
        ScarAdListener player = this.player;
        if (player != null) {
            player.onStop();
        }
    }
}
