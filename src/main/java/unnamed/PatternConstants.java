package unnamed;

public abstract class PatternConstants 
{
	/**
	 * Created in declaration order at class initialization. A failing create aborts initialization
	 * of the whole class.
	 */
	public static final Key2 PATTERN_A = Key2.createBooleanKey(StringDecoder.decode( -2013132776011829L), true);
	public static final Key2 PATTERN_B = Key2.createBooleanKey(StringDecoder.decode( -2012703279282229L), false);
	public static final Key2 PATTERN_C  = Key2.createBooleanKey(StringDecoder.decode( -2012853603137589L), true);
	public static final Key2 PATTERN_D = Key2.createBooleanKey(StringDecoder.decode( -2011328889747509L), true);
	public static final Key2 PATTERN_E = Key2.createBooleanKey(StringDecoder.decode( -2011462033733685L), false);
	public static final Key2 PATTERN_F = Key2.createBooleanKey(StringDecoder.decode( -2011041126938677L), true);
	public static final Key2 PATTERN_G = Key2.createBooleanKey(StringDecoder.decode( -2011157091055669L), false);
	public static final Key2 PATTERN_H = Key2.createBooleanKey(StringDecoder.decode( -2011277350139957L), false);
	public static final Key2 PATTERN_I= Key2.createBooleanKey(StringDecoder.decode( -2011951660005429L), true);
	/** Whether a load checks the request's minimum version; the config flag must also be on. */
	public static final Key2 VERSION_CHECK = Key2.createBooleanKey("version_check", true);
	/** Whether a banner's view may be posted to the main thread; POST_BANNER_VIEW must also be on. */
	public static final Key2 bannerFlag = Key2.createBooleanKey("banner_post_view", false);
	/** Whether a load may skip the main-thread check; LOAD_CHECK_ENABLED must also be on. */
	public static final Key2 loadCheckFlag = Key2.createBooleanKey("load_check", false);
	/** Whether destroy, resume and pause may skip their main-thread check; each config flag must also be on. */
	public static final Key2 DESTROY_CHECK = Key2.createBooleanKey("destroy_check", true);
	public static final Key2 RESUME_CHECK = Key2.createBooleanKey("resume_check", true);
	public static final Key2 PAUSE_CHECK = Key2.createBooleanKey("pause_check", true);
	public static final Key2 PATTERN_J;
	
	public static final Key2 PATTERN_K;
	
	/**
	 * J and K are built here, after A through I. The first decode's result is discarded.
	 */
	static 
	{
		StringDecoder.decode( -2012106278828085L);
		PATTERN_J= Key2.createBooleanKey(StringDecoder.decode( -2011693961967669L), true);
		PATTERN_K = Key2.createBooleanKey(StringDecoder.decode( -2011805631117365L), true);
	}
		
}
