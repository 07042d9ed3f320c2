package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;

import app.cache.entity.CacheSearchLastKeywordEntity;

import java.util.ArrayList;

/**
 * Each write sits between c() and j(). p() is reached only when the write returned without
 * throwing.
 */
public final class SearchKeywordDaoImpl implements SearchKeywordDao {
    public final SearchKeywordInsertAdapter insertAdapter;
    public final SearchKeywordDeleteStatement deleteByIdStatement;
    public final SearchKeywordDeleteAllStatement deleteAllStatement;
    public final G2.q_2 database;

    public SearchKeywordDaoImpl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.insertAdapter = new SearchKeywordInsertAdapter(alvitecDatabase);
        this.deleteByIdStatement = new SearchKeywordDeleteStatement(alvitecDatabase);
        this.deleteAllStatement = new SearchKeywordDeleteAllStatement(alvitecDatabase);
    }

    @Override
    public final ArrayList getAll() {
        final G2.v_2 query = G2.v_2.f(0, "SELECT * FROM CacheSearchLastKeywordEntity");
        this.database.b();
        final Cursor cursor = I2.b_2.b(this.database, query, false);
        try {
            int idIndex = I2.a_2.b(cursor, "id");
            int keywordIndex = I2.a_2.b(cursor, "keyword");
            // Sized from the row count. No stored keywords gives an empty list, never null.
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                arrayList.add(new CacheSearchLastKeywordEntity(cursor.getInt(idIndex), cursor.getString(keywordIndex)));
            }
            return arrayList;
        } finally {
            // Runs even if reading a row throws, so the cursor is closed before g().
            cursor.close();
            query.g();
        }
    }

    @Override
    public final void deleteById(int id) {
        this.database.b();
        G2.x_2 statement = this.deleteByIdStatement;
        K2.f_2 acquire = statement.a();
        acquire.A0(1, id);
        try {
            this.database.c();
            try {
                acquire.q();
                this.database.p();
            } finally {
                this.database.j();
            }
        } finally {
            // The outer finally returns the object through d() even if the delete throws.
            statement.d(acquire);
        }
    }

    @Override
    public final void deleteAll() {
        this.database.b();
        G2.x_2 statement = this.deleteAllStatement;
        K2.f_2 acquire = statement.a();
        try {
            this.database.c();
            try {
                acquire.q();
                this.database.p();
            } finally {
                this.database.j();
            }
        } finally {
            statement.d(acquire);
        }
    }

    @Override
    public final void insertAll(final ArrayList arrayList) {
        this.database.b();
        this.database.c();
        try {
            // OR ABORT means a conflicting keyword throws here. p() is then skipped for the whole
            // list.
            this.insertAdapter.f(arrayList);
            this.database.p();
        } finally {
            this.database.j();
        }
    }
}
