package app.cache.dao;

import androidx.annotation.NonNull;

public final class AyahBookmarkUpdateStatement extends G2.x_2 {
    public AyahBookmarkUpdateStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Position 1 is the new isBookmarked value, position 2 the ayah id.
        return "UPDATE QuranAyahLocalEntity SET isBookmarked = ? WHERE id = ?";
    }
}
