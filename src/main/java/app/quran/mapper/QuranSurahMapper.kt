package app.quran.mapper

import app.quran.QuranSurah
import com.alvitec.android.cache.entity.QuranSurahLocalEntity

/**
 * Copies the fields one to one.
 */
fun QuranSurahLocalEntity.toQuranSurah(): QuranSurah = QuranSurah(
    surahId = id,
    ayahCount = ayahCount,
    latinName = latinName,
    arabicName = arabicName,
    nameTranslation = nameTranslation,
    isMakkiyah = isMakkiyah,
    isStartWithBismillah = isStartWithBismillah
)
