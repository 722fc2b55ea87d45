package unnamed;

import java.util.Set;

/**
 * Hands specifics to BaseAdapter unchanged; only onStop adds behaviour here.
 */
public final class PrimaryActionSet extends BaseAdapter implements StopListener {
  public PrimaryActionSet(Set specifics) {
    super(specifics);
  }

  @Override
  public final void onStop() {
    notifyListeners(new AdEvent(20));
  }
}
