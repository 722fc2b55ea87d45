package unnamed;

/**
 * Declares no members; everything comes from AbstractKeyParameters.
 */
public abstract class ChannelState extends AbstractKeyParameters {
}
