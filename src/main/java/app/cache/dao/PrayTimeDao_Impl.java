/*
 * Implements PrayTimeDao on Room with anonymous Callables rather than separate classes. All three
 * methods share the fields set in the constructor. deleteAll runs the shared delete statement in a
 * transaction. insertAll writes the whole list through the insert adapter in a transaction. getAll
 * maps every row by column name with no explicit transaction. Each Callable captures its call's
 * own arguments or query as final locals, so it belongs to the one call that made it.
 */
package app.cache.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;
import com.alvitec.android.cache.entity.PrayTimeLocalEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;

/**
 * Each call wraps its work in a Callable and passes it with the continuation to CoroutinesRoom.
 */
public final class PrayTimeDao_Impl implements PrayTimeDao {

    /**
     * Read by all three Callables and passed to CoroutinesRoom.execute on every call.
     */
    public final androidx.room.RoomDatabase database;

    /**
     * Built once here; its INSERT OR REPLACE query replaces a conflicting row instead of failing.
     */
    public final PrayTimeInsertAdapter insertAdapter;

    /**
     * One shared statement for deleteAll; every acquire() must be matched by release(), which
     * deleteAll does in its outer finally.
     */
    public final DeletePrayTimesStatement deleteStatement;

    public PrayTimeDao_Impl(@NonNull final AlvitecDatabase __db) {
        this.database = __db;
        this.insertAdapter = new PrayTimeInsertAdapter(__db);
        this.deleteStatement = new DeletePrayTimesStatement(__db);
    }

    @Override
    public final Object deleteAll(final kotlin.coroutines.Continuation<? super Unit> continuation) {
        final Callable _callable = new Callable() {
            @NonNull
            @Override
            public final Object call() throws Exception {
                // The statement is acquired outside the beginTransaction()/endTransaction() bracket and returned with release() in
                // the outer finally, whatever happens inside.
                final androidx.sqlite.db.SupportSQLiteStatement _stmt = deleteStatement.acquire();
                try {
                    database.beginTransaction();
                    try {
                        // executeUpdateDelete returns the number of rows removed, which is
                        // dropped; callers see only Unit.INSTANCE, also when the table was already
                        // empty.
                        _stmt.executeUpdateDelete();
                        database.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        database.endTransaction();
                    }
                } finally {
                    deleteStatement.release(_stmt);
                }
            }
        };
        // deleteAll and insertAll both go through CoroutinesRoom.execute. getAll uses CoroutinesRoom.execute with a
        // CancellationSignal.
        return androidx.room.CoroutinesRoom.execute(database, true, _callable, continuation);
    }

    @Override
    public final Object getAll(final kotlin.coroutines.Continuation<? super List<PrayTimeLocalEntity>> continuation) {
        // Acquired once per getAll call with zero bind arguments; the Callable below releases it,
        // so it is not reused after the read.
        final androidx.room.RoomSQLiteQuery _statement = androidx.room.RoomSQLiteQuery.acquire("Select * FROM PrayTimeLocalEntity", 0);
        // Created for each call and passed to CoroutinesRoom.execute; DBUtil.query inside the
        // Callable receives null instead of this signal.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable _callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // Unlike LoadCacheBanksTask, this read has no beginTransaction()/setTransactionSuccessful()/endTransaction() bracket, and false is
                // passed instead of true.
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false, null);
                try {
                    // Nine columns are looked up by name; getColumnIndexOrThrow throws if one is
                    // missing, before any row is read.
                    final int _cursorIndexOfDateId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "dateId");
                    final int _cursorIndexOfCity = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "city");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final int _cursorIndexOfImsak = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "imsak");
                    final int _cursorIndexOfSubuh = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "subuh");
                    final int _cursorIndexOfZuhur = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "zuhur");
                    final int _cursorIndexOfAshar = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "ashar");
                    final int _cursorIndexOfMaghrib = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "maghrib");
                    final int _cursorIndexOfIsya = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "isya");
                    // Sized by getCount(); an empty table gives an empty list, not null.
                    final List<PrayTimeLocalEntity> _result = new ArrayList<PrayTimeLocalEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final PrayTimeLocalEntity _item;
                        final String _tmpDateId;
                        _tmpDateId = _cursor.getString(_cursorIndexOfDateId);
                        final String _tmpCity;
                        _tmpCity = _cursor.getString(_cursorIndexOfCity);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        final String _tmpImsak;
                        _tmpImsak = _cursor.getString(_cursorIndexOfImsak);
                        final String _tmpSubuh;
                        _tmpSubuh = _cursor.getString(_cursorIndexOfSubuh);
                        final String _tmpZuhur;
                        _tmpZuhur = _cursor.getString(_cursorIndexOfZuhur);
                        final String _tmpAshar;
                        _tmpAshar = _cursor.getString(_cursorIndexOfAshar);
                        final String _tmpMaghrib;
                        _tmpMaghrib = _cursor.getString(_cursorIndexOfMaghrib);
                        final String _tmpIsya;
                        _tmpIsya = _cursor.getString(_cursorIndexOfIsya);
                        // The arguments follow the column order that PrayTimeInsertAdapter writes:
                        // dateId, city, date, then imsak through isya.
                        _item = new PrayTimeLocalEntity(_tmpDateId, _tmpCity, _tmpDate, _tmpImsak, _tmpSubuh, _tmpZuhur, _tmpAshar, _tmpMaghrib, _tmpIsya);
                        _result.add(_item);
                    }
                    // Nothing was begun, so there is no setTransactionSuccessful(); the list is
                    // returned straight after the cursor loop.
                    return _result;
                } finally {
                    // The cursor is closed and _statement.release() runs even if reading a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // false marks this read as not transactional for Room; the cast matches the
        // AlvitecDatabase passed to the constructor.
        return androidx.room.CoroutinesRoom.execute((AlvitecDatabase) database, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object insertAll(final List<PrayTimeLocalEntity> prayTimes,
            final kotlin.coroutines.Continuation<? super Unit> continuation) {
        // prayTimes is captured by reference and read only when call() runs.
        final Callable _callable = new Callable() {
            @NonNull
            @Override
            public final Object call() throws Exception {
                // The whole list is written between beginTransaction() and setTransactionSuccessful(). If any insert throws, setTransactionSuccessful() is
                // skipped and endTransaction() still runs.
                database.beginTransaction();
                try {
                    // Each item is bound by PrayTimeInsertAdapter.bind and run as one INSERT OR
                    // REPLACE; an empty list writes nothing and the transaction is still marked
                    // successful.
                    insertAdapter.insert(prayTimes);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        };
        // true marks this write as transactional for Room, as in deleteAll.
        return androidx.room.CoroutinesRoom.execute(database, true, _callable, continuation);
    }
}
