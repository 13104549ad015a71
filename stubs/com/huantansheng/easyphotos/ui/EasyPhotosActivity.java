/*
 * Part of the small working replacement for EasyPhotos (not served here): the picker screen, with
 * the members the app's copies of its pieces call. The picking itself is handed to the system's
 * picture picker.
 */
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

public class EasyPhotosActivity extends AppCompatActivity {
    public static final int REQUEST_PICK = 11;
    private static long lastStart;

    /** True for a second start within a second of the last one, which the caller then drops. */
    public static boolean doubleClick() {
        long now = System.currentTimeMillis();
        boolean twice = now - lastStart < 1000L;
        lastStart = now;
        return twice;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Opens the system picker at once, without the permission check and album grid that
        // EasyPhotos shows first.
        if (savedInstanceState == null) {
            onPermissionsGranted();
        }
    }

    /** Hands the picked picture (or the cancel) back to the caller. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            setResult(resultCode, data);
            finish();
        }
    }

    /** The permissions the picker needs to read the pictures. */
    public String[] getNeedPermissions() {
        if (Build.VERSION.SDK_INT >= 33) {
            return new String[]{Manifest.permission.READ_MEDIA_IMAGES};
        }
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE};
    }

    /** With the permissions granted, lets the user pick a picture. */
    public void onPermissionsGranted() {
        startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), REQUEST_PICK);
    }
}
