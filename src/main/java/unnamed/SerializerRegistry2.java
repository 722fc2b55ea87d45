/*
 * Process-wide map from class to Serializer, with synchronized registration. Registering a
 * serializer equal to the existing one for a class is accepted and overwrites it; registering a
 * different one throws GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class SerializerRegistry2 {
    public static final SerializerRegistry2 INSTANCE = new SerializerRegistry2();
    public final HashMap serializers = new HashMap();

    public final synchronized void registerSerializer(Serializer serializer, Class cls) throws GeneralSecurityException {
        Serializer existingSerializer = (Serializer) this.serializers.get(cls);
        if (existingSerializer != null && !existingSerializer.equals(serializer)) {
            throw new GeneralSecurityException(StringDecoder.decode(-898275230087221L));
        }
        this.serializers.put(cls, serializer);
    }
}
