package androidx.emoji2.text;

import android.content.Context;

/**
 * The loader EmojiCompat's startup initializer installs, as its background load step in
 * app.camera.AdLoadTask (kind 4) sees it (EmojiCompatInitializer.BackgroundDefaultLoader, which
 * is not public): the context it finds the font provider with.
 */
public final class EmojiInitializer {
    /**
     * Public and mutable so the load step can read it. It is null until assigned.
     */
    public Context context;
}
