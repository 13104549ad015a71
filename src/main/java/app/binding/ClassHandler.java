/*
 * Pairs a class with the Glide resource encoder used for it; both fields are fixed at
 * construction.
 */
package app.binding;

import com.bumptech.glide.load.ResourceEncoder;

public final class ClassHandler {
    public final ResourceEncoder callback;
    public final Class type;

    public ClassHandler(Class type, ResourceEncoder callback) {
        this.type = type;
        this.callback = callback;
    }
}
