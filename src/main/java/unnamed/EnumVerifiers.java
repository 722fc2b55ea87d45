package unnamed;

/**
 * The enum checks that message infos name, by enum. VERIFIER, modeVerifier and levelVerifier
 * check enums without a set of their own, so they take the default set (kind 29).
 */
public final class EnumVerifiers {
    public static final IntChecker FONT_STYLE_VERIFIER = IntValidator.VALIDATOR_10;
    public static final IntChecker TEXT_DECORATION_VERIFIER = IntValidator.VALIDATOR_11;
    public static final IntChecker STATUS = IntValidator.VALIDATOR_14;
    public static final IntChecker DEFAULT_VERIFIER = IntValidator.VALIDATOR_17;
    public static final IntChecker VERIFIER = IntValidator.VALIDATOR_29;
    public static final IntChecker modeVerifier = IntValidator.VALIDATOR_29;
    public static final IntChecker levelVerifier = IntValidator.VALIDATOR_29;

    private EnumVerifiers() {
    }
}
