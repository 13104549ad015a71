package hash;

/**
 * The hex digits Glide's Util writes keys with (its HEX_CHAR_ARRAY, which is private); the pools of
 * com.bumptech.glide.GlideHelper load it first.
 */
public final class HexChars {
    /**
     * Index 0 to 15 gives the lowercase digit; example: 10 gives 'a'.
     */
    public static final char[] HEX_CHAR_ARRAY = "0123456789abcdef".toCharArray();
}
