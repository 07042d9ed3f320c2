package app.home

/**
 * The impact card of a home category: image, texts, call to action and colours, as the server
 * sends them.
 */
data class HomeImpact(
    val imageUrl: String,
    val header: String,
    val body: String,
    val impactType: ImpactType,
    val ctaTitle: String,
    val ctaDeeplink: String,
    val backgroundColor: String,
    val textColor: String,
) {
    /** The kind of impact shown; an unknown kind from the server reads as ZERO_DONATION. */
    enum class ImpactType { ZERO_DONATION }
}
