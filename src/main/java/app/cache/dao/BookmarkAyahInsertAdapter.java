/*
 * Maps a QuranBookmarkAyahLocalEntity onto an INSERT OR IGNORE, so a row that clashes with an
 * existing key or unique constraint is skipped without error instead of stopping the batch.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity;

public final class BookmarkAyahInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public BookmarkAyahInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // nullif(?, 0) stores NULL in `order` when the bound order is 0; for example order 0 goes
        // in as NULL and order 5 goes in as 5.
        return "INSERT OR IGNORE INTO `QuranBookmarkAyahLocalEntity` (`order`,`id`,`surahId`,`surahName`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        QuranBookmarkAyahLocalEntity entity = (QuranBookmarkAyahLocalEntity) value;
        // Indexes 1 to 5 follow the column list in createQuery(), with `order` first.
        statement.bindLong(1, entity.getOrder());
        statement.bindLong(2, entity.getId());
        statement.bindLong(3, entity.getSurahId());
        statement.bindString(4, entity.getSurahName());
        statement.bindLong(5, entity.getNumber());
    }
}
