package unnamed;

import libcore.io.Memory;

public abstract class MemoryConstants 
{
	public static final int NONE;

	static
	{
		// Assigned in a static block, so NONE is not a compile-time constant; reading it
		// initializes this class and resolves Memory.
		NONE = 0;
		// Resolves libcore's Memory class when this class is initialized
		Class<Memory> memoryClass = Memory.class;
	}
}
