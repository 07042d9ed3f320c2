package app.campaign.model2

/**
 * A campaigner's verification state; a server value that names no constant reads as UNKNOWN.
 */
enum class VerificationStatus {
    VERIFIED,
    PENDING,
    DECLINED,
    UNCERTIFIED,
    NOTRELEVANT,
    UNKNOWN,
}
