package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeNewsContentDeleteStatement extends G2.x_2 {
    @Override
    @NonNull
    public final String c() {
        // No WHERE clause, so every HomeNewsContentLocalEntity row is removed.
        return "DELETE FROM HomeNewsContentLocalEntity";
    }

    public HomeNewsContentDeleteStatement(G2.q_2 __db) {
        super(__db);
    }
}
