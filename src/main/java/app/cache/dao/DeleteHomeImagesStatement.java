package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteHomeImagesStatement extends G2.x_2 {
    public DeleteHomeImagesStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Removes every image content row. Nothing is bound.
        return "DELETE FROM HomeImageContentLocalEntity";
    }
}
