package app.campaign.model2

/**
 * Which asterix note of FundDetailConfig a fund usage row points at; a server type that names no
 * constant leaves the row without one.
 */
enum class AsterixType {
    SINGLE_ASTERIX,
    DOUBLE_ASTERIX,
    TRIPLE_ASTERIX,
}
