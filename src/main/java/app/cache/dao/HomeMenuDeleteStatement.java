package app.cache.dao;

import androidx.annotation.NonNull;

public final class HomeMenuDeleteStatement extends G2.x_2 {
    public HomeMenuDeleteStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Only rows with the given pageType go. Other pages' menus stay.
        return "DELETE FROM HomeMenuContentLocalEntity WHERE pageType = ?";
    }
}
