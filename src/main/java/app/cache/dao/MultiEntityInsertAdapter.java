/*
 * Uses one insertion adapter for two entity types. The kind set in the constructor picks both the
 * INSERT OR IGNORE text and how bind() reads the entity, so rows that clash with an existing key
 * are skipped rather than thrown.
 */
package app.cache.dao;

import com.alvitec.android.cache.entity.CacheBlockedMimezoEntity;
import com.alvitec.android.cache.entity.QuranAyahLocalEntity;

public final class MultiEntityInsertAdapter extends androidx.room.EntityInsertionAdapter {
    // 0 inserts blocked Mimezo users, any other value inserts Quran ayahs
    public final int kind;

    public MultiEntityInsertAdapter(androidx.room.RoomDatabase database, int i) {
        super(database);
        this.kind = i;
    }

    @Override
    public final String createQuery() {
        switch (this.kind) {
            case 0:
                // nullif(?, 0) stores NULL for an id of 0, so id 0 goes in as NULL while id 7 goes
                // in as 7.
                return "INSERT OR IGNORE INTO `CacheBlockedMimezoEntity` (`id`,`userId`,`blockedUserId`) VALUES (nullif(?, 0),?,?)";
            default:
                // The ayah id is bound as given, with no nullif, so id 0 is stored as 0.
                return "INSERT OR IGNORE INTO `QuranAyahLocalEntity` (`id`,`juz`,`page`,`number`,`arabic`,`arabicNumber`,`translation`,`surahId`,`isBookmarked`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object value) {
        // createQuery() and bind() switch on the same kind, so passing the other entity type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                CacheBlockedMimezoEntity entity = (CacheBlockedMimezoEntity) value;
                statement.bindLong(1, entity.getId());
                // userId and blockedUserId go through bindString, which rejects null.
                statement.bindString(2, entity.getUserId());
                statement.bindString(3, entity.getBlockedUserId());
                return;
            }
            default: {
                QuranAyahLocalEntity entity = (QuranAyahLocalEntity) value;
                // The nine binds follow the column order of the ayah INSERT, ending with
                // isBookmarked as 1 for true and 0 for false.
                statement.bindLong(1, entity.getId());
                statement.bindLong(2, entity.getJuz());
                statement.bindLong(3, entity.getPage());
                statement.bindLong(4, entity.getNumber());
                statement.bindString(5, entity.getArabic());
                statement.bindString(6, entity.getArabicNumber());
                statement.bindString(7, entity.getTranslation());
                statement.bindLong(8, entity.getSurahId());
                statement.bindLong(9, entity.isBookmarked() ? 1L : 0L);
                return;
            }
        }
    }
}
