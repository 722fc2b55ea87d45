/*
 * Builds four key-format mappings when the class loads and converts between KeyVariant and Label
 * in both directions.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class KeyFormatRegistry {
	public static final ClassMapping primaryRegistry;
	public static final TagMapping secondaryRegistry;
	public static final ClassMapping tertiaryRegistry;
	public static final TagMapping quaternaryRegistry;

	static {
		// Both tag mappings share the same name bytes, while each of the four mappings gets its
		// own MappingFunction kind, 16 to 19.
		ByteSequence nameBytes = TypeTags.of(StringDecoder.decode(-847444292139061L));
		primaryRegistry = new ClassMapping(ConstrainedValue.class, new MappingFunction(16));
		secondaryRegistry = new TagMapping(nameBytes, new MappingFunction(17));
		tertiaryRegistry = new ClassMapping(KeyParamsHolder.class, new MappingFunction(18));
		quaternaryRegistry = new TagMapping(nameBytes, new MappingFunction(19));
	}

	/**
	 * Maps by ordinal: 1 gives TITLE, 2 or 4 give SUBTITLE, 3 gives FOOTER, and any other ordinal,
	 * such as 0, throws with the variant's size in the message.
	 */
	public static Label variantOf(KeyVariant variant) throws GeneralSecurityException {
		int ordinal = variant.ordinal();
		if (ordinal != 1) {
			if (ordinal != 2) {
				if (ordinal == 3) {
					return Label.FOOTER;
				}
				if (ordinal != 4) {
					int size = variant.getSize();
					String message = StringHelpers.appendIntAndBuild(-848672652785717L, new StringBuilder(), size);
					throw new GeneralSecurityException(message);
				}
			}
			return Label.SUBTITLE;
		}
		return Label.TITLE;
	}

	/**
	 * Compares with equals on the constants, so a null label fails all three checks and throws
	 * with "null" appended to the message.
	 */
	public static KeyVariant protoOf(Label label) throws GeneralSecurityException {
		if (Label.TITLE.equals(label)) {
			return KeyVariant.TINK;
		}
		if (Label.SUBTITLE.equals(label)) {
			return KeyVariant.CRUNCHY;
		}
		if (Label.FOOTER.equals(label)) {
			return KeyVariant.RAW;
		}
		String valueOf = String.valueOf(label);
		throw new GeneralSecurityException(StringDecoder.decode(-847315443120181L).concat(valueOf));
	}
}
