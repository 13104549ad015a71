package stylefactory;

import nativestyle.ButtonStyle;

/**
 * Makes the default native ad style (kind 10 of the shrinker's merged factories, the only one
 * called); AdManager then sets its button status.
 */
public final class StyleFactory {
    public final Object style;

    /**
     * kind and flags are ignored; every instance gets a fresh ButtonStyle.
     */
    public StyleFactory(int kind, int flags) {
        this.style = new ButtonStyle();
    }
}
