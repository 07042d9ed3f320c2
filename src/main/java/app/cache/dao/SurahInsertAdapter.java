package app.cache.dao;

import androidx.annotation.NonNull;

import com.alvitec.android.cache.entity.QuranSurahLocalEntity;

public final class SurahInsertAdapter extends G2.j_2 {
    public SurahInsertAdapter(G2.q_2 database) {
        super(database);
    }

    @Override
    @NonNull
    public final String c() {
        // OR IGNORE skips a row that breaks a constraint, without error. Any stored row it
        // conflicts with is left unchanged.
        return "INSERT OR IGNORE INTO `QuranSurahLocalEntity` (`id`,`ayahCount`,`latinName`,`arabicName`,`nameTranslation`,`isMakkiyah`,`isStartWithBismillah`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(@NonNull K2.f_2 statement, @NonNull Object value) {
        QuranSurahLocalEntity entity = (QuranSurahLocalEntity) value;
        statement.A0(1, entity.getId());
        statement.A0(2, entity.getAyahCount());
        statement.g0(3, entity.getLatinName());
        statement.g0(4, entity.getArabicName());
        statement.g0(5, entity.getNameTranslation());
        // Both flags are passed as 1 or 0.
        statement.A0(6, entity.isMakkiyah() ? 1L : 0L);
        statement.A0(7, entity.isStartWithBismillah() ? 1L : 0L);
    }
}
