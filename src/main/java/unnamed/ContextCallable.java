/*
 * Runs one DeepLinkResolver lookup against a fixed Context as a Callable, so an executor can
 * compute it off the caller's thread. The mode fixed at construction chooses the lookup.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Callable;

public final class ContextCallable implements Callable {
	public final Context context;
	public final DeepLinkResolver deepLinkResolver;
	/**
	 * Read only in call, where 0 is the one value with its own case.
	 */
	public final int mode;

	public ContextCallable(DeepLinkResolver deepLinkResolver, Context context, int mode) {
		this.mode = mode;
		this.deepLinkResolver = deepLinkResolver;
		this.context = context;
	}

	/**
	 * Mode 0 calls getSignals. Every other mode calls getVersion, both with the stored
	 * context.
	 */
	@Override
	public final Object call() {
		switch (this.mode) {
			case 0:
				return deepLinkResolver.resolver.getSignals(context);
			default:
				DeepLinkResolver resolver = this.deepLinkResolver;
				Context context = this.context;
				return resolver.resolver.getVersion(context);
		}
	}
}
