package app.campaign.model2

/**
 * The kind of one campaign media item; server text that names no constant reads as IMAGE.
 */
enum class MultimediaType {
    IMAGE,
    VIDEO,
}
