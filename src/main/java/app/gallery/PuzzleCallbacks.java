package app.gallery;

import android.content.Intent;

import com.bumptech.glide.iSsll0L0L_2;
import com.google.android.material.snackbar.Snackbar;
import com.huantansheng.easyphotos.R$id;
import com.huantansheng.easyphotos.R$string;
import com.huantansheng.easyphotos.models.album.entity.Photo;
import com.huantansheng.easyphotos.ui.PuzzleActivity;

import files.FileUriHelper;

import puzzle.PermissionListener;
import puzzle.PuzzleListener;
import puzzle.ResponseListener;

import saving.SaveCallback;

import java.io.File;
import java.lang.ref.WeakReference;

/**
 * Connects puzzle, permission and save events to the owning PuzzleActivity.
 */
public final class PuzzleCallbacks implements PuzzleListener, PermissionListener, SaveCallback {
    public final PuzzleActivity activity;

    public PuzzleCallbacks(PuzzleActivity puzzleActivity) {
        this.activity = puzzleActivity;
    }

    @Override
    public void onPermissionDenied() {
        int i = R$string.permissions_die_easy_photos;
        // Action 1 sends the user to app settings, since asking again will not help.
        SnackbarActionListener snackbarActionListener = new SnackbarActionListener(this, 1);
        PuzzleActivity puzzleActivity = this.activity;
        // -2 is the indefinite duration, so the prompt stays until acted on or dismissed.
        Snackbar.make(puzzleActivity.oioL0oSi, i, -2).setAction("go", snackbarActionListener).show();
    }

    @Override
    public void onPermissionRetry() {
        int i = R$string.permissions_again_easy_photos;
        // Action 0 re-checks the permissions when tapped.
        SnackbarActionListener snackbarActionListener = new SnackbarActionListener(this, 0);
        PuzzleActivity puzzleActivity = this.activity;
        Snackbar.make(puzzleActivity.oioL0oSi, i, -2).setAction("go", snackbarActionListener).show();
    }

    public void returnResult(File file) {
        Intent intent = new Intent();
        PuzzleActivity puzzleActivity = this.activity;
        // lastModified is in milliseconds and is stored in seconds, e.g. 5500 ms becomes 5. The
        // type is always reported as PNG.
        intent.putExtra("keyOfEasyPhotosResult", new Photo(file.getName(), FileUriHelper.getUri(puzzleActivity, file), file.getAbsolutePath(), file.lastModified() / 1000, puzzleActivity.LoSosoS.getWidth(), puzzleActivity.LoSosoS.getHeight(), 0, file.length(), iSsll0L0L_2.SS0So0sis(file.getAbsolutePath()), "image/png"));
        // -1 is RESULT_OK; the activity closes right after returning the photo.
        puzzleActivity.setResult(-1, intent);
        puzzleActivity.finish();
    }

    @Override
    public void onPermissionGranted() {
        WeakReference weakReference = PuzzleActivity.s05oi;
        this.activity.sLliSL0ssL();
    }

    public void updateSelection(ResponseListener responseListener, int i) {
        WeakReference weakReference = PuzzleActivity.s05oi;
        PuzzleActivity puzzleActivity = this.activity;
        // A null listener clears the selection: both views are hidden (8 is GONE) and both indices
        // reset to -1.
        if (responseListener == null) {
            puzzleActivity.ooSi5llo0(R$id.iv_replace);
            puzzleActivity.oosioo0S.setVisibility(8);
            puzzleActivity.iL05liS0L.setVisibility(8);
            puzzleActivity.i5lllliilo_3 = -1;
            puzzleActivity.lsLliS = -1;
            return;
        }
        // Only a change of index resets lsLliS and hides iL05liS0L; reselecting the same index
        // keeps them.
        if (puzzleActivity.i5lllliilo_3 != i) {
            puzzleActivity.lsLliS = -1;
            puzzleActivity.ooSi5llo0(R$id.iv_replace);
            puzzleActivity.iL05liS0L.setVisibility(8);
        }
        puzzleActivity.oosioo0S.setVisibility(0);
        puzzleActivity.i5lllliilo_3 = i;
    }
}
