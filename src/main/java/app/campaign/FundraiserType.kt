package app.campaign

/**
 * Which of a parent campaign's lists a fundraiser's description page explains; sent as an intent
 * extra (enums are Serializable).
 */
enum class FundraiserType {
    UPDATE,
    DISBURSEMENT,
}
