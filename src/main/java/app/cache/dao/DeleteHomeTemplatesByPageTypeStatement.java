package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteHomeTemplatesByPageTypeStatement extends G2.x_2 {
    public DeleteHomeTemplatesByPageTypeStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // The single ? takes the pageType. Only matching rows are removed.
        return "DELETE FROM HomeTemplateV2LocalEntity WHERE pageType = ?";
    }
}
