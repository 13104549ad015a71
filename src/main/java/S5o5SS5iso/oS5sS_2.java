package S5o5SS5iso;

/**
 * An interface com.bumptech.glide.GlideHelper implements whose methods the shrinker dropped, so
 * nothing names what it was; nothing calls the class through it.
 */
public interface oS5sS_2 {
}
