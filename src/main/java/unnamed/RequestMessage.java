/*
 * Protobuf-lite message with a name, a list of items and three int limits. New instances start
 * with an empty items list and each limit at 1000. Bit 1 of bits records that setName was called.
 * dynamicMethod answers the base class's requests by ordinal, returning schema info, new
 * instances, builders, the default instance or a lazily created parser.
 */
package unnamed;

public final class RequestMessage extends GeneratedMessageLite2 
{
	private static volatile MessageParser parser;

	private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();

	public static final int KIND_ONE = 1;

	public static final int KIND_TWO = 2;

	public static final int KIND_THREE = 3;

	public static final int KIND_FOUR = 4;

	public static final int KIND_FIVE = 5;

	private int bits;
	
	private String name = StringDecoder.decode( -292925359519797L);
	
	private ProtobufList items;
	
	private int maxRetries;
	private int maxItems;
	private int maxSize;


	static 
	{
		GeneratedMessageLite2.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
	}
	
	public static RequestMessage getDefaultInstance()
	{
		return DEFAULT_INSTANCE;
	}
	
	{
		// Every instance starts with the shared empty list rather than one of its own.
		items = ProtobufArrayList.EMPTY;
		// These defaults apply to each instance, including DEFAULT_INSTANCE, which is created
		// during class initialization.
		maxRetries = 1000;
		maxItems = 1000;
		maxSize = 1000;
	}
	
	public static void setName(RequestMessage message, String value)
	{
		// Both getClass calls throw NullPointerException on a null argument before any field
		// changes.
		message.getClass();
		value.getClass();

		// Bit 1 marks the name as set; other bits stay as they were.
		message.bits |= 1;
		message.name = value;
	}

	@Override
	public final Object dynamicMethod(MethodToInvoke method, GeneratedMessageLite2 arg)
	{
		switch (method.ordinal()) 
		{
			case 0:
				return (byte) 1;
				
			case 1:
				return null;
				
			case 2:
				// The ten entries follow the order the descriptor string expects: strings, the
				// SettingsMessage4 class, and MessageDefaults.INSTANCE three times.
				Object[] objects = new Object[10];
				objects[0] = StringDecoder.decode( -294364173563957L);
				objects[1] = StringDecoder.decode( -294381353433141L);
				objects[2] = StringDecoder.decode( -292749265860661L);
				objects[3] = SettingsMessage4.class;
				objects[4] = StringDecoder.decode( -292766445729845L);
				MessageDefaults defaultSetting = MessageDefaults.DEFAULT;
				MessageDefaults defaults = MessageDefaults.INSTANCE;
				String sixthEntry = StringDecoder.decode( -292783625599029L);
				String eighthEntry = StringDecoder.decode( -292800805468213L);
				objects[5] = defaults;
				objects[6] = sixthEntry;
				objects[7] = defaults;
				objects[8] = eighthEntry;
				objects[9] = defaults;

				RequestMessage defaultInstance = RequestMessage.DEFAULT_INSTANCE;
				String info = StringDecoder.decode( -292817985337397L);

				return new RawMessageInfo2(defaultInstance, info, objects);
				
			case 3:
				return new RequestMessage();
				
			case 4:
				return new MessageBuilder(RequestMessage.DEFAULT_INSTANCE);
				
			case 5:
				return RequestMessage.DEFAULT_INSTANCE;
				
			case 6:
				// Double-checked locking on the volatile parser field ensures that only one
				// ProtoDefaults is stored.
				MessageParser localParser = parser;
				
				if (localParser == null) 
				{
					synchronized (RequestMessage.class) 
					{
						localParser = RequestMessage.parser;
						if (localParser == null) 
						{
							localParser = new ProtoDefaults();
							RequestMessage.parser = localParser;
						}
					}
				} 
				return localParser;
				
			default:
				throw new UnsupportedOperationException();
		}
	}
}
