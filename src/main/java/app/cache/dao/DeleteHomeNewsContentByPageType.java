/*
 * Room shared statement that deletes the HomeNewsContentLocalEntity rows whose pageType equals its
 * single parameter; callers bind that value at index 1 before executing.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHomeNewsContentByPageType extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeNewsContentLocalEntity WHERE pageType = ?";
    }

    public DeleteHomeNewsContentByPageType(RoomDatabase database) {
        super(database);
    }
}
