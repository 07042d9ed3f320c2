package donation.model

data class DonationStreakCrossSellConfig(
    val contentImageUrl: String,
    val buttonCtaUrl: String,
    val buttonLabel: String,
    val showContent: Boolean
) {
    /**
     * An empty companion lets extensions such as factory functions be declared on the type.
     */
    companion object
}
