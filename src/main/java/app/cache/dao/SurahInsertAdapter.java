/*
 * Binds a QuranSurahLocalEntity into an INSERT OR IGNORE on the surah table, so a surah that
 * clashes with an existing key or unique constraint is skipped without error.
 */
package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.QuranSurahLocalEntity;

public final class SurahInsertAdapter extends androidx.room.EntityInsertionAdapter {
    public SurahInsertAdapter(androidx.room.RoomDatabase database) {
        super(database);
    }

    @Override
    @NonNull
    public final String createQuery() {
        // The id is bound as given, with no nullif, so id 0 is stored as 0.
        return "INSERT OR IGNORE INTO `QuranSurahLocalEntity` (`id`,`ayahCount`,`latinName`,`arabicName`,`nameTranslation`,`isMakkiyah`,`isStartWithBismillah`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(@NonNull androidx.sqlite.db.SupportSQLiteStatement statement, @NonNull Object value) {
        QuranSurahLocalEntity entity = (QuranSurahLocalEntity) value;
        statement.bindLong(1, entity.getId());
        statement.bindLong(2, entity.getAyahCount());
        // The three name fields go through bindString, which rejects null.
        statement.bindString(3, entity.getLatinName());
        statement.bindString(4, entity.getArabicName());
        statement.bindString(5, entity.getNameTranslation());
        // Both booleans are stored as 1 for true and 0 for false.
        statement.bindLong(6, entity.isMakkiyah() ? 1L : 0L);
        statement.bindLong(7, entity.isStartWithBismillah() ? 1L : 0L);
    }
}
