package app.cache.dao;

import androidx.annotation.NonNull;

public final class BookmarkDeleteAllStatement extends G2.x_2 {
    public BookmarkDeleteAllStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // No WHERE clause, so every bookmark row is removed.
        return "DELETE FROM QuranBookmarkAyahLocalEntity";
    }
}
