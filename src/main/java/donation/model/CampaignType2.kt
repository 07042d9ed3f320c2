package donation.model

/**
 * What a payment is for, as the payment success and guide screens name it; the QRIS kinds and
 * registry payments are purposes of their own here.
 */
enum class CampaignType2 {
    DONATION,
    ZAKAT,
    TOP_UP,
    INSURANCE,
    WAKAF,
    REGISTRY,
    PREFILLED_QRIS,
    GENERIC_QRIS,
}
