package com.alvitec.android.campaign.report.ui

import androidx.lifecycle.viewModelScope
import app.campaign.adapter.AddPhotosCoroutine
import app.campaign.adapter.ReportAbuseCampaignState
import app.campaign.adapter.ReportAbuseEmptyState
import app.campaign.adapter.ReportAbuseLoadJob
import app.campaign.adapter.ReportTextStateUpdate
import analytics4.EventSink
import campaign.interactor.GetViolationCategories
import campaign.interactor.SubmitReportInteractor
import campaign.interactor.UploadAttachmentInteractor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import mvi.MviViewModel
import ui.util.isValidEmail

internal class ReportAbuseViewModel constructor(
    private val submitReport: SubmitReportInteractor,
    private val getViolationCategories: GetViolationCategories,
    private val uploadAttachment: UploadAttachmentInteractor,
    private val firebaseAnalytics: EventSink,
    private val ioDispatcher: CoroutineDispatcher
) : MviViewModel<UiIntent, ReportAbuseCampaignState, UiEffect>(ReportAbuseCampaignState()) {

    val maxReportLength = 500
    val maxNameLength = 70

    /**
     * Returns true only for a non-empty, valid address. The empty and invalid flags are set so
     * that at most one of them is true at a time.
     */
    fun validateEmail(email: String): Boolean {
        if (email.isEmpty()) {
            updateState {
                state.copy(
                    emailEmpty = true,
                    emailNotValid = false
                )
            }
        } else if (email.isValidEmail()) {
            updateState { state.copy(emailEmpty = false, emailNotValid = false) }
            return true
        } else {
            updateState {
                state.copy(
                    emailEmpty = false,
                    emailNotValid = true
                )
            }
        }

        return false
    }

    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadViolationCategories -> viewModelScope.launch {
                ReportAbuseLoadJob(this@ReportAbuseViewModel)
            }
            is UiIntent.SubmitReport -> {
                val campaignId = intent.campaignId
                // Launched in viewModelScope, so the submission is cancelled if the view model is
                // cleared.
                viewModelScope.launch {
                    SubmitReportAction(
                        this@ReportAbuseViewModel,
                        intent.fullName,
                        intent.phoneNumber,
                        intent.email,
                        intent.report,
                        intent.cacheDir,
                        campaignId,
                        intent.campaignShortUrl
                    )
                }
            }
            is UiIntent.FullNameChanged -> {
                // Only a zero-length name counts as empty, so a name of only spaces passes.
                if (intent.fullName.isEmpty()) {
                    updateState { state.copy(fullNameEmpty = true) }
                } else {
                    updateState { state.copy(fullNameEmpty = false) }
                }
            }

            is UiIntent.EmailChanged -> {
                validateEmail(intent.email)
            }

            is UiIntent.PhoneNumberChanged -> {
                if (intent.phoneNumber.isEmpty()) {
                    updateState { state.copy(phoneNumberEmpty = true) }
                } else {
                    updateState { state.copy(phoneNumberEmpty = false) }
                }
            }

            is UiIntent.ReportChanged -> {
                // The report needs at least 30 characters. For example, 29 characters sets the
                // minimum error and 30 clears it.
                if (intent.report.length < 30) {
                    updateState { state.copy(questionIsNotReachedMinimum = true) }
                } else {
                    updateState { state.copy(questionIsNotReachedMinimum = false) }
                }
            }

            is UiIntent.SelectCategory -> {
                updateState(ReportTextStateUpdate(this, intent.violationCategory, intent.violationCategoryId))
            }

            is UiIntent.AttachPhotos -> {
                viewModelScope.launch {
                    AddPhotosCoroutine(
                        intent.bitmaps,
                        this@ReportAbuseViewModel
                    )
                }
            }

            is UiIntent.RemovePhoto -> {
                // This drops the photo at the index along with every empty placeholder. Then it
                // adds one placeholder back only if fewer than five items remain.
                val oldIndex: Int = intent.index
                val newList = state.photoModel
                    .filterIndexed { index, photoItem ->
                        index != oldIndex && photoItem !is ReportAbuseEmptyState
                    }
                    .toMutableList()

                // Example: for [p0, p1, empty] with index 0, filtering gives [p1] and the result
                // is [p1, empty]. With five photos and one removed, the result is four photos plus
                // one placeholder.
                if (newList.size < 5) {
                    newList.add(ReportAbuseEmptyState)
                }

                updateState { state.copy(photoModel = newList) }
            }

            is UiIntent.CloseRequest -> {
                firebaseAnalytics.logException(null)
                throw NullPointerException()
            }
        }
    }
}
