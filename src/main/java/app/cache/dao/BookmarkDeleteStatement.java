/*
 * Supplies shared SQL that deletes the QuranBookmarkAyahLocalEntity row with the given id, which
 * callers bind to the single placeholder.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class BookmarkDeleteStatement extends androidx.room.SharedSQLiteStatement {
    public BookmarkDeleteStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM QuranBookmarkAyahLocalEntity WHERE id = ?";
    }
}
