/*
 * Forwards lifecycle callbacks to one target, chosen by kind. For kind 0 the target is the
 * delegate adapter of a RemoteFlag; for any other kind it is a PausableAdView. onStart pauses the
 * target, onStop resumes it, and onDestroy destroys it. For kind 0, onStop also hands the adapter
 * the new context. Adapter failures are wrapped in AdapterException and reported through Logger2,
 * so they never reach the caller.
 */
package unnamed;

import android.content.Context;

public final class LifecycleForwarder implements LifecycleCallbacks2 {
    @Override
    public final void onStart( Context context) {
        // onStart maps to pause on either kind of target.
        switch (this.kind) {
            case 0:
                try {
                    RemoteFlag flag = (RemoteFlag) this.target;
                    try {
                        flag.delegate.pause();
                    } catch (Throwable e) {
                        // Any throwable from the adapter, runtime errors included, is wrapped so
                        // that the single catch below reports it.
                        throw new AdapterException(e);
                    }
                } catch (AdapterException e) {
                    StringDecoder.decode(-800891141617717L);
                    Logger2.onAdapterCallFailed();
                }
                return;
            default: {
                PausableAdView view = (PausableAdView) this.target;
                // For a view target, a null target is skipped instead of failing.
                if (view != null) {
                    view.onPause();
                }
                return;
            }
        }
    }

    @Override
    public final void onStop( Context context) {
        switch (this.kind) {
            case 0: {
                final AdapterInterface adapterInterface = ((RemoteFlag) this.target).delegate;
                try {
                    try {
                        // Resume runs first; if it fails, the method returns before setContext, so
                        // the context is not updated.
                        adapterInterface.resume();
                    } catch (final Throwable t) {
                        throw new AdapterException(t);
                    }
                } catch (AdapterException e) {
                    StringDecoder.decode(-800551839201333L);
                    Logger2.onAdapterCallFailed();
                    return;
                }
                // A null context means resume only, with no context handed to the adapter.
                if (context == null) {
                    return;
                }
                try {
                    try {
                        // The context is passed wrapped in a BinderObjectWrapper, not as a raw
                        // Context.
                        adapterInterface.setContext(new BinderObjectWrapper(context));
                        return;
                    } catch (final Throwable th2) {
                        throw new AdapterException(th2);
                    }
                } catch (AdapterException e) {
                    StringDecoder.decode(-800551839201333L);
                    Logger2.onAdapterCallFailed();
                }
                return;
            }
            default: {
                PausableAdView view = (PausableAdView) this.target;
                if (view != null) {
                    view.onResume();
                }
                return;
            }
        }
    }

    @Override
    public final void onDestroy( Context context) {
        switch (this.kind) {
            case 0:
                try {
                    RemoteFlag flag = (RemoteFlag) this.target;
                    try {
                        // Destroy failures are reported the same way as pause failures and are not
                        // rethrown.
                        flag.delegate.destroy();
                    } catch (Throwable e) {
                        throw new AdapterException(e);
                    }
                } catch (AdapterException e) {
                    StringDecoder.decode(-802321365727285L);
                    Logger2.onAdapterCallFailed();
                }
                return;
            default: {
                PausableAdView view = (PausableAdView) this.target;
                if (view != null) {
                    view.destroy();
                }
                return;
            }
        }
    }

    // 0 forwards to a RemoteFlag's adapter, anything else to a PausableAdView.
    public final int kind;
    /**
     * It must match kind: for kind 0 it is cast to RemoteFlag, otherwise to PausableAdView, and a
     * mismatch throws ClassCastException.
     */
    public final Object target;

      public LifecycleForwarder(final Object target, final int kind)
      {
          this.kind = kind;
          this.target = target;
      }
}
