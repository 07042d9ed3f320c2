package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeMenuDeleteAllStatement extends G2.x_2 {
    public HomeMenuDeleteAllStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // No WHERE clause, so menus for every pageType are cleared.
        return "DELETE FROM HomeMenuContentLocalEntity";
    }
}
