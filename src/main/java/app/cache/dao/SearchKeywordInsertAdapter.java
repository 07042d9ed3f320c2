/*
 * Binds a CacheSearchLastKeywordEntity into an INSERT OR ABORT, so a conflicting row throws
 * instead of being skipped.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import app.cache.entity.CacheSearchLastKeywordEntity;

public final class SearchKeywordInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SearchKeywordInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0; for example id 0 goes in as NULL and id 3 as 3.
        return "INSERT OR ABORT INTO `CacheSearchLastKeywordEntity` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        CacheSearchLastKeywordEntity entity = (CacheSearchLastKeywordEntity) value;
        statement.bindLong(1, entity.getId());
        // bindString rejects null, so the keyword must be set.
        statement.bindString(2, entity.getKeyword());
    }
}
