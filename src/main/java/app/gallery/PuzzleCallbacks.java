/*
 * Answers a PuzzleActivity's permission outcomes, piece selection and saved result. A denied
 * permission shows an indefinite snackbar whose button opens the app settings. A retry shows one
 * whose button rechecks permissions and saves, while a grant saves at once. returnResult wraps the
 * saved file in a Photo, returns it under keyOfEasyPhotosResult and closes the activity.
 * updateSelection keeps selectedPiece, activeControl and the menu views in step with the current
 * piece.
 */
package app.gallery;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;
import com.huantansheng.easyphotos.R;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

import files.FileUriHelper;

import puzzle.PermissionListener;
import puzzle.PuzzleListener;
import puzzle.ResponseListener;

import saving.SaveCallback;

import java.io.File;

public final class PuzzleCallbacks implements PuzzleListener, PermissionListener, SaveCallback {
    public final PuzzleActivity activity;

    public PuzzleCallbacks(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void onPermissionDenied() {
        int messageId = R.string.permissions_die_easy_photos;
        // Action 1 makes the snackbar button open the app settings page, because every code other
        // than 0 takes that branch in SnackbarActionListener.
        SnackbarActionListener snackbarActionListener = new SnackbarActionListener(this, 1);
        PuzzleActivity puzzleActivity = this.activity;
        // The indefinite duration keeps the prompt until acted on or dismissed.
        Snackbar.make(puzzleActivity.rootLayout, messageId, Snackbar.LENGTH_INDEFINITE).setAction("go", snackbarActionListener).show();
    }

    @Override
    public void onPermissionRetry() {
        int messageId = R.string.permissions_again_easy_photos;
        // Action 0 makes the button recheck camera and storage permissions and save the puzzle
        // only when they pass.
        SnackbarActionListener snackbarActionListener = new SnackbarActionListener(this, 0);
        PuzzleActivity puzzleActivity = this.activity;
        Snackbar.make(puzzleActivity.rootLayout, messageId, Snackbar.LENGTH_INDEFINITE).setAction("go", snackbarActionListener).show();
    }

    public void returnResult(File file) {
        Intent intent = new Intent();
        PuzzleActivity puzzleActivity = this.activity;
        // The Photo takes its width and height from puzzleView, its time in seconds from
        // lastModified milliseconds (12 345 ms becomes 12), and a fixed image/png type.
        intent.putExtra("keyOfEasyPhotosResult", new Photo(file.getName(), FileUriHelper.getUri(puzzleActivity, file), file.getAbsolutePath(), file.lastModified() / 1000, puzzleActivity.puzzleView.getWidth(), puzzleActivity.puzzleView.getHeight(), 0, file.length(), FileUriHelper.getDuration(file.getAbsolutePath()), "image/png"));
        // The activity closes right after returning the photo.
        puzzleActivity.setResult(Activity.RESULT_OK, intent);
        puzzleActivity.finish();
    }

    @Override
    public void onPermissionGranted() {
        this.activity.savePuzzle();
    }

    public void updateSelection(ResponseListener responseListener, int pieceIndex) {
        PuzzleActivity puzzleActivity = this.activity;
        // A null listener clears the selection: both views are hidden and both indices
        // reset to -1.
        if (responseListener == null) {
            puzzleActivity.selectMenu(R.id.iv_replace);
            puzzleActivity.menuLayout.setVisibility(View.GONE);
            puzzleActivity.degreeSeekBar.setVisibility(View.GONE);
            puzzleActivity.selectedPiece = -1;
            puzzleActivity.activeControl = -1;
            return;
        }
        // Only a change of index resets activeControl and hides degreeSeekBar; reselecting the same
        // index keeps them.
        if (puzzleActivity.selectedPiece != pieceIndex) {
            puzzleActivity.activeControl = -1;
            puzzleActivity.selectMenu(R.id.iv_replace);
            puzzleActivity.degreeSeekBar.setVisibility(View.GONE);
        }
        puzzleActivity.menuLayout.setVisibility(View.VISIBLE);
        // selectedPiece is stored after the comparison above, so the next call can tell a reselect
        // from a switch of piece.
        puzzleActivity.selectedPiece = pieceIndex;
    }
}
