/*
 * Supplies shared SQL that deletes every row of QuranBookmarkAyahLocalEntity; there are no
 * placeholders, so nothing needs binding.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class BookmarkDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
    public BookmarkDeleteAllStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "DELETE FROM QuranBookmarkAyahLocalEntity";
    }
}
