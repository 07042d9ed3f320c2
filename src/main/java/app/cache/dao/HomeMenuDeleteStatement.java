/*
 * Supplies shared SQL that deletes the HomeMenuContentLocalEntity rows whose pageType equals the
 * one bound value.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeMenuDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public HomeMenuDeleteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeMenuContentLocalEntity WHERE pageType = ?";
    }
}
