package app.cache.dao;

import androidx.annotation.NonNull;

public final class DeletePrayTimesStatement extends G2.x_2 {
    public DeletePrayTimesStatement(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Removes every pray time row. Nothing is bound.
        return "DELETE FROM PrayTimeLocalEntity";
    }
}
