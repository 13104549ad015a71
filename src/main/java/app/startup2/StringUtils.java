package app.startup2;

import androidx.lifecycle.lsLliS_2;

import java.util.regex.Matcher;

import checks.ArgumentChecker;

import kotlin.text.SslliL0l_2;
import kotlin.text.liLos0i_2;

public abstract class StringUtils {
    /**
     * Matches a backslash followed by one of backslash, semicolon, comma, double quote or colon;
     * the escaped character is captured as group 1.
     */
    public static final liLos0i_2 escapePattern = new liLos0i_2("\\\\([\\\\;,\":])");

    // Replaces every escaped character (\\, \;, \,, \", \:) using the shared replacer.
    public static final String unescape(String str) {
        lsLliS_2 replacer = lsLliS_2.SSiol0o5l0;
        kotlin.text.io0S0_2 matcher = escapePattern.sLSLi(0, str);
        // No match at all returns the input unchanged, without building a copy.
        if (matcher != null) {
            int length = str.length();
            StringBuilder sb = new StringBuilder(length);
            // Start of the text not yet copied. Example: for "a\;b" the match spans 1..2, so "a"
            // is copied, then the replacement, and nextIndex becomes 3.
            int nextIndex = 0;
            do {
                Matcher javaMatcher = matcher.sLSLi;
                sb.append(str, nextIndex, Integer.valueOf(com.bumptech.glide.soSLiS_2.oioL0oSi(javaMatcher.start(), javaMatcher.end()).Lilo5S).intValue());
                sb.append((CharSequence) replacer.invoke(matcher));
                Matcher javaMatcher2 = matcher.sLSLi;
                // Moves just past the match, so the two-character escape itself is never copied.
                nextIndex = com.bumptech.glide.soSLiS_2.oioL0oSi(javaMatcher2.start(), javaMatcher2.end()).oo0SlLsS5 + 1;
                matcher = matcher.oS5sS();
            } while (nextIndex < length && matcher != null);
            // Copies the text after the last match; skipped when the string ends with an escape.
            if (nextIndex < length) {
                sb.append(str, nextIndex, length);
            }
            String builder = sb.toString();
            ArgumentChecker.checkNotNullValue(builder, "sb.toString()");
            return builder;
        }
        return str.toString();
    }

    /**
     * The string must not be null; the comparison ignores case.
     */
    public static final boolean startsWithIgnoreCase(String str, String prefix) {
        ArgumentChecker.checkNotNullParameter(str, "<this>");
        return SslliL0l_2.liS5o5LiLS(str, prefix, true);
    }

    /**
     * Assumes the string starts with the prefix. Only the length is used, so any prefix of equal
     * length gives the same cut.
     */
    public static final String removePrefix(String str, String prefix) {
        String substring = str.substring(prefix.length());
        ArgumentChecker.checkNotNullValue(substring, "this as java.lang.String).substring(startIndex)");
        return substring;
    }
}
