/*
 * Immutable key built from a name, an enabled flag and an integer kind, with equality, hashing and
 * a text form. Equality needs the same name and flag and then checks the kinds. The hash mixes the
 * name's hash with fixed constants and the flag. The static initializer builds two ConfigBuilder2
 * entries that share one id and differ only in their flag.
 */
package unnamed;

public final class ExperimentKey {
    public final String name;
    public final boolean enabled;
    public final int kind;

    public static final int NONE;

    public ExperimentKey(String name, boolean enabled, int kind) {
        this.name = name;
        this.enabled = enabled;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof ExperimentKey) {
            ExperimentKey entity = (ExperimentKey) obj;
            String otherName = entity.name;
            // Name and flag must both match. After that, a match is accepted only when the other
            // key's kind is 1.
            if (this.name.equals(otherName) && this.enabled == entity.enabled) {
                if (this.kind == 0) {
                    throw null;
                }
                if (entity.kind == 1) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public int hashCode() {

        boolean hasPrefix = this.enabled;

        // Uses the multiply-by-1000003-then-XOR mixing scheme. 1231 and 1237 are the values
        // Boolean.hashCode returns for true and false.
        int hash = this.name.hashCode() ^ 0xf4243;
        if (this.kind == 0) {
            throw null;
        }
        return ((hash *
                1000003
                ^ 0x4d5) *
                1000003
                ^ (hasPrefix ? 1231 : 1237)) * 583896283 ^ 1;
    }

    @Override
    public String toString() {
        // The label depends only on whether kind is 1; every other kind gets the same label.
        String kindLabel = Util.decode(this.kind != 1 ? -1088774209534005L : -1087872266401845L);
        StringBuilder builder = new StringBuilder();
        builder.append(Util.decode(-1089345440184373L));
        StringHelpers.appendTextThenText(builder, this.name, -1089487174105141L);
        return StringHelpers.appendAndBuild(-1087863676467253L,
                builder.append(this.enabled)
                        .append(Util.decode(-1089117806917685L))
                        .append(kindLabel));
    }

    static {
        NONE = 0;
        ConfigBuilder2 builder = new ConfigBuilder2();
        Util.decode(-1087940985878581L);
        builder.id = Util.decode(-1088946008225845L);
        // Bits 1 and 2 of setMask are both set before value is assigned and build is called.
        byte mask = (byte) (builder.setMask | 1);
        builder.flag = false;
        builder.setMask = (byte) (mask | 2);
        builder.value = 1;
        builder.build();

        ConfigBuilder2 enabledBuilder = new ConfigBuilder2();
        Util.decode(-1087945280845877L);
        enabledBuilder.id = Util.decode(-1088946008225845L);
        byte enabledMask = (byte) (enabledBuilder.setMask | 1);
        enabledBuilder.flag = true;
        enabledBuilder.setMask = (byte) (enabledMask | 2);
        enabledBuilder.value = 1;
        enabledBuilder.build();
    }
}
