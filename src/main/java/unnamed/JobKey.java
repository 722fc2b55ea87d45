package unnamed;

import java.util.Arrays;

/** The context key of the Job element. */
public final class JobKey implements ByteArrayCopier {
    public static final JobKey INSTANCE = new JobKey();

    @Override
    public final byte[] slice(byte[] source, int from, int length) {
        return Arrays.copyOfRange(source, from, from + length);
    }
}
