/*
 * Mutable scan progress; index starts at -1, both flags false.
 */
package unnamed;

public final class ScanState {

  public int index = -1;
  public boolean ready;
  public boolean done;
}
