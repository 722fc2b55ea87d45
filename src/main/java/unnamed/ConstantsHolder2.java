package unnamed;

public abstract class ConstantsHolder2 
{
	public static final int NONE;
	
	static
	{
		NONE = 0;
		// Reading SchemaFactory.instance forces that class to initialize when this one does.
		SchemaFactory schemaFactory = SchemaFactory.instance;
	}
	
}
