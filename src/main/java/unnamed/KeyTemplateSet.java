package unnamed;

public final class KeyTemplateSet {
}
