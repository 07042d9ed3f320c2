/*
 * Last-read display item whose surah and ayah numbers are kept as strings; getKey returns the
 * fixed "last-read".
 */
package app.display

data class LastReadDisplay(
    val surahName: String,
    val surahNumber: String,
    val ayahNumber: String
) : DisplayItem, OptionalDisplay {
    override fun getKey(): String = "last-read"
}
