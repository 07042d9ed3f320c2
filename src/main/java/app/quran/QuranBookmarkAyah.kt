/*
 * A bookmarked ayah, given by id, with the surah id and name and the ayah number.
 */
package app.quran

data class QuranBookmarkAyah(
    val id: Int,
    val surahId: Int,
    val surahName: String,
    val number: Int,
)
