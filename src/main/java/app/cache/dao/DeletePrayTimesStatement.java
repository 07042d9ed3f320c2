/*
 * A Room shared statement that clears PrayTimeLocalEntity; PrayTimeDao_Impl.deleteAll acquires it,
 * runs it inside a transaction and releases it afterwards.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeletePrayTimesStatement extends androidx.room.SharedSQLiteStatement {
    public DeletePrayTimesStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM PrayTimeLocalEntity";
    }
}
