package json;

/**
 * The JSON string escape for each ASCII character, null where the character is written as it is:
 * control characters as a four-digit hex escape (tab, backspace, newline, return and form feed
 * by their short escapes), the quote and the backslash.
 */
public final class JsonEscapes {
    /**
     * Indexed by character code; only codes below 128 have entries, so callers must check the
     * range first.
     */
    public static final String[] replacementChars = new String[128];

    static {
        for (int c = 0; c <= 0x1f; c++) {
            replacementChars[c] = String.format("\\u%04x", c);
        }
        replacementChars['"'] = "\\\"";
        replacementChars['\\'] = "\\\\";
        replacementChars['\t'] = "\\t";
        replacementChars['\b'] = "\\b";
        replacementChars['\n'] = "\\n";
        replacementChars['\r'] = "\\r";
        replacementChars['\f'] = "\\f";
    }
}
