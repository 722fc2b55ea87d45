package unnamed;

public final class G40 {
}
