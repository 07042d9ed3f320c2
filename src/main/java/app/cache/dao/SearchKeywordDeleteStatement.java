/*
 * Supplies shared SQL that deletes the stored search keyword whose id is bound to the single
 * placeholder.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class SearchKeywordDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public SearchKeywordDeleteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM CacheSearchLastKeywordEntity WHERE id= ?";
    }
}
