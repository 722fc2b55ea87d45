package unnamed;

public abstract class FallbackParams {
    /**
     * One shared Key2 built from 4, 8 and two fixed strings.
     */
    public static final Key2 DEFAULT_SPEC = new Key2(4, 8, StringDecoder.decode(-2020855127210037L), StringDecoder.decode(-2020404155643957L));
}
