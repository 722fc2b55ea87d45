package unnamed;

public final class TemplateFormat {
}
