package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.QuranBookmarkAyahLocalEntity;

public final class BookmarkAyahInsertAdapter extends G2.j_2 {
    public BookmarkAyahInsertAdapter(G2.q_2 database) {
        super(database, 0);
    }

    @Override
    @NonNull
    public final String c() {
        // `order` is backquoted because ORDER is an SQL keyword. An order of 0 is stored as NULL
        // through nullif.
        return "INSERT OR IGNORE INTO `QuranBookmarkAyahLocalEntity` (`order`,`id`,`surahId`,`surahName`,`number`) VALUES (nullif(?, 0),?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object value) {
        QuranBookmarkAyahLocalEntity entity = (QuranBookmarkAyahLocalEntity) value;
        statement.A0(1, entity.getOrder());
        statement.A0(2, entity.getId());
        statement.A0(3, entity.getSurahId());
        statement.g0(4, entity.getSurahName());
        statement.A0(5, entity.getNumber());
    }
}
