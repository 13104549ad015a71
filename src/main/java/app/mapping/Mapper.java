/*
 * Contract for converting one untyped object into another.
 */
package app.mapping;

public interface Mapper {
    Object apply(Object input);
}
