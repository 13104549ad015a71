package iooloo;

/**
 * An interface com.bumptech.glide.GlideHelper implements whose methods the shrinker dropped, so
 * nothing names what it was; nothing calls the class through it.
 */
public interface sLSLi_2 {
}
