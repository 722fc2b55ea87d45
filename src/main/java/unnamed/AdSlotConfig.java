package unnamed;

public class AdSlotConfig {
}
