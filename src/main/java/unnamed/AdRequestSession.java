package unnamed;

/**
 * Passes both arguments through to AeadWrapper; its remote-loader and cipher methods do not apply.
 */
public final class AdRequestSession extends AeadWrapper {
	public AdRequestSession(RequestBuilder4 requestBuilder, PrefsStore iPreferenceStore) {
		super(requestBuilder, iPreferenceStore);
	}

	/** Built from a channel and a prefs store, this wrapper loads no remote class. */
	@Override
	public Object toInterface(android.os.IBinder binder) {
		throw new UnsupportedOperationException("AdRequestSession loads no remote interface");
	}

	/** Built from a channel and a prefs store, this wrapper holds no cipher. */
	@Override
	public CodedReader createPrimitive(int counter, byte[] key) {
		throw new UnsupportedOperationException("AdRequestSession makes no cipher primitive");
	}
}
