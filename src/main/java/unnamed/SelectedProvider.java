package unnamed;

// Uses the main dispatcher when the system property is set to true and it is a ResumeScheduler; otherwise the fallback.
public abstract class SelectedProvider 
{
	public static final ResumeScheduler provider;
	
    static 
	{
        boolean flag = true;
		String propertyName = StringDecoder.decode( -3978368076740661L);
        int levelValue = Levels.LEVEL;

        String propertyValue = null;
        // A security manager may refuse the read; that is treated as an unset property.
        try 
		{
            propertyValue = System.getProperty(propertyName);
        } 
		catch (SecurityException ignored) 
		{
            // ignore security exceptions
        }

        // Only a value that parses as true (any case) selects the dispatcher. Any other text, or
        // no property, keeps the fallback.
        if (propertyValue != null) 
		{
            if (Boolean.parseBoolean(propertyValue)) 
			{
                flag = false;
            } 
		} 
		
		if (flag) 
		{
            provider = DefaultProviders.fallback;
        } 
		else 
		{
            DefaultDispatcher samConstants = ConstantsHolder.first;
            HandlerDispatcher mainDispatcher = Dispatchers.main;
            int localLevel = CodecConstants.NONE;

            HandlerDispatcher immediate = mainDispatcher.immediateDispatcher;
            // Even when selected, the main dispatcher is used only if it also implements ResumeScheduler.
            if (!((Object) mainDispatcher instanceof ResumeScheduler)) 
			{
                provider = DefaultProviders.fallback;
            } 
			else 
			{
                provider = (ResumeScheduler) (Object) mainDispatcher;
            }
        }
    }
}
