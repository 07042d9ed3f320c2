/*
 * Result of loading ayahs, which is either a Success list or one of the Empty or Failed markers.
 */
package app.quran

sealed interface QuranAyahsResult {
    data class Success(val ayahs: List<QuranAyah>) : QuranAyahsResult
    data object Empty : QuranAyahsResult
    data object Failed : QuranAyahsResult
}
