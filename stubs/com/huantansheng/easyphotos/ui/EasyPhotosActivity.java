/*
 * Part of the small working replacement for EasyPhotos (not served here): the picker screen, with
 * the members the app's copies of its pieces call. The picking itself is handed to the system's
 * picture picker.
 */
package com.huantansheng.easyphotos.ui;

import android.Manifest;
import android.content.Intent;
import android.os.Build;

import androidx.appcompat.app.AppCompatActivity;

public class EasyPhotosActivity extends AppCompatActivity {
    public static final int REQUEST_PICK = 11;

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
