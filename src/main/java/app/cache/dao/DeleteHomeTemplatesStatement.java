package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteHomeTemplatesStatement extends G2.x_2 {
    public DeleteHomeTemplatesStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Removes every template row regardless of pageType. Nothing is bound.
        return "DELETE FROM HomeTemplateV2LocalEntity";
    }
}
