/*
 * Two-valued enum whose constants are declared in the order OLD, then NEW.
 */
package app.property;

public enum PropertyVersion {
    OLD,
    NEW
}
