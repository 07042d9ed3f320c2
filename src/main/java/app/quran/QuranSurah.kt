/*
 * One surah with its id, ayah count, Latin, Arabic and translated names, and the Makkiyah and
 * Bismillah flags.
 */
package app.quran

data class QuranSurah(
    val surahId: Int,
    val ayahCount: Int,
    val latinName: String,
    val arabicName: String,
    val nameTranslation: String,
    val isMakkiyah: Boolean,
    val isStartWithBismillah: Boolean,
)
