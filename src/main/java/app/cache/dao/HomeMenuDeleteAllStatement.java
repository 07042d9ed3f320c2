/*
 * Supplies shared SQL that deletes every row of HomeMenuContentLocalEntity; there are no
 * placeholders, so nothing needs binding.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeMenuDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public HomeMenuDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeMenuContentLocalEntity";
    }
}
