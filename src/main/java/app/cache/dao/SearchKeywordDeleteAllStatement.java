/*
 * Supplies shared SQL that deletes every stored search keyword; there are no placeholders, so
 * nothing needs binding.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class SearchKeywordDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public SearchKeywordDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM CacheSearchLastKeywordEntity";
    }
}
