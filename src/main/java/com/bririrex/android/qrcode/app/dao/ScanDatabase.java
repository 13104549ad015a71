package com.bririrex.android.qrcode.app.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;
import androidx.room.TypeConverters;

/**
 * The history database; ScanDatabase_Impl is its generated Room code.
 */
@Database(entities = {ScanBean.class}, version = 1)
@TypeConverters(Converters.class)
public abstract class ScanDatabase extends RoomDatabase {
    // The DAO for table_history; Room generates its body.
    public abstract ScanDao createAppDao();
}
