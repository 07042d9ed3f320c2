/*
 * Header display item with a title, a description and untyped image data; getKey returns "header"
 * for every instance.
 */
package app.display

data class HeaderDisplay(
    val title: String,
    val description: String,
    val imageData: Any?
) : DisplayItem {
    override fun getKey(): String {
        return "header"
    }
}
