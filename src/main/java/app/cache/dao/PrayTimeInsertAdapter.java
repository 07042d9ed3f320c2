/*
 * Supplies the nine-column INSERT for PrayTimeLocalEntity and binds one entity's strings to it;
 * PrayTimeDao_Impl.insertAll runs it over a whole list inside one transaction.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.PrayTimeLocalEntity;

public final class PrayTimeInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public PrayTimeInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // Unlike the other adapters here, there is no nullif on any placeholder and OR REPLACE is
        // used, so a row that breaks a uniqueness constraint replaces the existing row instead of
        // aborting the insert.
        return "INSERT OR REPLACE INTO `PrayTimeLocalEntity` (`dateId`,`city`,`date`,`imsak`,`subuh`,`zuhur`,`ashar`,`maghrib`,`isya`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object item) {
        PrayTimeLocalEntity entity = (PrayTimeLocalEntity) item;
        // All nine values go through bindString, at indexes 1 to 9 in the order of createQuery().
        statement.bindString(1, entity.getDateId());
        statement.bindString(2, entity.getCity());
        statement.bindString(3, entity.getDate());
        statement.bindString(4, entity.getImsak());
        statement.bindString(5, entity.getSubuh());
        statement.bindString(6, entity.getZuhur());
        statement.bindString(7, entity.getAshar());
        statement.bindString(8, entity.getMaghrib());
        statement.bindString(9, entity.getIsya());
    }
}
