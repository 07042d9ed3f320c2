package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;
import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity;

import java.util.ArrayList;

public final class ZenlavioBlockedDaoImpl implements CacheZenlavioBlockedDao {
    public final ZenlavioBlockedInsertAdapter insertAdapter;
    public final G2.q_2 database;

    public ZenlavioBlockedDaoImpl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.insertAdapter = new ZenlavioBlockedInsertAdapter(alvitecDatabase);
    }

    @Override
    public final ArrayList getBlockedByZenlavio(String userId) {
        // Filters on userId, not zenlavioId. No match gives an empty list, never null.
        final G2.v_2 query = G2.v_2.f(1, "SELECT * FROM CacheZenlavioBlockedEntity WHERE userId = ?");
        query.g0(1, userId);
        this.database.b();
        final Cursor cursor = I2.b_2.b(this.database, query, false);
        try {
            int idIndex = I2.a_2.b(cursor, "id");
            int userIdIndex = I2.a_2.b(cursor, "userId");
            int zenlavioIdIndex = I2.a_2.b(cursor, "zenlavioId");
            // Sized from the row count so the list does not grow while filling.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CacheZenlavioBlockedEntity(cursor.getInt(idIndex), cursor.getString(userIdIndex), cursor.getString(zenlavioIdIndex)));
            }
            return arrayList;
        } finally {
            // Runs even when reading a row throws, so the cursor is always closed before g().
            cursor.close();
            query.g();
        }
    }

    @Override
    public final void insertBlocked(final CacheZenlavioBlockedEntity entity) {
        this.database.b();
        this.database.c();
        try {
            // OR ABORT in the adapter's SQL means a conflicting row throws here and p() is
            // skipped.
            this.insertAdapter.g(entity);
            this.database.p();
        } finally {
            this.database.j();
        }
    }
}
