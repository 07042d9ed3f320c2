/*
 * Holds the reusable SQL that sets isBookmarked on the one ayah row whose id matches; callers bind
 * the flag to the first placeholder and the id to the second.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

public final class AyahBookmarkUpdateStatement extends androidx.room.SharedSQLiteStatement {
    public AyahBookmarkUpdateStatement(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        return "UPDATE QuranAyahLocalEntity SET isBookmarked = ? WHERE id = ?";
    }
}
