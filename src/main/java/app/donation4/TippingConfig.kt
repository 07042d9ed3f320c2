/*
 * Tipping header text with a nested subtitle and an optional flag.
 */
package app.donation4

data class TippingConfig(
    val title: String,
    val subtitle: Subtitle,
    val optional: Boolean
) {

companion object {
}

        data class Subtitle(
            val title: String,
            val content:String
        )
}
