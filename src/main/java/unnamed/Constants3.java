/*
 * Holds one integer constant, zero, assigned in the static initializer.
 */
package unnamed;

public abstract class Constants3 {
  public static final int DEFAULT_VALUE;

  static {
    DEFAULT_VALUE = 0;
    Constants3.class.getClassLoader();
  }
}
