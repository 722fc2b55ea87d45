/*
 * Calls CoreUtil.decode on a fixed list of 64 encoded values when the class is first initialized
 * and keeps none of the results, so any lasting effect must come from inside CoreUtil.decode.
 */
package unnamed;

public abstract class StringPreloader {
    /**
     * Because NONE is assigned in the static block, it is not a compile-time constant, so reading
     * it triggers class initialization and with it every decode call.
     */
    public static final int NONE;

    // Decodes the string table entries when the class is initialized.
    static {
        NONE = 0;
        // If any decode call throws, class initialization fails, and later uses of this class
        // throw NoClassDefFoundError.
        CoreUtil.decode(-3097981385439285L);
        CoreUtil.decode(-3096542571395125L);
        CoreUtil.decode(-3096680010348597L);
        CoreUtil.decode(-3096293463291957L);
        CoreUtil.decode(-3096456672049205L);
        CoreUtil.decode(-3097165341653045L);
        CoreUtil.decode(-3097225471195189L);
        CoreUtil.decode(-3097302780606517L);
        CoreUtil.decode(-3096808859367477L);
        CoreUtil.decode(-3096877578844213L);
        CoreUtil.decode(-3096993542961205L);
        CoreUtil.decode(-3113009476007989L);
        CoreUtil.decode(-3113095375353909L);
        CoreUtil.decode(-3113164094830645L);
        CoreUtil.decode(-3113219929405493L);
        CoreUtil.decode(-3112747483002933L);
        CoreUtil.decode(-3112841972283445L);
        CoreUtil.decode(-3112914986727477L);
        CoreUtil.decode(-3113550641887285L);
        CoreUtil.decode(-3113679490906165L);
        CoreUtil.decode(-3113782570121269L);
        CoreUtil.decode(-3113357368358965L);
        CoreUtil.decode(-3113434677770293L);
        CoreUtil.decode(-3113507692214325L);
        CoreUtil.decode(-3111927144249397L);
        CoreUtil.decode(-3112013043595317L);
        CoreUtil.decode(-3112159072483381L);
        CoreUtil.decode(-3111763935492149L);
        CoreUtil.decode(-3111841244903477L);
        CoreUtil.decode(-3112464015161397L);
        CoreUtil.decode(-3112635813853237L);
        CoreUtil.decode(-3112700238362677L);
        CoreUtil.decode(-3112236381894709L);
        CoreUtil.decode(-3112352346011701L);
        CoreUtil.decode(-3112442540324917L);
        CoreUtil.decode(-3110892057131061L);
        CoreUtil.decode(-3110995136346165L);
        CoreUtil.decode(-3110561344649269L);
        CoreUtil.decode(-3110673013798965L);
        CoreUtil.decode(-3110746028242997L);
        CoreUtil.decode(-3111407453206581L);
        CoreUtil.decode(-3111527712290869L);
        CoreUtil.decode(-3111115395430453L);
        CoreUtil.decode(-3111209884710965L);
        CoreUtil.decode(-3111231359547445L);
        CoreUtil.decode(-3111278604187701L);
        CoreUtil.decode(-3111295784056885L);
        CoreUtil.decode(-3111321553860661L);
        CoreUtil.decode(-3109698056222773L);
        CoreUtil.decode(-3109723826026549L);
        CoreUtil.decode(-3109749595830325L);
        CoreUtil.decode(-3109788250535989L);
        CoreUtil.decode(-3109818315307061L);
        CoreUtil.decode(-3109835495176245L);
        CoreUtil.decode(-3109878444849205L);
        CoreUtil.decode(-3109895624718389L);
        CoreUtil.decode(-3109929984456757L);
        CoreUtil.decode(-3109968639162421L);
        CoreUtil.decode(-3109483307857973L);
        CoreUtil.decode(-3109513372629045L);
        CoreUtil.decode(-3109547732367413L);
        CoreUtil.decode(-3109620746811445L);
        CoreUtil.decode(-3109663696484405L);
        CoreUtil.decode(-3110264991905845L);
    }
}
