package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeleteCacheBanksStatement extends G2.x_2 {
    public DeleteCacheBanksStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Removes every cached bank row. Nothing is bound.
        return "DELETE FROM CacheBankEntity";
    }
}
