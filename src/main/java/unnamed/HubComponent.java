package unnamed;

public final class HubComponent {
}
