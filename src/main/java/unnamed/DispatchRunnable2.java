/*
 * Runnable that forwards a size change (positionX, positionY) to the receiver of a banner or
 * interstitial host, chosen by kind; a host without a receiver is skipped.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {
    public final HostCallbacks host;
	public final int kind;
	public final int positionX;
	public final int positionY;

    /**
     * Argument order differs from field order: the opcode comes last.
     */
    public DispatchRunnable2(final HostCallbacks h, final int x, final int y, final int opcode) {
        this.kind = opcode;
        this.positionX = x;
        this.positionY = y;
        this.host = h;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0: {
                final ResultReceiver receiver = ((BannerHost) this.host).receiver;
                if (receiver != null) {
                    receiver.onSizeChanged(this.positionX, this.positionY);
                }
                return;
            }
            // Every kind other than 0 casts the host to InterstitialHost.
            default: {
                final ResultReceiver receiver2 = ((InterstitialHost) this.host).receiver;
                if (receiver2 != null) {
                    receiver2.onSizeChanged(this.positionX, this.positionY);
                }
                return;
            }
        }
    }
}
