/*
 * Binds a CacheZenlavioBlockedEntity into an INSERT OR ABORT, so a row that breaks a key or unique
 * constraint throws instead of being skipped.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.CacheZenlavioBlockedEntity;

public final class ZenlavioBlockedInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public ZenlavioBlockedInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) stores NULL for an id of 0; for example id 0 goes in as NULL and id 4 as 4.
        return "INSERT OR ABORT INTO `CacheZenlavioBlockedEntity` (`id`,`userId`,`zenlavioId`) VALUES (nullif(?, 0),?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        CacheZenlavioBlockedEntity entity = (CacheZenlavioBlockedEntity) value;
        // Positions follow the column order in the INSERT text of createQuery().
        statement.bindLong(1, entity.getId());
        // userId and zenlavioId go through bindString, which rejects null.
        statement.bindString(2, entity.getUserId());
        statement.bindString(3, entity.getZenlavioId());
    }
}
