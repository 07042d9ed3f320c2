/*
 * Declares a UI event that carries file data when a download starts.
 */
package com.alvitec.android.insurance.personalaccident.terms

import app.listeners.FileData

sealed interface TermAndConditionUIEvent {
    data class OnDownloadStarted(
        val fileData: FileData
    ) : TermAndConditionUIEvent
}
