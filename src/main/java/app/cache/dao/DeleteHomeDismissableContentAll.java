/*
 * Room shared statement that deletes every row of HomeDismissableContentLocalEntity; it takes no
 * bound parameters, so callers can execute it right after acquiring it.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteHomeDismissableContentAll extends SharedSQLiteStatement {
    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeDismissableContentLocalEntity";
    }

    public DeleteHomeDismissableContentAll(RoomDatabase database) {
        super(database);
    }
}
