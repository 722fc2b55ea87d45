/*
 * Deferred call on an AdOverlayManager: run attaches the delegate when the mode is 0 and detaches
 * it for any other mode.
 */
package unnamed;

/**
 * Runs one of two delegate callbacks on an AdOverlayManager.
 */
public final class DispatchRunnable3 implements Runnable {
        public final int dispatchMode;
        public final AdOverlayManager manager;
        public final BinderBase payload;
        public DispatchRunnable3(AdOverlayManager condition, NativeAdDelegate payload, int kind) {
            this.dispatchMode = kind;
            switch (dispatchMode){
                case 1:
                    this.manager = condition;
                    // Both branches store the same fields. A delegate that is not a BinderBase
                    // fails the cast here with ClassCastException.
                    this.payload = (BinderBase) payload;

                    break;
                default:
                    this.manager = condition;
                    this.payload = (BinderBase) payload;
                    break;
            }
        }
        @Override
        public final void run() {
            switch (dispatchMode){
                case 0: this.manager.attachDelegate((NativeAdDelegate)this.payload);
                break;
                default: this.manager.detachDelegate((NativeAdDelegate)this.payload);
                }
            }
    }
