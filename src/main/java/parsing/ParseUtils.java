/*
 * Text helpers for a parser: unescape drops the backslash in front of an escaped backslash,
 * semicolon, comma, quote or colon, hasPrefix tests a leading tag ignoring case, and stripPrefix
 * cuts off as many characters as the prefix has without checking that they match.
 */
package parsing;

import androidx.lifecycle.SingleArgLambda;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class ParseUtils {
    /**
     * Group 1 captures the character after the backslash; in a\;b the match covers \; at indices 1
     * to 2.
     */
    public static final Regex escapePattern = new Regex("\\\\([\\\\;,\":])");

    // Replaces every escaped character (\\, \;, \,, \", \:) using the shared replacer.
    public static final String unescape(String str) {
        SingleArgLambda replacer = SingleArgLambda.firstGroup;
        MatchResult matcher = escapePattern.find(str, 0);
        if (matcher != null) {
            int length = str.length();
            StringBuilder sb = new StringBuilder(length);
            int nextIndex = 0;
            do {
                // Copies the plain text between the previous match and this one; for a\;b the
                // first round appends a, then the replacement, and moves nextIndex to 3, where the
                // tail b is added after the loop.
                sb.append(str, nextIndex, matcher.getRange().getFirst());
                sb.append((CharSequence) replacer.invoke(matcher));
                nextIndex = matcher.getRange().getLast() + 1;
                matcher = matcher.next();
            } while (nextIndex < length && matcher != null);
            if (nextIndex < length) {
                sb.append(str, nextIndex, length);
            }
            String builder = sb.toString();
            Intrinsics.checkNotNullExpressionValue(builder, "sb.toString()");
            return builder;
        }
        return str.toString();
    }

    public static final boolean hasPrefix(String str, String prefix) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return StringsKt.startsWith(str, prefix, true);
    }

    public static final String stripPrefix(String str, String prefix) {
        // Throws when prefix is longer than str.
        String substring = str.substring(prefix.length());
        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }
}
