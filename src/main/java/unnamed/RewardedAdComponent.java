package unnamed;

public class RewardedAdComponent {
}
