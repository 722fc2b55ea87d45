package unnamed;

import java.util.List;

/** The header fields of a request or response, in order; names are matched ignoring case. */
public final class Headers {
    private final String[] namesAndValues;

    /** The pairs collected by builder, a kind 3 SwitchHolder. */
    public Headers(SwitchHolder builder) {
        List list = (List) builder.payload;
        this.namesAndValues = (String[]) list.toArray(new String[0]);
    }

    public int size() {
        return this.namesAndValues.length / 2;
    }

    public String name(int index) {
        return this.namesAndValues[index * 2];
    }

    public String value(int index) {
        return this.namesAndValues[index * 2 + 1];
    }

    /** The last value of name, or null. */
    public String get(String name) {
        for (int i = this.namesAndValues.length - 2; i >= 0; i -= 2) {
            if (name.equalsIgnoreCase(this.namesAndValues[i])) {
                return this.namesAndValues[i + 1];
            }
        }
        return null;
    }

    /** A builder holding these pairs, to change without touching this. */
    public SwitchHolder copy() {
        SwitchHolder builder = new SwitchHolder(3);
        List<String> list = (List<String>) builder.payload;
        for (String s : this.namesAndValues) {
            list.add(s);
        }
        return builder;
    }

    /** Throws unless name is a non-empty header name of printable ASCII. */
    public static void checkName(String name) {
        if (name == null) {
            throw new NullPointerException("name == null");
        }
        if (name.isEmpty()) {
            throw new IllegalArgumentException("name is empty");
        }
        for (int i = 0; i < name.length(); i++) {
            char c = name.charAt(i);
            if (c <= ' ' || c >= 0x7f) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in header name: %s", (int) c, i, name));
            }
        }
    }

    /** Throws unless value holds only tabs and printable ASCII. */
    public static void checkValue(String value, String name) {
        if (value == null) {
            throw new NullPointerException("value for name " + name + " == null");
        }
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if ((c <= 0x1f && c != '\t') || c >= 0x7f) {
                throw new IllegalArgumentException(String.format("Unexpected char %#04x at %d in %s value: %s", (int) c, i, name, value));
            }
        }
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < size(); i++) {
            sb.append(name(i)).append(": ").append(value(i)).append('\n');
        }
        return sb.toString();
    }
}
