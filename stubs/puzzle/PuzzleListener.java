/*
 * Part of the small working replacement for EasyPhotos (not served here): the type of the puzzle
 * view's listener (app.gallery.PuzzleCallbacks); the stand-in view calls none of its methods.
 */
package puzzle;

public interface PuzzleListener {
}
