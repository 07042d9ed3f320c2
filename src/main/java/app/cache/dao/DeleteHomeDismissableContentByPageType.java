/*
 * Room shared statement that deletes the HomeDismissableContentLocalEntity rows whose pageType
 * equals its single parameter; callers must bind that value at index 1 before executing.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHomeDismissableContentByPageType extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeDismissableContentLocalEntity WHERE pageType = ?";
    }

    public DeleteHomeDismissableContentByPageType(RoomDatabase database) {
        super(database);
    }
}
