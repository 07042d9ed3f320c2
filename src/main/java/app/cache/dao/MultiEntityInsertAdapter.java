package app.cache.dao;

import com.alvitec.android.cache.entity.CacheBlockedMimezoEntity;
import com.alvitec.android.cache.entity.QuranAyahLocalEntity;

public final class MultiEntityInsertAdapter extends G2.j_2 {
    // 0 inserts blocked Mimezo users, any other value inserts Quran ayahs
    public final int kind;

    public MultiEntityInsertAdapter(G2.q_2 database, int i) {
        super(database, 0);
        this.kind = i;
    }

    @Override
    public final String c() {
        switch (this.kind) {
            case 0:
                // OR IGNORE skips a row that breaks a constraint, without error. The ayah insert
                // has no nullif, so an ayah id of 0 is stored as 0.
                return "INSERT OR IGNORE INTO `CacheBlockedMimezoEntity` (`id`,`userId`,`blockedUserId`) VALUES (nullif(?, 0),?,?)";
            default:
                return "INSERT OR IGNORE INTO `QuranAyahLocalEntity` (`id`,`juz`,`page`,`number`,`arabic`,`arabicNumber`,`translation`,`surahId`,`isBookmarked`) VALUES (?,?,?,?,?,?,?,?,?)";
        }
    }

    @Override
    public final void e(K2.f_2 statement, Object value) {
        // c() and e() switch on the same kind, so passing the other entity type throws
        // ClassCastException.
        switch (this.kind) {
            case 0: {
                CacheBlockedMimezoEntity entity = (CacheBlockedMimezoEntity) value;
                statement.A0(1, entity.getId());
                statement.g0(2, entity.getUserId());
                statement.g0(3, entity.getBlockedUserId());
                return;
            }
            default: {
                QuranAyahLocalEntity entity = (QuranAyahLocalEntity) value;
                statement.A0(1, entity.getId());
                statement.A0(2, entity.getJuz());
                statement.A0(3, entity.getPage());
                statement.A0(4, entity.getNumber());
                statement.g0(5, entity.getArabic());
                statement.g0(6, entity.getArabicNumber());
                statement.g0(7, entity.getTranslation());
                statement.A0(8, entity.getSurahId());
                // isBookmarked is passed as 1L or 0L, never as a boolean.
                statement.A0(9, entity.isBookmarked() ? 1L : 0L);
                return;
            }
        }
    }
}
