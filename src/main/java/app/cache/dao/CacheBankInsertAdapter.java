/*
 * Supplies and binds the INSERT that Room uses to write CacheBankEntity rows; DeferredWriteTask
 * calls insert on this adapter inside a transaction.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.CacheBankEntity;

public final class CacheBankInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public CacheBankInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0, and stores any other id, say 7, as
        // given; OR ABORT makes a constraint clash fail the statement instead of replacing a row.
        return "INSERT OR ABORT INTO `CacheBankEntity` (`id`,`code`,`name`,`fee`,`status`,`statusDesc`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object item) {
        CacheBankEntity entity = (CacheBankEntity) item;
        // fee and status use the same binder as id. Indexes follow the column order of createQuery().
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getCode());
        statement.bindString(3, entity.getName());
        statement.bindLong(4, entity.getFee());
        statement.bindLong(5, entity.getStatus());
        statement.bindString(6, entity.getStatusDesc());
    }
}
