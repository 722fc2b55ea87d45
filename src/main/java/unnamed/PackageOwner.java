package unnamed;

/** The top-level members compiled into jClass, in the named module. */
public final class PackageOwner implements DeclarationContainer {
    public final String moduleName;
    public final Class jClass;

    public PackageOwner(String moduleName, Class jClass) {
        this.moduleName = moduleName;
        this.jClass = jClass;
    }

    @Override
    public Class getJClass() {
        return this.jClass;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackageOwner && this.jClass.equals(((PackageOwner) other).jClass);
    }

    @Override
    public int hashCode() {
        return this.jClass.hashCode();
    }

    @Override
    public String toString() {
        return this.jClass.toString();
    }
}
