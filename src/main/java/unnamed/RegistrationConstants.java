package unnamed;

/** The registration of the ciphers for keys kept outside the app. */
public final class RegistrationConstants {
    public static final Registration REGISTRATION = new Registration(RawKeyParams.class.getName(), BytesCipher.class, KeyMaterialKind.REMOTE);

    private RegistrationConstants() {
    }
}
