/*
 * A sealed set of user actions that the life-insurance screen reports.
 * LifeInsuranceActivity.handleUIEvent matches each one: most become view-model intents, and
 * OnDownloadStarted goes to the file downloader.
 */
package com.alvitec.android.insurance.lifeinsurance

import app.listeners.FileData

sealed interface LifeInsuranceUIEvent {
    data object OnRetryClick : LifeInsuranceUIEvent
    data object OnCloseClick : LifeInsuranceUIEvent
    data object OnConfirmCloseClick : LifeInsuranceUIEvent
    data object OnDismissDialogClick : LifeInsuranceUIEvent
    data object OnBackClick : LifeInsuranceUIEvent

    data class OnReloadClick(
        val currentUrl: String
    ) : LifeInsuranceUIEvent

    data class OnDownloadStarted(
        val fileData: FileData
    ) : LifeInsuranceUIEvent

    data class OnScrollDepth(
        val percentage: Float
    ) : LifeInsuranceUIEvent
}
