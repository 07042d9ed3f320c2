package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeImageDeleteStatement extends G2.x_2 {
    public HomeImageDeleteStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Removes every row for the given pageType, not just one.
        return "DELETE FROM HomeImageContentLocalEntity WHERE pageType = ?";
    }
}
