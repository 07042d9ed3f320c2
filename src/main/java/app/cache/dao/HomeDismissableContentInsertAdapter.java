/*
 * Supplies the INSERT that Room's EntityInsertionAdapter runs for each
 * HomeDismissableContentLocalEntity it is given; insert() reuses one compiled statement and calls
 * bind once per item.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeDismissableContentLocalEntity;

public final class HomeDismissableContentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public HomeDismissableContentInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) stores NULL when the bound id is 0 and the id itself otherwise; OR ABORT
        // makes any constraint clash fail the statement.
        return "INSERT OR ABORT INTO `HomeDismissableContentLocalEntity` (`id`,`sectionId`,`pageType`,`title`,`image`,`deeplink`) VALUES (nullif(?, 0),?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object item) {
        HomeDismissableContentLocalEntity entity = (HomeDismissableContentLocalEntity) item;
        // There are six bind indexes, 1 to 6, in the column order of createQuery().
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSectionId());
        statement.bindString(3, entity.getPageType());
        statement.bindString(4, entity.getTitle());
        statement.bindString(5, entity.getImage());
        statement.bindString(6, entity.getDeeplink());
    }
}
