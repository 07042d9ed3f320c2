package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.PrayTimeLocalEntity;

public final class PrayTimeInsertAdapter extends G2.j_2 {
    public PrayTimeInsertAdapter(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // Unlike the other adapters, a conflict replaces the existing row instead of aborting.
        // dateId is bound as given, with no nullif.
        return "INSERT OR REPLACE INTO `PrayTimeLocalEntity` (`dateId`,`city`,`date`,`imsak`,`subuh`,`zuhur`,`ashar`,`maghrib`,`isya`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object item) {
        PrayTimeLocalEntity entity = (PrayTimeLocalEntity) item;
        // All nine values go through g0, at indexes 1 to 9 in the order of c().
        statement.g0(1, entity.getDateId());
        statement.g0(2, entity.getCity());
        statement.g0(3, entity.getDate());
        statement.g0(4, entity.getImsak());
        statement.g0(5, entity.getSubuh());
        statement.g0(6, entity.getZuhur());
        statement.g0(7, entity.getAshar());
        statement.g0(8, entity.getMaghrib());
        statement.g0(9, entity.getIsya());
    }
}
