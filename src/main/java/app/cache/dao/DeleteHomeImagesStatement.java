/*
 * A Room SharedSQLiteStatement whose query deletes all HomeImageContentLocalEntity rows; each
 * acquire() reuses one compiled statement and must be followed by release().
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteHomeImagesStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteHomeImagesStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM HomeImageContentLocalEntity";
    }
}
