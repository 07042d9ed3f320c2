package app.quran.mapper

import app.quran.QuranSurah
import com.alvitec.android.cache.entity.QuranSurahLocalEntity

/**
 * Copies the fields one to one; only ayahCount becomes ayaCount.
 */
fun QuranSurahLocalEntity.toQuranSurah(): QuranSurah = QuranSurah(
    id = id,
    ayaCount = ayahCount,
    latinName = latinName,
    arabicName = arabicName,
    nameTranslation = nameTranslation,
    isMakkiyah = isMakkiyah,
    isStartWithBismillah = isStartWithBismillah
)
