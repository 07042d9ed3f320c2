package mimezo.loadtype

/** Which page a mimezo list request asks for: the first one or the next one after a page token. */
enum class LoadType {
    FIRST_TIME_LOAD,
    LOAD_MORE,
}
