/*
 * Holds a key class, a value class and the Glide model loader factory linking them, all fixed at
 * construction.
 */
package app.binding;

import com.bumptech.glide.load.model.ModelLoaderFactory;

public final class BindingEntry {
    public final Class keyType;
    public final Class valueType;
    public final ModelLoaderFactory factory;

    public BindingEntry(Class keyType, Class valueType, ModelLoaderFactory factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
