package app.cache.dao;

import androidx.annotation.NonNull;

public final class AyahDeleteAllStatement extends G2.x_2 {
    public AyahDeleteAllStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // No WHERE clause and no placeholder, so every ayah row is removed.
        return "DELETE FROM QuranAyahLocalEntity";
    }
}
