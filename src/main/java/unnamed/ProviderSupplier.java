/*
 * Provider that reads the listener or the options from a MultiDispatcher, chosen by kind, at each
 * get call.
 */
package unnamed;

public final class ProviderSupplier implements Provider2 {
    public final int kind;
    public final MultiDispatcher module;

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0: {
                AdEventListener3 listener = (AdEventListener3) module.listener;
                // Kind 0 never yields null: without a listener it supplies a NoOpListener instead,
                // and both cases use the inline executor.
                return listener != null
                        ? new ExecutorSupplier(listener, ExecutorHolder.inlineExecutor)
                        : new ExecutorSupplier(new NoOpListener(), ExecutorHolder.inlineExecutor);
            }
            // Kind 1 may return null.
            case 1:
                return (AdEventListener3) module.listener;
            default:
                return (ModuleOptions) module.options;
        }
    }

    public ProviderSupplier(MultiDispatcher module, int kind) {
        this.kind = kind;
        this.module = module;
    }
}
