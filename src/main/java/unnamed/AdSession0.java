package unnamed;

public class AdSession0 {
}
