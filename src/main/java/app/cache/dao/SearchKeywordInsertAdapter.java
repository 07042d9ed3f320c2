package app.cache.dao;

import androidx.annotation.NonNull;

import app.cache.entity.CacheSearchLastKeywordEntity;

public final class SearchKeywordInsertAdapter extends G2.j_2 {
    public SearchKeywordInsertAdapter(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // An id of 0 becomes NULL through nullif. OR ABORT makes a constraint conflict throw.
        return "INSERT OR ABORT INTO `CacheSearchLastKeywordEntity` (`id`,`keyword`) VALUES (nullif(?, 0),?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object value) {
        CacheSearchLastKeywordEntity entity = (CacheSearchLastKeywordEntity) value;
        statement.A0(1, entity.id);
        statement.g0(2, entity.keyword);
    }
}
