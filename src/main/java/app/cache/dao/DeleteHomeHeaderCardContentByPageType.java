/*
 * Room shared statement that deletes the HomeHeaderCardContentLocalEntity rows whose pageType
 * equals its single parameter; callers must bind that value at index 1 before executing.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHomeHeaderCardContentByPageType extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeHeaderCardContentLocalEntity WHERE pageType = ?";
    }

    public DeleteHomeHeaderCardContentByPageType(RoomDatabase database) {
        super(database);
    }
}
