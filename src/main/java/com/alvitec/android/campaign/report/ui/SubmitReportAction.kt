package com.alvitec.android.campaign.report.ui

import com.alvitec.android.campaign.report.ui.ReportAbuseCampaignEvent.ShowToast
import campaign.interactor.SubmitReportInteractor
import campaign.interactor.UploadAttachmentInteractor
import app.network.adapter.ApiResponse
import java.io.File
import kotlinx.coroutines.withContext

internal suspend fun ReportAbuseCampaignViewModel.submitReportAction(
    name: String,
    phoneNumber: String,
    email: String,
    content: String,
    imageFile: File,
    campaignId: Long,
    shortUrl: String
) {
    // Every field sets its own flag before anything returns, so all invalid fields are flagged in
    // one pass rather than only the first.
    val nameValid = if (name.isEmpty()) {
        setState { state.copy(isNameValid = false) }
        false
    } else {
        setState { state.copy(isNameValid = true) }
        true
    }
    val phoneValid = if (phoneNumber.isEmpty()) {
        setState { state.copy(isPhoneValid = false) }
        false
    } else {
        setState { state.copy(isPhoneValid = true) }
        true
    }
    val isEmailValid = validateEmail(email)
    // The report content needs at least 30 characters
    val isContentValid = if (content.length < 30) {
        setState { state.copy(isContentValid = false) }
        false
    } else {
        setState { state.copy(isContentValid = true) }
        true
    }

    val isAllValid = (nameValid and phoneValid and isEmailValid) and isContentValid
    // Invalid input returns before isSubmitting is set, so no upload or request starts.
    if (!isAllValid) return

    setState { state.copy(isSubmitting = true) }

    // Files are prepared on the IO dispatcher. Uploads then run one at a time, so urls keeps the
    // order of imageFiles.
    val imageFiles = withContext(ioDispatcher) {
        mapImagesToCacheFiles(imageFile)
    }

    // A failed or empty upload still adds an empty attachment URL
    val urls = imageFiles.map { file ->
        val param = UploadAttachmentInteractor.UploadAttachmentParams(
            campaignId = campaignId.toString(),
            email = email,
            attachment = file
        )
        when (val state = uploadAttachment.executeCatching(param)) {
            is ApiResponse.SuccessState.DataState -> state.data
            is ApiResponse.SuccessState.EmptyState -> ""
            is ApiResponse.ErrorState -> ""
        }
    }

    // Category id and name are read from state as it stands at submit time.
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
        is ApiResponse.SuccessState -> {
            // Cached images are cleared only after a successful submit.
            withContext(ioDispatcher) {
                clearCacheImage(imageFile)
            }
            emit(ShowToast("Laporan berhasil dikirim"))
            setState { state.copy(isSuccess = true) }
        }
        is ApiResponse.ErrorState -> {
            emit(ShowToast(result.errorMessage))
            setState { state.copy(isSuccess = false) }
        }
    }

    // This runs after either result branch, so the submitting flag is reset on success and on
    // error.
    setState { state.copy(isSubmitting = false) }
}
