/*
 * Protobuf-lite message holding two int fields, status and count. Its static block registers the
 * shared default instance. dynamicMethod answers the base class's requests by ordinal, returning
 * schema info, a new instance, a builder, the default instance, or a lazily created parser.
 */
package unnamed;

public final class ProgressMessage extends GeneratedMessageLite2 
{
	/**
	 * Volatile so that a parser published under the class lock is seen by threads reading it
	 * without the lock.
	 */
	private static volatile MessageParser parser;

	private static final ProgressMessage DEFAULT_INSTANCE = new ProgressMessage();
	
	private int status;
	private int count;
	
	
	static 
	{
		GeneratedMessageLite2.registerDefaultInstance(ProgressMessage.class, DEFAULT_INSTANCE);
	}
	
	public static MessageBuilder newBuilder()
	{
		return (MessageBuilder) DEFAULT_INSTANCE.newBuilderForType();
	}

	public static ProgressMessage parseFrom(ByteSequence input, Instances registry) throws InvalidMessageException
	{
		return (ProgressMessage) GeneratedMessageLite2.parsePartialFrom(DEFAULT_INSTANCE, input, registry);
	}
	
	/**
	 * Writes the field directly and sets no presence bit.
	 */
	public static void setStatus(ProgressMessage message, int value)
	{
		message.status = value;
	}

	public final int getCount()
	{
		return count;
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
				// The schema pairs the default instance with an encoded descriptor and the objects
				// that descriptor refers to.
				Object[] objects = new Object[]
				{
						StringDecoder.decode( -888839186937909L), StringDecoder.decode( -888856366807093L)
				};

				ProgressMessage defaultInstance = ProgressMessage.DEFAULT_INSTANCE;
				String info = StringDecoder.decode( -888873546676277L);

				return new RawMessageInfo2(defaultInstance, info, objects);
				
			case 3:
				return new ProgressMessage();
				
			case 4:
				return new MessageBuilder(DEFAULT_INSTANCE);
				
			case 5:
				return DEFAULT_INSTANCE;
				
			case 6:
				// Double-checked locking: a plain read first, then a re-check under the class lock
				// so that one ProtoDefaults is published.
				MessageParser localParser = parser;
				if (localParser == null) 
				{
					Class lock = ProgressMessage.class;
					synchronized (lock) 
					{
						localParser = ProgressMessage.parser;
						if (localParser == null) 
						{
							localParser = new ProtoDefaults();
							ProgressMessage.parser = localParser;
						}
					}
				}
				return localParser;
			
			default:
				throw new UnsupportedOperationException();
		}
	}

	public final int getStatus()
	{
		return status;
	}
}
