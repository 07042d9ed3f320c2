package app.cache.dao;

import androidx.annotation.NonNull;

public final class SearchKeywordDeleteStatement extends G2.x_2 {
    public SearchKeywordDeleteStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Takes one placeholder, the row id. No match deletes nothing.
        return "DELETE FROM CacheSearchLastKeywordEntity WHERE id= ?";
    }
}
