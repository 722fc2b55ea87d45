/*
 * Message type with field numbers 1 for count and 2 for payload, registered with
 * GeneratedMessageLite2 as its default instance when the class loads. dynamicMethod answers
 * requests by MethodToInvoke ordinal: 0 gives byte 1, 1 gives null, 2 builds RawMessageInfo2 from
 * decoded text and field objects, 3 a new message, 4 a MessageFactory, 5 the shared default
 * instance and 6 the parser; any other ordinal throws.
 */
package unnamed;

public final class SettingsMessage4 extends GeneratedMessageLite2 {

	public static final int COUNT_FIELD_NUMBER = 1;
	public static final int PAYLOAD_FIELD_NUMBER = 2;
	private static volatile MessageParser parser;
	private static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4();
	private int flags;
	private int count;
	private PayloadData payload;

	static {
		GeneratedMessageLite2.registerDefaultInstance(SettingsMessage4.class, DEFAULT_INSTANCE);
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg) {
		switch (method.ordinal()) {
			case 0:
				return (byte) 1;
			case 1:
				return null;

			case 2: {
				Object[] objects = new Object[4];
				objects[0] = StringDecoder.decode(-294634756503605L);
				objects[1] = StringDecoder.decode(-294651936372789L);
				TextSizeUnitType kind = TextSizeUnitType.NUMBER_0;
				objects[2] = IntValidator.VALIDATOR_15;
				objects[3] = StringDecoder.decode(-294669116241973L);
				String info = StringDecoder.decode(-294136540297269L);
				return new RawMessageInfo2(DEFAULT_INSTANCE, info, objects);
			}

			case 3:
				return new SettingsMessage4();
			case 4:
				return new MessageFactory(DEFAULT_INSTANCE);
			case 5:
				return DEFAULT_INSTANCE;
			case 6: {
				// Double-checked locking: the volatile field is reread under the class lock, so
				// only one ProtoDefaults is created and published even when threads race.
				MessageParser result = parser;
				if (result == null) {
					synchronized (SettingsMessage4.class) {
						result = parser;
						if (result == null) {
							result = new ProtoDefaults();
							parser = result;
						}
					}
				}

				return result;
			}
			default:
				throw new UnsupportedOperationException();
		}
	}
}
