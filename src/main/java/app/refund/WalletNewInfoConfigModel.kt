/*
 * Titled list of content items, each pairing an image URL with text.
 */
package app.refund

data class WalletNewInfoConfigModel(
    val title: String,
    val contents: List<Content>
) {
    data class Content(
        val imageUrl: String,
        val content: String
    )

    companion object
}
