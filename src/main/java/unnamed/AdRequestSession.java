package unnamed;

/**
 * Adds nothing to AeadWrapper and only passes both arguments through.
 */
public final class AdRequestSession extends AeadWrapper {
	public AdRequestSession(RequestBuilder4 requestBuilder, PrefsStore iPreferenceStore) {
		super(requestBuilder, iPreferenceStore);
	}
}
