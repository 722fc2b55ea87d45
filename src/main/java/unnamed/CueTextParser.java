package unnamed;

import java.util.List;

/**
 * Reads the parts of a WebVTT cue: its settings list ("name:value" pairs split by spaces) and its
 * text, whose tags are dropped and whose character references are resolved.
 */
public final class CueTextParser {
    private CueTextParser() {
    }

    /** Applies the line, align, position and size settings; unknown or malformed ones are skipped. */
    public static void parseSettings(String settings, TextLayoutParams params) {
        for (String setting : settings.trim().split("[ \t]+")) {
            int colon = setting.indexOf(':');
            if (colon <= 0) {
                continue;
            }
            String name = setting.substring(0, colon);
            String value = setting.substring(colon + 1);
            int comma = value.indexOf(',');
            String main = comma == -1 ? value : value.substring(0, comma);
            String anchor = comma == -1 ? null : value.substring(comma + 1);
            try {
                switch (name) {
                    case "line":
                        if (main.endsWith("%")) {
                            params.line = percentage(main);
                            params.lineType = 0;
                        } else {
                            params.line = Integer.parseInt(main);
                            params.lineType = 1;
                        }
                        break;
                    case "align":
                        params.textAlignment = alignment(main);
                        break;
                    case "position":
                        params.textPosition = percentage(main);
                        if (anchor != null) {
                            params.positionAnchor = positionAnchor(anchor);
                        }
                        break;
                    case "size":
                        params.textSize = percentage(main);
                        break;
                    default:
                        break;
                }
            } catch (NumberFormatException e) {
                Logger2.logWarn("Skipping bad cue setting: " + setting);
            }
        }
    }

    /** The cue text without its tags; styles are not applied. */
    public static CharSequence parseText(String id, String markup, List styles) {
        StringBuilder text = new StringBuilder();
        int i = 0;
        while (i < markup.length()) {
            char c = markup.charAt(i);
            if (c == '<') {
                int end = markup.indexOf('>', i + 1);
                i = end == -1 ? markup.length() : end + 1;
            } else if (c == '&') {
                int end = markup.indexOf(';', i + 1);
                String entity = end == -1 ? null : markup.substring(i + 1, end);
                String resolved = entity == null ? null : entity(entity);
                if (resolved == null) {
                    text.append(c);
                    i++;
                } else {
                    text.append(resolved);
                    i = end + 1;
                }
            } else {
                text.append(c);
                i++;
            }
        }
        return text.toString();
    }

    private static float percentage(String value) {
        if (!value.endsWith("%")) {
            throw new NumberFormatException(value);
        }
        return Float.parseFloat(value.substring(0, value.length() - 1)) / 100.0f;
    }

    /** 1 start, 2 center, 3 end, 4 left, 5 right, as TextLayoutParams reads them. */
    private static int alignment(String value) {
        switch (value) {
            case "start":
                return 1;
            case "end":
                return 3;
            case "left":
                return 4;
            case "right":
                return 5;
            default:
                return 2;
        }
    }

    /** 0 start, 1 middle, 2 end. */
    private static int positionAnchor(String value) {
        switch (value) {
            case "line-left":
            case "start":
                return 0;
            case "line-right":
            case "end":
                return 2;
            default:
                return 1;
        }
    }

    private static String entity(String name) {
        switch (name) {
            case "amp":
                return "&";
            case "lt":
                return "<";
            case "gt":
                return ">";
            case "nbsp":
                return "\u00A0";
            default:
                return null;
        }
    }
}
