/*
 * Supplies the eight-column INSERT for HomeMenuContentLocalEntity and binds each entity's fields
 * to it when Room's EntityInsertionAdapter writes a batch.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeMenuContentLocalEntity;

public final class HomeMenuContentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public HomeMenuContentInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) writes NULL for an id of 0 and keeps any other id; OR ABORT fails the
        // statement on a key or constraint clash rather than replacing the existing row.
        return "INSERT OR ABORT INTO `HomeMenuContentLocalEntity` (`id`,`sectionId`,`pageType`,`icon`,`title`,`subtitle`,`deeplink`,`menuType`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object item) {
        // Bind indexes start at 1 and must follow the column order in createQuery().
        HomeMenuContentLocalEntity entity = (HomeMenuContentLocalEntity) item;
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSectionId());
        statement.bindString(3, entity.getPageType());
        statement.bindString(4, entity.getIcon());
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getSubtitle());
        statement.bindString(7, entity.getDeeplink());
        // menuType is the eighth and last placeholder in the column list.
        statement.bindString(8, entity.getMenuType());
    }
}
