package com.bririrex.android.qrcode.app.dao;

import androidx.room.TypeConverter;

import com.google.zxing.BarcodeFormat;

/**
 * Stores a BarcodeFormat in table_history as its enum name and reads it back.
 */
public class Converters {
    @TypeConverter
    public String fromBarcodeFormat(BarcodeFormat format) {
        return format.name();
    }

    @TypeConverter
    public BarcodeFormat toBarcodeFormat(String name) {
        // valueOf throws IllegalArgumentException for a name not in BarcodeFormat, so renaming a
        // constant breaks stored rows.
        return BarcodeFormat.valueOf(name);
    }
}
