/*
 * Part of the small working replacement for EasyPhotos (not served here): the type of one piece of
 * a puzzle (app.gallery.PuzzleCallbacks.updateSelection).
 */
package puzzle;

public interface ResponseListener {
}
