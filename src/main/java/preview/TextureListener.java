package preview;

/**
 * The surface-texture listener of a PreviewView's TextureView (camera-view's anonymous listener in
 * TextureViewImplementation, which is not public): the implementation it belongs to.
 */
public final class TextureListener {
    /**
     * Not final, so it is set after the listener is built.
     */
    public TextureViewImpl owner;
}
