package unnamed;

/**
 * The component of an ad service hub.
 */
public final class HubComponent {
}
