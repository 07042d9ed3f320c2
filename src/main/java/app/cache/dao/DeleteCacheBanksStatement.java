/*
 * A Room shared statement that deletes every CacheBankEntity row; ClearCacheBanksTask acquires it,
 * runs it in a transaction and releases it.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteCacheBanksStatement extends androidx.room.SharedSQLiteStatement {
    public DeleteCacheBanksStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM CacheBankEntity";
    }
}
