package app.cache.dao;

import androidx.annotation.NonNull;

public final class BookmarkDeleteStatement extends G2.x_2 {
    public BookmarkDeleteStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Matches on id only. An unknown id deletes nothing and raises no error.
        return "DELETE FROM QuranBookmarkAyahLocalEntity WHERE id = ?";
    }
}
