/*
 * Builds a fixed table of Algorithm objects once, during class initialization, and exposes seven
 * of them through public static final fields. Each entry is built from two strings returned by
 * StringDecoder.decode and an integer that ranges from 0 to 6 across the table. The same static
 * block also constructs a KeyProvider, a DefaultTask, a ProviderEntry and an EntryFactory at fixed
 * points in the sequence. A static factory supplies the UnsupportedOperationException with a
 * decoded message.
 */
package unnamed;

/**
 * Declared abstract and holding only static members, so it cannot be instantiated directly; all
 * use goes through the fields and unsupported().
 */
public abstract class Algorithms {
    /**
     * Each of the seven fields is assigned exactly once inside the static block, as a static final
     * field requires; reading any of them from outside first runs that whole block, so callers
     * never see one unset.
     */
    public static final Algorithm PRIMARY;
    public static final Algorithm SECONDARY;
    public static final Algorithm TERTIARY;
    public static final Algorithm QUATERNARY;
    public static final Algorithm QUINARY;
    public static final Algorithm SENARY;
    public static final Algorithm SEPTENARY;

    static {
        // Entries are created strictly top to bottom during class initialization; Java evaluates
        // the three arguments left to right: a decoded string, the integer, then a second decoded
        // string.
        new Algorithm(StringDecoder.decode(-2967934070683701L), 0, StringDecoder.decode(-2968028559964213L));
        new Algorithm(StringDecoder.decode(-2968123049244725L), 0, StringDecoder.decode(-2967663487744053L));
        new Algorithm(StringDecoder.decode(-2967753682057269L), 3, StringDecoder.decode(-2967843876370485L));
        new Algorithm(StringDecoder.decode(-2968483826497589L), 1, StringDecoder.decode(-2968621265451061L));
        new Algorithm(StringDecoder.decode(-2968208948590645L), 4, StringDecoder.decode(-2968294847936565L));
        new Algorithm(StringDecoder.decode(-2968380747282485L), 4, StringDecoder.decode(-2966834559055925L));
        new Algorithm(StringDecoder.decode(-2966937638271029L), 4, StringDecoder.decode(-2966490961672245L));
        new Algorithm(StringDecoder.decode(-2966594040887349L), 4, StringDecoder.decode(-2966697120102453L));
        new Algorithm(StringDecoder.decode(-2967349955131445L), 4, StringDecoder.decode(-2967453034346549L));
        new Algorithm(StringDecoder.decode(-2967556113561653L), 4, StringDecoder.decode(-2967148091668533L));
        new Algorithm(StringDecoder.decode(-2967289825589301L), 1, StringDecoder.decode(-2965756522264629L));
        new Algorithm(StringDecoder.decode(-2965872486381621L), 1, StringDecoder.decode(-2965434399717429L));
        new Algorithm(StringDecoder.decode(-2965546068867125L), 1, StringDecoder.decode(-2966224673699893L));
        new Algorithm(StringDecoder.decode(-2966353522718773L), 1, StringDecoder.decode(-2966469486835765L));
        new Algorithm(StringDecoder.decode(-2966035695138869L), 1, StringDecoder.decode(-2966186018994229L));
        new Algorithm(StringDecoder.decode(-2964687075407925L), 1, StringDecoder.decode(-2964309118285877L));
        new Algorithm(StringDecoder.decode(-2964480916977717L), 0, StringDecoder.decode(-2965146636908597L));
        new Algorithm(StringDecoder.decode(-2965262601025589L), 0, StringDecoder.decode(-2965344205404213L));
        new Algorithm(StringDecoder.decode(-2964876053968949L), 1, StringDecoder.decode(-2965009197955125L));
        new Algorithm(StringDecoder.decode(-3016269632632885L), 4, StringDecoder.decode(-3016346942044213L));
        new Algorithm(StringDecoder.decode(-3016424251455541L), 1, StringDecoder.decode(-3016016229562421L));
        // PRIMARY and SECONDARY both take the integer 0, as do several entries that are not stored
        // in fields, so that integer alone does not single them out.
        PRIMARY = new Algorithm(StringDecoder.decode(-3016157963483189L), 0, StringDecoder.decode(-3016858043152437L));
        SECONDARY = new Algorithm(StringDecoder.decode(-3017008367007797L), 0, StringDecoder.decode(-3016578870278197L));
        new Algorithm(StringDecoder.decode(-3016699129362485L), 4, StringDecoder.decode(-3015213070678069L));
        new Algorithm(StringDecoder.decode(-3015376279435317L), 4, StringDecoder.decode(-3014959667607605L));
        // TERTIARY is built with integer 4, the value shared by the run of entries just above it.
        TERTIARY = new Algorithm(StringDecoder.decode(-3015092811593781L), 4, StringDecoder.decode(-3015818661066805L));
        new Algorithm(StringDecoder.decode(-3015444998912053L), 0, StringDecoder.decode(-3015573847930933L));
        new Algorithm(StringDecoder.decode(-3014053429508149L), 0, StringDecoder.decode(-3014152213755957L));
        // QUATERNARY, QUINARY, SENARY and SEPTENARY are all built with integer 2, the value used
        // by most entries in the latter part of the table.
        QUATERNARY = new Algorithm(StringDecoder.decode(-3014250998003765L), 2, StringDecoder.decode(-3013808616372277L));
        new Algorithm(StringDecoder.decode(-3013915990554677L), 0, StringDecoder.decode(-3014628955125813L));
        new Algorithm(StringDecoder.decode(-3014792163883061L), 0, StringDecoder.decode(-3014358372186165L));
        new Algorithm(StringDecoder.decode(-3014474336303157L), 0, StringDecoder.decode(-3014547350747189L));
        new Algorithm(StringDecoder.decode(-3012971097749557L), 0, StringDecoder.decode(-3013108536703029L));
        new Algorithm(StringDecoder.decode(-3012696219842613L), 3, StringDecoder.decode(-3012782119188533L));
        new Algorithm(StringDecoder.decode(-3012868018534453L), 3, StringDecoder.decode(-3013512263628853L));
        new Algorithm(StringDecoder.decode(-3013606752909365L), 6, StringDecoder.decode(-3013701242189877L));
        new Algorithm(StringDecoder.decode(-3013245975656501L), 6, StringDecoder.decode(-3013366234740789L));
        new Algorithm(StringDecoder.decode(-3013486493825077L), 5, StringDecoder.decode(-3011970370369589L));
        StringDecoder.decode(-3012103514355765L);
        StringDecoder.decode(-3011734147168309L);
        // The KeyProvider and DefaultTask constructors run at this point, during this class's
        // initialization and after every entry above.
        new KeyProvider();
        StringDecoder.decode(-3012464291608629L);
        StringDecoder.decode(-3012640385267765L);
        new DefaultTask();
        new Algorithm(StringDecoder.decode(-3012262428145717L), 6, StringDecoder.decode(-3010772074494005L));
        // ProviderEntry takes two decoded strings and no integer, unlike the Algorithm entries
        // around it.
        new ProviderEntry(StringDecoder.decode(-3010930988283957L), StringDecoder.decode(-3010475721750581L));
        new Algorithm(StringDecoder.decode(-3010570211031093L), 2, StringDecoder.decode(-3010634635540533L));
        QUINARY = new Algorithm(StringDecoder.decode(-3010707649984565L), 2, StringDecoder.decode(-3011317535340597L));
        new Algorithm(StringDecoder.decode(-3011403434686517L), 6, StringDecoder.decode(-3011450679326773L));
        new Algorithm(StringDecoder.decode(-3011497923967029L), 2, StringDecoder.decode(-3011034067499061L));
        SENARY = new Algorithm(StringDecoder.decode(-3011119966844981L), 2, StringDecoder.decode(-3011210161158197L));
        new Algorithm(StringDecoder.decode(-3009651088029749L), 2, StringDecoder.decode(-3009745577310261L));
        new Algorithm(StringDecoder.decode(-3009848656525365L), 2, StringDecoder.decode(-3009427749730357L));
        new Algorithm(StringDecoder.decode(-3009556598749237L), 2, StringDecoder.decode(-3010200843843637L));
        new Algorithm(StringDecoder.decode(-3010295333124149L), 2, StringDecoder.decode(-3009925965936693L));
        new Algorithm(StringDecoder.decode(-3010106354563125L), 2, StringDecoder.decode(-3010175074039861L));
        new Algorithm(StringDecoder.decode(-3008594526074933L), 2, StringDecoder.decode(-3008736259995701L));
        new Algorithm(StringDecoder.decode(-3008328238102581L), 2, StringDecoder.decode(-3008414137448501L));
        // EntryFactory takes the same argument shape as an Algorithm entry: decoded string,
        // integer 2, decoded string.
        new EntryFactory(StringDecoder.decode(-3008500036794421L), 2, StringDecoder.decode(-3009109922150453L));
        new Algorithm(StringDecoder.decode(-3009170051692597L), 2, StringDecoder.decode(-3009316080580661L));
        new Algorithm(StringDecoder.decode(-3008856519079989L), 2, StringDecoder.decode(-3009006842935349L));
        // Last assignment; once it runs all seven fields are set and class initialization
        // completes.
        SEPTENARY = new Algorithm(StringDecoder.decode(-3025074315589685L), 2, StringDecoder.decode(-3025121560229941L));
    }

    /**
     * Returns the exception rather than throwing it, so callers write throw
     * Algorithms.unsupported(); each call creates a new instance, and the first call triggers
     * class initialization, running the whole static block.
     */
    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(StringDecoder.decode(-2969716482111541L));
    }
}
