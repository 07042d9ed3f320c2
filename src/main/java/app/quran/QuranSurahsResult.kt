/*
 * Result of loading surahs, which is either Success with the list or Failed; unlike the ayah
 * result it has no Empty case.
 */
package app.quran

sealed interface QuranSurahsResult {
    data class Success(val surahs: List<QuranSurah>) : QuranSurahsResult
    data object Failed : QuranSurahsResult
}
