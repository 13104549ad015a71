package com.bririrex.android.qrcode.app.dao;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import com.google.zxing.BarcodeFormat;

/**
 * One history row of table_history: a scanned (isScan) or created code. typeId is the code type
 * (10000 to 90000), typeChildId the app of an app link (90001 to 90005); id is the save time in
 * milliseconds. A created code keeps the QR_CODE format.
 */
@Entity(tableName = "table_history")
public class ScanBean {
    private int typeId;
    private int typeChildId;
    @NonNull
    private String text = "";
    private boolean isScan;
    /**
     * Defaults to QR_CODE, the format a created code keeps.
     */
    @NonNull
    private BarcodeFormat format = BarcodeFormat.QR_CODE;
    /**
     * id is both the key and the save time, so two saves in the same millisecond share a key and,
     * with REPLACE, the second overwrites the first.
     */
    @PrimaryKey
    private long id;
    // Marks the type picked on the create screen; not stored.
    @Ignore
    private boolean select;

    /**
     * Room builds rows through this no-argument constructor; it ignores the others.
     */
    public ScanBean() {
    }

    @Ignore
    public ScanBean(int typeId) {
        this.typeId = typeId;
    }

    @Ignore
    public ScanBean(int typeId, int typeChildId) {
        this.typeId = typeId;
        this.typeChildId = typeChildId;
    }

    @Ignore
    public ScanBean(int typeId, int typeChildId, @NonNull String text) {
        this.typeId = typeId;
        this.typeChildId = typeChildId;
        this.text = text;
    }

    public int getTypeId() {
        return typeId;
    }

    public void setTypeId(int typeId) {
        this.typeId = typeId;
    }

    public int getTypeChildId() {
        return typeChildId;
    }

    public void setTypeChildId(int typeChildId) {
        this.typeChildId = typeChildId;
    }

    @NonNull
    public String getText() {
        return text;
    }

    public void setText(@NonNull String text) {
        this.text = text;
    }

    public boolean isScan() {
        return isScan;
    }

    public void setScan(boolean scan) {
        isScan = scan;
    }

    @NonNull
    public BarcodeFormat getFormat() {
        return format;
    }

    public void setFormat(@NonNull BarcodeFormat format) {
        this.format = format;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
