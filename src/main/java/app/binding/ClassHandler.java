package app.binding;

import common.HandlerCallback;

/**
 * Fixed pairing of a type with its callback; neither is checked for null.
 */
public final class ClassHandler {
    public final HandlerCallback callback;
    public final Class type;

    public ClassHandler(Class type, HandlerCallback callback) {
        this.type = type;
        this.callback = callback;
    }
}
