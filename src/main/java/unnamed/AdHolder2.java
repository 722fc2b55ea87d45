package unnamed;

public class AdHolder2 {
}
