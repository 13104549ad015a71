package app.binding;

import common.EntryFactory;

/**
 * Holds the three values as given, with no null checks.
 */
public final class BindingEntry {
    public final Class keyType;
    public final Class valueType;
    public final EntryFactory factory;

    public BindingEntry(Class keyType, Class valueType, EntryFactory factory) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.factory = factory;
    }
}
