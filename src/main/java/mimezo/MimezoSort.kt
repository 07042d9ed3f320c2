package mimezo

/** The order a mimezo list is asked for: newest first, or most aamiin first. */
enum class MimezoSort {
    LATEST,
    POPULARITY,
}
