package app.binding;

import common.BindingCallback;

/**
 * Fixed pairing of a type with its callback; neither is checked for null.
 */
public final class ClassBinding {
    public final BindingCallback callback;
    public final Class type;

    public ClassBinding(Class type, BindingCallback callback) {
        this.type = type;
        this.callback = callback;
    }
}
