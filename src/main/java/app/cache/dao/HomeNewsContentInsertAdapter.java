/*
 * Supplies the INSERT for HomeNewsContentLocalEntity and binds one entity per call; Room's
 * EntityInsertionAdapter uses it when writing a list of these entities.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.HomeNewsContentLocalEntity;

public final class HomeNewsContentInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public HomeNewsContentInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, and any other id is stored as given; OR ABORT
        // makes a conflicting row fail the insert.
        return "INSERT OR ABORT INTO `HomeNewsContentLocalEntity` (`id`,`sectionId`,`pageType`,`image`,`title`,`body`,`url`,`campaignId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object item) {
        HomeNewsContentLocalEntity entity = (HomeNewsContentLocalEntity) item;
        // Indexes follow createQuery() from 1. campaignId uses the same binder as id, not bindString.
        statement.bindLong(1, entity.getId());
        // Indexes 2 to 7 are text values, all bound with bindString.
        statement.bindString(2, entity.getSectionId());
        statement.bindString(3, entity.getPageType());
        statement.bindString(4, entity.getImage());
        statement.bindString(5, entity.getTitle());
        statement.bindString(6, entity.getBody());
        statement.bindString(7, entity.getUrl());
        statement.bindLong(8, entity.getCampaignId());
    }
}
