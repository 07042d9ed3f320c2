package app.campaign.model2

/**
 * The state of a medical campaign's patient check; server text that names no constant reads as
 * UNKNOWN.
 */
enum class PatientVerificationStatus {
    VERIFIED,
    PENDING,
    REJECTED,
    NAME_REJECTED,
    DISEASE_REJECTED,
    UNKNOWN,
}
