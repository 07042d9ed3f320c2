/*
 * Room insertion adapter for HomeImageContentLocalEntity: createQuery supplies the INSERT
 * statement and bind copies one entity's five fields into its placeholders, in the same order as
 * the column list. OR ABORT makes a constraint conflict fail the statement rather than replace a
 * row.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvitec.android.cache.entity.HomeImageContentLocalEntity;

public final class InsertHomeImageContentEntity extends androidx.room.EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted with a NULL
        // id while id 7 is inserted as 7.
        return "INSERT OR ABORT INTO `HomeImageContentLocalEntity` (`id`,`sectionId`,`pageType`,`image`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
        HomeImageContentLocalEntity imageEntity = (HomeImageContentLocalEntity) entity;
        // Indexes 1 to 5 must match the column order in createQuery; swapping either side writes
        // values into the wrong columns.
        statement.bindLong(1, imageEntity.getId());
        statement.bindString(2, imageEntity.getSectionId());
        statement.bindString(3, imageEntity.getPageType());
        statement.bindString(4, imageEntity.getImage());
        statement.bindString(5, imageEntity.getDeeplink());
    }

    public InsertHomeImageContentEntity(RoomDatabase database) {
        super(database);
    }
}
