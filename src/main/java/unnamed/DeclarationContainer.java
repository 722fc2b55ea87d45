package unnamed;

/** Where a callable is declared: a class, or the file-level members of a package. */
public interface DeclarationContainer {
    Class getJClass();
}
