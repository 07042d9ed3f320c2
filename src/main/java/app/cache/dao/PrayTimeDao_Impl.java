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
 * Each call wraps its work in a Callable and passes it with the continuation to G2.f_2.
 */
public final class PrayTimeDao_Impl implements PrayTimeDao {

    public final G2.q_2 database;

    public final PrayTimeInsertAdapter insertAdapter;

    public final DeletePrayTimesStatement deleteStatement;

    public PrayTimeDao_Impl(@NonNull final AlvitecDatabase __db) {
        this.database = __db;
        this.insertAdapter = new PrayTimeInsertAdapter(__db);
        this.deleteStatement = new DeletePrayTimesStatement(__db);
    }

    @Override
    public final Object deleteAll(final Yo.a_2<? super Unit> continuation) {
        final Callable _callable = new Callable() {
            @NonNull
            @Override
            public final Object call() throws Exception {
                // The statement is acquired outside the c()/j() bracket and returned with d() in
                // the outer finally, whatever happens inside.
                final K2.f_2 _stmt = deleteStatement.a();
                try {
                    database.c();
                    try {
                        _stmt.q();
                        database.p();
                        return Unit.INSTANCE;
                    } finally {
                        database.j();
                    }
                } finally {
                    deleteStatement.d(_stmt);
                }
            }
        };
        // deleteAll and insertAll both go through G2.f_2.a. getAll uses G2.f_2.b with a
        // CancellationSignal.
        return G2.f_2.a(database, _callable, continuation);
    }

    @Override
    public final Object getAll(final Yo.a_2<? super List<PrayTimeLocalEntity>> continuation) {
        final G2.v_2 _statement = G2.v_2.f(0, "Select * FROM PrayTimeLocalEntity");
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final Callable _callable = new Callable() {
            @Override
            @NonNull
            public final Object call() throws Exception {
                // Unlike LoadCacheBanksTask, this read has no c()/p()/j() bracket, and false is
                // passed instead of true.
                final Cursor _cursor = I2.b_2.b(database, _statement, false);
                try {
                    // Indexes are looked up once by column name, so the loop does not rely on the
                    // column order of SELECT *.
                    final int _cursorIndexOfDateId = I2.a_2.b(_cursor, "dateId");
                    final int _cursorIndexOfCity = I2.a_2.b(_cursor, "city");
                    final int _cursorIndexOfDate = I2.a_2.b(_cursor, "date");
                    final int _cursorIndexOfImsak = I2.a_2.b(_cursor, "imsak");
                    final int _cursorIndexOfSubuh = I2.a_2.b(_cursor, "subuh");
                    final int _cursorIndexOfZuhur = I2.a_2.b(_cursor, "zuhur");
                    final int _cursorIndexOfAshar = I2.a_2.b(_cursor, "ashar");
                    final int _cursorIndexOfMaghrib = I2.a_2.b(_cursor, "maghrib");
                    final int _cursorIndexOfIsya = I2.a_2.b(_cursor, "isya");
                    // The capacity is the row count. An empty table yields an empty list, never
                    // null.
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
                        // The argument order must match PrayTimeLocalEntity's constructor. All
                        // nine values are strings, so a swap would still compile.
                        _item = new PrayTimeLocalEntity(_tmpDateId, _tmpCity, _tmpDate, _tmpImsak, _tmpSubuh, _tmpZuhur, _tmpAshar, _tmpMaghrib, _tmpIsya);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and _statement.g() runs even if reading a row throws.
                    _cursor.close();
                    _statement.g();
                }
            }
        };
        // Each call gets its own CancellationSignal. CacheBankDao_Impl.getAll passes true here
        // instead of false.
        return G2.f_2.b((AlvitecDatabase) database, false, _cancellationSignal, _callable, continuation);
    }

    @Override
    public final Object insertAll(final List<PrayTimeLocalEntity> prayTimes,
            final Yo.a_2<? super Unit> continuation) {
        final Callable _callable = new Callable() {
            @NonNull
            @Override
            public final Object call() throws Exception {
                // The whole list is written between c() and p(). If any insert throws, p() is
                // skipped and j() still runs.
                database.c();
                try {
                    insertAdapter.f(prayTimes);
                    database.p();
                    return Unit.INSTANCE;
                } finally {
                    database.j();
                }
            }
        };
        return G2.f_2.a(database, _callable, continuation);
    }
}
