package app.startup2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StringUtils {
    /**
     * Matches a backslash followed by one of backslash, semicolon, comma, double quote or colon;
     * the escaped character is captured as group 1.
     */
    public static final Regex escapePattern = new Regex("\\\\([\\\\;,\":])");

    // Replaces every escaped character (\\, \;, \,, \", \:) using the shared replacer.
    public static final String unescape(String str) {
        return escapePattern.replace(str, match -> match.getGroupValues().get(1));
    }

    /**
     * The string must not be null; the comparison ignores case.
     */
    public static final boolean startsWithIgnoreCase(String str, String prefix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.startsWith(str, prefix, true);
    }

    /**
     * Assumes the string starts with the prefix. Only the length is used, so any prefix of equal
     * length gives the same cut.
     */
    public static final String removePrefix(String str, String prefix) {
        String substring = str.substring(prefix.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }
}
