package app.cache.dao;

import androidx.annotation.NonNull;

public final class SearchKeywordDeleteAllStatement extends G2.x_2 {
    public SearchKeywordDeleteAllStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // No WHERE clause, so every stored keyword is removed.
        return "DELETE FROM CacheSearchLastKeywordEntity";
    }
}
