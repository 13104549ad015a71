/*
 * Part of the small working replacement for EasyPhotos (not served here): a plain stand-in for its
 * puzzle (collage) screen, whose editor engine is not rebuilt. It holds the views and state that
 * the app's copies of its callbacks (app.gallery.PuzzleCallbacks, ui.selector) work on, and saves
 * the puzzle as a PNG that it hands back.
 */
package com.huantansheng.easyphotos.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.huantansheng.easyphotos.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;

import app.gallery.PuzzleCallbacks;
import puzzle.PuzzleView;
import ui.selector.PuzzleItemListener;

public class PuzzleActivity extends AppCompatActivity implements PuzzleItemListener {
    public LinearLayout rootLayout;
    public PuzzleView puzzleView;
    /** The menu of the selected piece, one icon per action. */
    public LinearLayout menuLayout;
    public SeekBar degreeSeekBar;
    /** Index of the selected piece, -1 for none. */
    public int selectedPiece = -1;
    /** The menu action in use, -1 for none. */
    public int activeControl = -1;
    public int photoCount;
    /** Rotation of each piece. */
    public final ArrayList<Integer> degrees = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        rootLayout = new LinearLayout(this);
        rootLayout.setOrientation(LinearLayout.VERTICAL);
        puzzleView = new PuzzleView(this);
        menuLayout = new LinearLayout(this);
        ImageView replace = new ImageView(this);
        replace.setId(R.id.iv_replace);
        menuLayout.addView(replace);
        degreeSeekBar = new SeekBar(this);
        rootLayout.addView(puzzleView, new LinearLayout.LayoutParams(-1, 0, 1));
        rootLayout.addView(menuLayout);
        rootLayout.addView(degreeSeekBar);
        setContentView(rootLayout);
    }

    /** Marks the menu icon with this id as the selected one. */
    public void selectMenu(int id) {
        for (int i = 0; i < menuLayout.getChildCount(); i++) {
            View icon = menuLayout.getChildAt(i);
            icon.setSelected(icon.getId() == id);
        }
    }

    /** Draws the puzzle again, after its layout changed. */
    public void refreshPuzzle() {
        puzzleView.invalidate();
    }

    /** With the storage permission granted: saves the puzzle as a PNG and hands it back. */
    public void savePuzzle() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, puzzleView.getWidth()), Math.max(1, puzzleView.getHeight()), Bitmap.Config.ARGB_8888);
        puzzleView.draw(new Canvas(bitmap));
        // This saves to the cache dir with a fixed prefix, while EasyPhotos saves to the folder
        // and prefix its caller names.
        File file = new File(getCacheDir(), "puzzle_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            finish();
            return;
        }
        new PuzzleCallbacks(this).returnResult(file);
    }
}
