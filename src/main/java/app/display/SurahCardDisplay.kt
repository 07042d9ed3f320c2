/*
 * Surah card display item whose key joins name and number, so "Yasin" with number 36 gives
 * "Yasin36".
 */
package app.display

data class SurahCardDisplay(
    val name: String,
    val number: Int,
    val nameTranslation: String,
    val arabicName: String,
    val descendedIn: String,
    val totalAyah: String
) : DisplayItem {
    override fun getKey(): String {
        return name + number
    }
}
