/*
 * Room insertion adapter for HomeTemplateV2LocalEntity: createQuery supplies the INSERT statement
 * for ten columns and bind copies one entity's fields into the placeholders in that order. OR
 * ABORT makes a constraint conflict fail the statement rather than replace an existing row.
 */
package app.cache.dao;

import androidx.annotation.NonNull;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.alvitec.android.cache.entity.HomeTemplateV2LocalEntity;

public final class InsertHomeTemplateV2Entity extends androidx.room.EntityInsertionAdapter {
    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 is inserted with a NULL
        // id while id 12 is inserted as 12.
        return "INSERT OR ABORT INTO `HomeTemplateV2LocalEntity` (`id`,`createdAt`,`pageType`,`sectionId`,`sectionType`,`title`,`subtitle`,`contentType`,`urlData`,`urlLoadMoreData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull SupportSQLiteStatement statement, @NonNull Object entity) {
        HomeTemplateV2LocalEntity templateEntity = (HomeTemplateV2LocalEntity) entity;
        // Indexes 1 to 10 must follow the column list in createQuery; adding or reordering a
        // column on one side only shifts every later value into the wrong column.
        statement.bindLong(1, templateEntity.getId());
        statement.bindLong(2, templateEntity.getCreatedAt());
        statement.bindString(3, templateEntity.getPageType());
        statement.bindString(4, templateEntity.getSectionId());
        statement.bindString(5, templateEntity.getSectionType());
        statement.bindString(6, templateEntity.getTitle());
        statement.bindString(7, templateEntity.getSubtitle());
        statement.bindString(8, templateEntity.getContentType());
        statement.bindString(9, templateEntity.getUrlData());
        statement.bindString(10, templateEntity.getUrlLoadMoreData());
    }

    public InsertHomeTemplateV2Entity(RoomDatabase database) {
        super(database);
    }
}
