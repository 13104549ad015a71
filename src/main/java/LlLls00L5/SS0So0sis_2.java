package LlLls00L5;

/**
 * The hex digits Glide's Util writes keys with (its HEX_CHAR_ARRAY, which is private); the pools of
 * com.bumptech.glide.liool5sso_2 load it first.
 */
public final class SS0So0sis_2 {
    public static final char[] sLSLi = "0123456789abcdef".toCharArray();
}
