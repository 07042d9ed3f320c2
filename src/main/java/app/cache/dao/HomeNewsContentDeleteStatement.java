/*
 * Room statement that deletes every row of HomeNewsContentLocalEntity in one call, reusing one
 * compiled statement through SharedSQLiteStatement.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeNewsContentDeleteStatement extends androidx.room.SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeNewsContentLocalEntity";
    }

    public HomeNewsContentDeleteStatement(androidx.room.RoomDatabase __db) {
        super(__db);
    }
}
