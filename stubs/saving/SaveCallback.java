/*
 * Part of the small working replacement for EasyPhotos (not served here): the type of the puzzle
 * screen's save callback (app.gallery.PuzzleCallbacks).
 */
package saving;

public interface SaveCallback {
}
