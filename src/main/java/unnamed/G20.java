package unnamed;

public final class G20 {
}
