package app.campaign.model2

/**
 * Who runs a medical campaign; server text that names no constant reads as UNKNOWN.
 */
enum class MedicalType {
    HOSPITAL,
    RUMAH_SAKIT,
    FUNDRAISER,
    INFLUENCER,
    LPJT,
    PROGRAM,
    UD,
    UNKNOWN,
}
