package com.alvitec.android.evsaza.api.states

/**
 * The page that shows the auto-donation status; it travels in the status screen's intent as the
 * Serializable "page_type" extra.
 */
enum class EventSource {
    STANDALONE_PAGE
}
