package unnamed;

/** Something text can be appended to, with calls chained. */
public interface TextAppendable {
    TextAppendable appendText(String str);
}
