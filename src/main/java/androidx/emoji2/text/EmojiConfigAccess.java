package androidx.emoji2.text;

/**
 * Lets the background emoji load step (app.camera.AdLoadTask, kind 4) start its config's metadata
 * loader: Config.getMetadataRepoLoader() is protected, so only this package can call it.
 */
public final class EmojiConfigAccess {
    /**
     * This only reads the loader. Starting the load is left to the caller.
     */
    public static EmojiCompat.MetadataRepoLoader loader(EmojiCompat.Config config) {
        return config.getMetadataRepoLoader();
    }
}
