package donation.model

/**
 * What a payment is for, as the payment summary and instruction screens name it.
 */
enum class CampaignType {
    DONATION,
    ZAKAT,
    TOP_UP,
    INSURANCE,
    WAKAF,
}
