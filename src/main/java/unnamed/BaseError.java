/*
 * Base for error descriptors that keep a category enum, a description and format arguments exactly
 * as given; subclasses supply only the domain.
 */
package unnamed;

public abstract class BaseError implements ErrorDescriptor {
  private Enum _errorCategory;
  protected String _description;
  protected Object[] _errorArguments;

  public abstract String getDomain();

  public BaseError(Enum paramEnum, String paramString, Object... paramVarArgs) {
    this._errorCategory = paramEnum;
    this._description = paramString;
    this._errorArguments = paramVarArgs;
  }

  /**
   * Subclasses that do not override this report the code -1.
   */
  public int getCode() {
    return -1;
  }

  public Enum getErrorCategory() {
    return this._errorCategory;
  }

  public String getDescription() {
    return this._description;
  }

  public Object[] getErrorArguments() {
    return this._errorArguments;
  }

}
