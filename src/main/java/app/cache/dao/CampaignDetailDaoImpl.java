package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.AlvitecDatabase;

import app.cache.entity.CacheCampaignDetailEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Each write runs between c() and j(). p() is reached only when the write returned without
 * throwing.
 */
public final class CampaignDetailDaoImpl implements CampaignDetailDao {
    public final CampaignDetailInsertAdapter insertAdapter;
    public final MultiStatement deleteByIdStatement;
    public final MultiDeleteStatement deleteAllStatement;
    public final G2.q_2 database;

    public CampaignDetailDaoImpl(@NonNull AlvitecDatabase alvitecDatabase) {
        this.database = alvitecDatabase;
        this.insertAdapter = new CampaignDetailInsertAdapter(alvitecDatabase);
        // Kind 0 picks the campaign-detail SQL in both MultiStatement and MultiDeleteStatement.
        // Any other value would target the Quran tables instead.
        this.deleteByIdStatement = new MultiStatement(alvitecDatabase, 0);
        this.deleteAllStatement = new MultiDeleteStatement(alvitecDatabase, 0);
    }

    @Override
    public final void deleteById(int id) {
        this.database.b();
        G2.x_2 statement = this.deleteByIdStatement;
        K2.f_2 acquire = statement.a();
        // The id fills the single placeholder of the WHERE id= ? clause. itemId is never matched.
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
            // The outer finally hands the object back through d() even if the delete throws.
            statement.d(acquire);
        }
    }

    @Override
    public final void insertAll(final List<CacheCampaignDetailEntity> list) {
        this.database.b();
        this.database.c();
        try {
            // With OR ABORT, the first conflicting row throws here. p() is then skipped for the
            // whole list.
            this.insertAdapter.f(list);
            this.database.p();
        } finally {
            this.database.j();
        }
    }

    @Override
    public final ArrayList getAll() {
        final G2.v_2 query = G2.v_2.f(0, "SELECT * FROM CacheCampaignDetailEntity");
        this.database.b();
        final Cursor cursor = I2.b_2.b(this.database, query, false);
        try {
            int itemIdIndex = I2.a_2.b(cursor, "itemId");
            int idIndex = I2.a_2.b(cursor, "id");
            int titleIndex = I2.a_2.b(cursor, "title");
            int imageIndex = I2.a_2.b(cursor, "image");
            int zenlavioIndex = I2.a_2.b(cursor, "zenlavio");
            int zenlavioIsVerifiedIndex = I2.a_2.b(cursor, "zenlavioIsVerified");
            int zenlavioTypeIndex = I2.a_2.b(cursor, "zenlavioType");
            final ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // isNull keeps a NULL itemId as null rather than reading it as a number. Any
                // non-zero zenlavioIsVerified reads as true.
                arrayList.add(new CacheCampaignDetailEntity(cursor.isNull(itemIdIndex) ? null : Integer.valueOf(cursor.getInt(itemIdIndex)),
                        cursor.getInt(idIndex),
                        cursor.getString(titleIndex),
                        cursor.getString(imageIndex),
                        cursor.getString(zenlavioIndex),
                        cursor.getInt(zenlavioIsVerifiedIndex) != 0,
                        cursor.getString(zenlavioTypeIndex)));
            }
            return arrayList;
        } finally {
            cursor.close();
            query.g();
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
}
