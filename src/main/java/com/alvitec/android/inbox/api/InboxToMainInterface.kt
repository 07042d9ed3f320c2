package com.alvitec.android.inbox.api

/**
 * Implemented by the activity that hosts the inbox; the inbox calls onAction once it is ready.
 */
interface InboxToMainInterface {
    fun onAction()
}
