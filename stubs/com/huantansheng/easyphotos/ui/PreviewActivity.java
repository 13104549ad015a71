/*
 * Part of the small working replacement for EasyPhotos (not served here): the picture preview
 * screen, with the bars that the app's copy of its show/hide runnable (app.gallery.PreviewRunnable)
 * works on.
 */
package com.huantansheng.easyphotos.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

public class PreviewActivity extends AppCompatActivity {
    public View decorView;
    public View toolBar;
    public View bottomBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // Blank bars, and no picture is shown, unlike in EasyPhotos.
        toolBar = new View(this);
        bottomBar = new View(this);
        root.addView(toolBar);
        root.addView(bottomBar);
        setContentView(root);
        decorView = getWindow().getDecorView();
    }
}
