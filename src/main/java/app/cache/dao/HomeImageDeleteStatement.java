/*
 * Supplies shared SQL that deletes the HomeImageContentLocalEntity rows whose pageType equals the
 * one bound value.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeImageDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public HomeImageDeleteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeImageContentLocalEntity WHERE pageType = ?";
    }
}
