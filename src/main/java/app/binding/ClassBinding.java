/*
 * Pairs a class with the Glide encoder used for it; both fields are final once constructed.
 */
package app.binding;

import com.bumptech.glide.load.Encoder;

public final class ClassBinding {
    public final Encoder callback;
    public final Class type;

    public ClassBinding(Class type, Encoder callback) {
        this.type = type;
        this.callback = callback;
    }
}
