package app.cache.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.CacheBankEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads every CacheBankEntity row for CacheBankDao_Impl.getAll.
 */
public final class LoadCacheBanksTask implements Callable {
    public final CacheBankDao_Impl dao;
    public final G2.v_2 query;

    public LoadCacheBanksTask(CacheBankDao_Impl dao, G2.v_2 query) {
        this.dao = dao;
        this.query = query;
    }

    @Override // java.util.concurrent.Callable
    @NonNull
    public final Object call() throws Exception {
        // c() comes before the try. p() is reached only after all rows are built, and j() runs on
        // every exit.
        this.dao.database.c();
        try {
            Cursor cursor = I2.b_2.b(this.dao.database, this.query, false);
            try {
                int idIndex = I2.a_2.b(cursor, "id");
                int codeIndex = I2.a_2.b(cursor, "code");
                int nameIndex = I2.a_2.b(cursor, "name");
                int feeIndex = I2.a_2.b(cursor, "fee");
                int statusIndex = I2.a_2.b(cursor, "status");
                int statusDescIndex = I2.a_2.b(cursor, "statusDesc");
                // The capacity is the row count. No rows give an empty list.
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The argument order must match the CacheBankEntity constructor: id, code,
                    // name, fee, status, statusDesc.
                    result.add(new CacheBankEntity(cursor.getInt(idIndex), cursor.getString(codeIndex), cursor.getString(nameIndex), cursor.getInt(feeIndex), cursor.getInt(statusIndex), cursor.getString(statusDescIndex)));
                }
                this.dao.database.p();
                return result;
            } finally {
                cursor.close();
                this.query.g();
            }
        } finally {
            this.dao.database.j();
        }
    }
}
