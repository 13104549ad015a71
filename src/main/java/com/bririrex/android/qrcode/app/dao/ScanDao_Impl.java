/*
 * Reads and writes ScanBean rows in the table_history table through a RoomDatabase. The
 * constructor builds the write statements once: an INSERT OR REPLACE adapter, a delete-by-id
 * adapter, and two shared DELETE statements keyed by id and by typeId. Each public method wraps
 * its work in a Callable and passes it to CoroutinesRoom.execute with the suspend continuation.
 * Writes pass true and commit or roll back inside their own transaction; reads pass false plus a
 * CancellationSignal. Every read maps cursor rows to ScanBean the same way, turning isScan back
 * from 0/1 and format back through the shared Converters instance.
 */
package com.bririrex.android.qrcode.app.dao;

import androidx.sqlite.db.SupportSQLiteStatement;

import kotlin.Unit;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ScanDao_Impl implements ScanDao {
  // The database that every statement, query and transaction in this class runs against; it is set
  // once by the constructor and never replaced.
  private final RoomDatabase __db;

  // Writes all six table_history columns of a ScanBean in one INSERT OR REPLACE statement; save is
  // its only user.
  private final EntityInsertionAdapter __insertionAdapterOfScanBean;

  // Deletes a ScanBean by its primary key only; deleteHistory is its only user.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfScanBean;

  // Shared statements are compiled once and handed out through acquire/release, so each use must
  // bind, run and then release the statement in a finally block.
  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryByTypeId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteHistoryById;

  // One Converters instance serves the insert binder and every read, turning a barcode format into
  // its TEXT column value and back.
  private final Converters __converters = new Converters();

  public ScanDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScanBean = new EntityInsertionAdapter<ScanBean>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a ScanBean whose id already exists overwrites that row instead of
        // failing the primary key constraint, so save also acts as an update.
        return "INSERT OR REPLACE INTO `table_history` (`typeId`,`typeChildId`,`text`,`isScan`,`format`,`id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScanBean entity) {
        // Bind indexes are 1-based and must follow the column list in createQuery: typeId 1,
        // typeChildId 2, text 3, isScan 4, format 5, id 6.
        statement.bindLong(1, entity.getTypeId());
        statement.bindLong(2, entity.getTypeChildId());
        // A null text is bound as SQL NULL rather than as a string.
        if (entity.getText() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getText());
        }
        // SQLite has no boolean type, so isScan is stored as 1 for true and 0 for false; the reads
        // below treat any nonzero value as true.
        final int _tmp = entity.isScan() ? 1 : 0;
        statement.bindLong(4, _tmp);
        // The format is stored as the string fromBarcodeFormat returns; a null result is bound as
        // SQL NULL.
        final String _tmp_1 = __converters.fromBarcodeFormat(entity.getFormat());
        if (_tmp_1 == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, _tmp_1);
        }
        // id comes last because it is the last column listed; it is the primary key that OR
        // REPLACE matches on.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__deletionAdapterOfScanBean = new EntityDeletionOrUpdateAdapter<ScanBean>(__db) {
      @Override
      public String createQuery() {
        // Only the id of the passed ScanBean matters; its other fields are ignored, and an id with
        // no row deletes nothing.
        return "DELETE FROM `table_history` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ScanBean entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteHistoryByTypeId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // May remove many rows at once: every history entry whose typeId equals the bound value.
        final String _query = "delete from table_history where typeId == ?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteHistoryById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, since id is the table's primary key.
        final String _query = "delete from table_history where id == ?";
        return _query;
      }
    };
  }

  @Override
  public Object save(final ScanBean[] scanBean, Continuation<? super Unit> $completion) {
    // Passing true asks CoroutinesRoom to run this write as a transaction; the returned Object is
    // what the suspend call hands back to its caller.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The whole array goes in under one transaction, so if any row fails, endTransaction runs
        // without setTransactionSuccessful and no row is kept; an empty array commits nothing.
        __db.beginTransaction();
        try {
          __insertionAdapterOfScanBean.insert(scanBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction in finally commits only if setTransactionSuccessful was reached; an
          // exception skips it, so the transaction rolls back.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHistory(final ScanBean scanBean,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds scanBean.getId() into the delete adapter's statement and runs it inside
          // this transaction.
          __deletionAdapterOfScanBean.handle(scanBean);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHistoryById(final long id,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released in finally after
        // endTransaction, so it goes back to the shared pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryById.acquire();
        int _argIndex = 1;
        // The single placeholder is the id compared in the WHERE clause.
        _stmt.bindLong(_argIndex, id);
        __db.beginTransaction();
        try {
          // executeUpdateDelete returns the number of deleted rows, which is dropped here; an id
          // with no row is not an error.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          // Release has to come after execution, because the released statement can be acquired
          // and rebound by the next caller.
          __preparedStmtOfDeleteHistoryById.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteHistoryByTypeId(final int typeId,
      Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Same acquire, bind, transaction and release order as deleteHistoryById, but using the
        // typeId statement.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteHistoryByTypeId.acquire();
        int _argIndex = 1;
        // The int typeId widens to long for binding; every row with that typeId is deleted in one
        // statement.
        _stmt.bindLong(_argIndex, typeId);
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteHistoryByTypeId.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryAll(Continuation<? super List<ScanBean>> $completion) {
    // There are no placeholders, so the query is acquired with 0 bind slots; with no ORDER BY,
    // rows come back in whatever order SQLite returns them.
    final String _sql = "select * from table_history";
    // RoomSQLiteQuery objects come from a pool; the finally block inside the Callable returns this
    // one with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The signal lets a cancelled coroutine stop the running query.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false: the read runs without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanBean>>() {
      @Override
      public List<ScanBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Column positions are looked up by name once per query, so the mapping does not depend
          // on the column order of select *; a missing column throws instead of reading the wrong
          // data.
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeChildId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isScan");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          // Sized to the row count up front; an empty table gives an empty list, never null.
          final List<ScanBean> _result = new ArrayList<ScanBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanBean _item;
            _item = new ScanBean();
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpTypeChildId;
            _tmpTypeChildId = _cursor.getInt(_cursorIndexOfTypeChildId);
            _item.setTypeChildId(_tmpTypeChildId);
            final String _tmpText;
            // The NULL check comes first so that a NULL column sets the field to null rather than
            // to whatever getString returns.
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsScan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScan);
            // Any nonzero stored value reads as true, the reverse of the 1/0 written by the insert
            // binder.
            _tmpIsScan = _tmp != 0;
            _item.setScan(_tmpIsScan);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFormat);
            }
            // toBarcodeFormat gets null whenever the format column is NULL.
            _item.setFormat(__converters.toBarcodeFormat(_tmp_1));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the pooled query in finally ensures both happen even
          // if mapping a row throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryAllType(final boolean type, final int lastPosition, final int pageSize,
      Continuation<? super List<ScanBean>> $completion) {
    // Pages rows by isScan: LIMIT pageSize OFFSET lastPosition * pageSize, so lastPosition counts
    // pages from 0. Example: pageSize 20 and lastPosition 2 give LIMIT 20 OFFSET 40, rows 41 to 60
    // of the filtered set. Without ORDER BY, page edges follow SQLite's row order.
    final String _sql = "select * from table_history where isScan == ? limit ? offset ? * ?";
    // Four slots: the isScan flag, the limit, then the two factors of the offset product.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The flag is turned into 1 or 0 to match how isScan is stored.
    final int _tmp = type ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // pageSize is bound twice, at 2 as LIMIT and at 4 as the offset multiplier; changing one
    // without the other would make pages skip or overlap.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    // lastPosition is the page index, not a row offset.
    _statement.bindLong(_argIndex, lastPosition);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanBean>>() {
      @Override
      public List<ScanBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          // Row mapping is the same as in getHistoryAll.
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeChildId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isScan");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ScanBean> _result = new ArrayList<ScanBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanBean _item;
            _item = new ScanBean();
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpTypeChildId;
            _tmpTypeChildId = _cursor.getInt(_cursorIndexOfTypeChildId);
            _item.setTypeChildId(_tmpTypeChildId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsScan;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScan);
            _tmpIsScan = _tmp_1 != 0;
            _item.setScan(_tmpIsScan);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
            }
            _item.setFormat(__converters.toBarcodeFormat(_tmp_2));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryAllByType(final int type,
      Continuation<? super List<ScanBean>> $completion) {
    // Returns every row with one typeId, with no paging; here the parameter named type is compared
    // with the typeId column.
    final String _sql = "select * from table_history where typeId == ?";
    // One bind slot, for the typeId filter.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, type);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanBean>>() {
      @Override
      public List<ScanBean> call() throws Exception {
        // An unmatched typeId yields an empty list.
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeChildId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isScan");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ScanBean> _result = new ArrayList<ScanBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanBean _item;
            _item = new ScanBean();
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpTypeChildId;
            _tmpTypeChildId = _cursor.getInt(_cursorIndexOfTypeChildId);
            _item.setTypeChildId(_tmpTypeChildId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsScan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScan);
            _tmpIsScan = _tmp != 0;
            _item.setScan(_tmpIsScan);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFormat);
            }
            _item.setFormat(__converters.toBarcodeFormat(_tmp_1));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryByType(final int type, final int lastPosition, final int pageSize,
      Continuation<? super List<ScanBean>> $completion) {
    // Same paging as getHistoryAllType but filtered on typeId. Example: type 3, lastPosition 0,
    // pageSize 10 gives typeId == 3 LIMIT 10 OFFSET 0, the first ten matching rows.
    final String _sql = "select * from table_history where typeId == ? limit ? offset ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 4);
    int _argIndex = 1;
    // The parameter named type is bound against the typeId column.
    _statement.bindLong(_argIndex, type);
    _argIndex = 2;
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 3;
    _statement.bindLong(_argIndex, lastPosition);
    _argIndex = 4;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanBean>>() {
      @Override
      public List<ScanBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeChildId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isScan");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ScanBean> _result = new ArrayList<ScanBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanBean _item;
            _item = new ScanBean();
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpTypeChildId;
            _tmpTypeChildId = _cursor.getInt(_cursorIndexOfTypeChildId);
            _item.setTypeChildId(_tmpTypeChildId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsScan;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsScan);
            _tmpIsScan = _tmp != 0;
            _item.setScan(_tmpIsScan);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfFormat);
            }
            _item.setFormat(__converters.toBarcodeFormat(_tmp_1));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  @Override
  public Object getHistoryByType(final boolean type, final int typeId, final int lastPosition,
      final int pageSize, Continuation<? super List<ScanBean>> $completion) {
    // Applies both filters and pages the result. Example: typeId 5, type true, lastPosition 1,
    // pageSize 15 gives typeId == 5 and isScan == 1 LIMIT 15 OFFSET 15, the second page of 15.
    final String _sql = "select * from table_history where typeId == ? and isScan == ? limit ? offset ? * ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 5);
    int _argIndex = 1;
    // Here typeId fills the typeId slot and the boolean type fills the isScan slot, the opposite
    // of what the parameter names might suggest.
    _statement.bindLong(_argIndex, typeId);
    _argIndex = 2;
    final int _tmp = type ? 1 : 0;
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    // pageSize fills both slot 3 (LIMIT) and slot 5 (offset multiplier), with lastPosition at slot
    // 4 between them.
    _statement.bindLong(_argIndex, pageSize);
    _argIndex = 4;
    _statement.bindLong(_argIndex, lastPosition);
    _argIndex = 5;
    _statement.bindLong(_argIndex, pageSize);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<ScanBean>>() {
      @Override
      public List<ScanBean> call() throws Exception {
        final Cursor _cursor = __db.query(_statement, null);
        try {
          final int _cursorIndexOfTypeId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeId");
          final int _cursorIndexOfTypeChildId = CursorUtil.getColumnIndexOrThrow(_cursor, "typeChildId");
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfIsScan = CursorUtil.getColumnIndexOrThrow(_cursor, "isScan");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final List<ScanBean> _result = new ArrayList<ScanBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ScanBean _item;
            _item = new ScanBean();
            final int _tmpTypeId;
            _tmpTypeId = _cursor.getInt(_cursorIndexOfTypeId);
            _item.setTypeId(_tmpTypeId);
            final int _tmpTypeChildId;
            _tmpTypeChildId = _cursor.getInt(_cursorIndexOfTypeChildId);
            _item.setTypeChildId(_tmpTypeChildId);
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            _item.setText(_tmpText);
            final boolean _tmpIsScan;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsScan);
            _tmpIsScan = _tmp_1 != 0;
            _item.setScan(_tmpIsScan);
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfFormat);
            }
            _item.setFormat(__converters.toBarcodeFormat(_tmp_2));
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.setId(_tmpId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  // Lists no converter classes, since this class builds its own Converters instance instead of
  // having one supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
