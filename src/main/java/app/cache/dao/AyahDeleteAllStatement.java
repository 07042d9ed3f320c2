/*
 * Supplies shared SQL that empties QuranAyahLocalEntity; it has no placeholders, so nothing is
 * bound before it runs.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class AyahDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public AyahDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM QuranAyahLocalEntity";
    }
}
