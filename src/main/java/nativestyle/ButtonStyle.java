package nativestyle;

/** Style of a native ad in its TemplateView: the call-to-action button's look for the position. */
public final class ButtonStyle {
    /**
     * Starts at 0 until AdManager sets it after StyleFactory builds the style.
     */
    public int buttonStatus;
}
