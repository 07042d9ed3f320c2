/*
 * Carries the surah and ayah identifiers plus the surah name for one bookmark card.
 */
package app.display

data class BookmarkCardDisplay(
    val surahId: Int,
    val surahName: String,
    val ayahId: Int,
    val ayahNumber: Int
)
