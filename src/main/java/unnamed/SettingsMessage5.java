/*
 * Protobuf-lite message with settings fields whose presence is tracked in one int. Each static
 * setter ORs its own bit into presence before storing the value: name is bit 1, timeoutMillis bit
 * 2 and enabled bit 4. Calling setName and then setEnabled therefore leaves presence at 5.
 * dynamicMethod answers the base class's requests by ordinal, returning schema info, new
 * instances, builders, the default instance or a lazily created parser.
 */
package unnamed;

public final class SettingsMessage5 extends GeneratedMessageLite2 
{
	private static volatile MessageParser parser;

	private static final SettingsMessage5 DEFAULT_INSTANCE = new SettingsMessage5();
	/**
	 * Bitmask of fields set through the setters; fields without a setter here have no bit assigned
	 * in this class.
	 */
	private int presence;
	private long timeoutMillis;
	private boolean enabled;
	private int mode;
	private boolean debug;
	private boolean verbose;
	private String name = StringDecoder.decode( -921901845182517L);
	private String label = StringDecoder.decode( -921906140149813L);
	private String address = StringDecoder.decode( -921910435117109L);
	
	static 
	{
		GeneratedMessageLite2.registerDefaultInstance(SettingsMessage5.class, DEFAULT_INSTANCE);
	}
	
	public static void setName(SettingsMessage5 message, String value)
	{		
		message.presence |= 1;
		message.name = value;
	}

	public static void setTimeoutMillis(SettingsMessage5 message, long value)
	{		
		message.presence |= 2;
		message.timeoutMillis = value;
	}

	public static void setEnabled(SettingsMessage5 message, boolean value)
	{		
		message.presence |= 4;
		message.enabled = value;
	}

		
	/**
	 * The builder comes from the shared default instance through the base class.
	 */
	public static MessageBuilder newBuilder()
	{
		return (MessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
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
				// Schema objects in descriptor order, with EnumVerifiers.VERIFIER as the sixth
				// entry among nine strings.
				Object[] objects = new Object[]
				{
						StringDecoder.decode( -923246169946165L), StringDecoder.decode( -923263349815349L), StringDecoder.decode( -923280529684533L), StringDecoder.decode( -923297709553717L), StringDecoder.decode( -923314889422901L), EnumVerifiers.VERIFIER, StringDecoder.decode( -921682801850421L), StringDecoder.decode( -921699981719605L), StringDecoder.decode( -921717161588789L), StringDecoder.decode( -921734341457973L)
				};

				SettingsMessage5 defaultInstance = SettingsMessage5.DEFAULT_INSTANCE;
				String info = StringDecoder.decode( -921751521327157L);

				return new RawMessageInfo2(defaultInstance, info, objects);
				
			case 3:
				return new SettingsMessage5();
				
			case 4:
				return new MessageBuilder(SettingsMessage5.DEFAULT_INSTANCE);
				
			case 5:
				return SettingsMessage5.DEFAULT_INSTANCE;
				
			case 6:
				// Double-checked locking on the volatile field ensures that only one ProtoDefaults
				// is published.
				MessageParser localParser = parser;
				if (localParser == null) 
				{
					synchronized (SettingsMessage5.class) 
					{
						localParser = SettingsMessage5.parser;
						if (localParser == null) 
						{
							localParser = new ProtoDefaults();
							SettingsMessage5.parser = localParser;
						}
					}
				}
				return localParser;
								
			default:
				throw new UnsupportedOperationException();
		}
	}
}
