/*
 * Supplies the thirteen-column INSERT for HomeHeaderCardContentLocalEntity and binds one entity's
 * values to it; Room's EntityInsertionAdapter compiles the query once and calls bind for each row
 * it inserts.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeHeaderCardContentLocalEntity;

public final class HomeHeaderCardContentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public HomeHeaderCardContentInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The id placeholder is wrapped in nullif(?, 0), so an entity with id 0 is written with a
        // NULL id, while id 12, for example, is kept; OR ABORT stops the statement on a constraint
        // violation instead of replacing the row.
        return "INSERT OR ABORT INTO `HomeHeaderCardContentLocalEntity` (`id`,`sectionId`,`pageType`,`cardName`,`backgroundColor`,`backgroundImage`,`title`,`titleColor`,`description`,`buttonType`,`buttonColor`,`buttonText`,`buttonUrl`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object item) {
        HomeHeaderCardContentLocalEntity entity = (HomeHeaderCardContentLocalEntity) item;
        // Indexes 1 to 13 must match createQuery(). Every field but id goes through bindString, so a swapped index
        // still compiles.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getSectionId());
        statement.bindString(3, entity.getPageType());
        statement.bindString(4, entity.getCardName());
        statement.bindString(5, entity.getBackgroundColor());
        statement.bindString(6, entity.getBackgroundImage());
        statement.bindString(7, entity.getTitle());
        statement.bindString(8, entity.getTitleColor());
        statement.bindString(9, entity.getDescription());
        statement.bindString(10, entity.getButtonType());
        statement.bindString(11, entity.getButtonColor());
        statement.bindString(12, entity.getButtonText());
        // Index 13 is the last placeholder; a new column has to be added both to the column list
        // in createQuery() and to this bind sequence.
        statement.bindString(13, entity.getButtonUrl());
    }
}
