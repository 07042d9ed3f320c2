/*
 * Checks the report form, marks each empty or too-short field in the view model state, and stops
 * if any check fails. Otherwise it turns on loading, uploads each cached image in turn to collect
 * attachment URLs, and submits the report with those URLs plus the chosen violation category from
 * state. On success it clears the cached image, shows a toast and asks to navigate back; on error
 * it shows the server message and stays. Loading is turned off after either outcome.
 */
package com.alvitec.android.campaign.report.ui

import com.alvitec.android.campaign.report.ui.UiEffect.ShowToast
import campaign.interactor.SubmitReportInteractor
import campaign.interactor.UploadAttachmentInteractor
import app.network.result.ApiState
import java.io.File

internal suspend fun ReportAbuseViewModel.submitReportAction(
    name: String,
    phoneNumber: String,
    email: String,
    content: String,
    imageFile: File,
    campaignId: Long,
    shortUrl: String
) {
    // Every check runs and sets its own flag even after an earlier one fails, so all field errors
    // appear at once. For example, an empty name and 10 characters of content set both
    // fullNameEmpty and questionIsNotReachedMinimum before the early return.
    val nameValid = if (name.isEmpty()) {
        updateState { state.copy(fullNameEmpty = true) }
        false
    } else {
        updateState { state.copy(fullNameEmpty = false) }
        true
    }
    val phoneValid = if (phoneNumber.isEmpty()) {
        updateState { state.copy(phoneNumberEmpty = true) }
        false
    } else {
        updateState { state.copy(phoneNumberEmpty = false) }
        true
    }
    val isEmailValid = validateEmail(email)
    // The report content needs at least 30 characters
    val isContentValid = if (content.length < 30) {
        updateState { state.copy(questionIsNotReachedMinimum = true) }
        false
    } else {
        updateState { state.copy(questionIsNotReachedMinimum = false) }
        true
    }

    // The infix `and` does not short-circuit. Every validity value is already computed here, so
    // this only combines them.
    val isAllValid = (nameValid and phoneValid and isEmailValid) and isContentValid
    // Invalid input returns before showLoading is set, so no upload or request starts.
    if (!isAllValid) return

    updateState { state.copy(showLoading = true) }

    val imageFiles = mapImagesToCacheFiles(imageFile)

    // A failed or empty upload still adds an empty attachment URL
    val urls = imageFiles.map { file ->
        val param = UploadAttachmentInteractor.UploadAttachmentParams(
            campaignId = campaignId.toString(),
            email = email,
            attachment = file
        )
        // This local `state` hides the view model's `state` inside the `when`. Uploads run one
        // after another, so the URLs stay in the same order as imageFiles.
        when (val state = uploadAttachment.executeCatching(param)) {
            is ApiState.SuccessState.DataState -> state.data
            is ApiState.SuccessState.EmptyState -> ""
            is ApiState.ErrorState -> ""
        }
    }

    // The violation category id and name come from view model state; every other field comes from
    // this function's parameters.
    val params = with(state) {
        SubmitReportInteractor.SubmitReportParams(
            name = name,
            email = email,
            phoneNumber = phoneNumber,
            categoryId = selectedViolationCategoryId,
            categoryName = selectedViolationCategory,
            body = content,
            attachments = urls,
            campaignId = campaignId,
            campaignShortUrl = shortUrl,
            optionalTags = listOf("android")
        )
    }

    val result = submitReport.executeCatching(params)

    when (result) {
        is ApiState.SuccessState -> {
            // Only a successful submit clears the cached image; on error the file is left in
            // place.
            clearCacheImage(imageFile)
            sendEffect(ShowToast("Laporan berhasil dikirim"))
            updateState { state.copy(navigateBack = true) }
        }
        is ApiState.ErrorState -> {
            sendEffect(ShowToast(result.errorMessage))
            updateState { state.copy(navigateBack = false) }
        }
    }

    // Runs after both branches, so a failed submit also hides the loading indicator.
    updateState { state.copy(showLoading = false) }
}
