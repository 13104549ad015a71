/*
 * Part of the small working replacement for EasyPhotos (not served here): the type of the puzzle
 * layout list's listener, the puzzle screen (see ui.selector.PuzzleItemClickListener).
 */
package ui.selector;

public interface PuzzleItemListener {
}
