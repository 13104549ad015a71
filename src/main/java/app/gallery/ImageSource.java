/*
 * Declares ImageSource as an empty interface, so implementers take on no methods.
 */
package app.gallery;

public interface ImageSource {
}
