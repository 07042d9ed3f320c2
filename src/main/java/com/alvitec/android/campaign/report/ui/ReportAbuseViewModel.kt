/*
 * Holds the report form's state and turns each UiIntent into a state update. Field edits set empty
 * or invalid flags, photo attach and removal reshape the photo slot list, and category loading and
 * submission run as coroutines in viewModelScope. A close request raises navigateBack. Photos sit
 * in state as ImageItemViewModel items mixed with ReportAbuseEmptyState placeholders.
 * mapImagesToCacheFiles and clearCacheImage share the report-abuse-<n>.jpeg naming in the cache
 * directory, so the second can delete what the first wrote.
 */
package com.alvitec.android.campaign.report.ui

import androidx.lifecycle.viewModelScope
import android.graphics.Bitmap
import app.campaign.adapter.ImageItemViewModel
import app.campaign.adapter.addPhotos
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
import kotlinx.coroutines.withContext
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import mvi.MviViewModel
import ui.util.isValidEmail

class ReportAbuseViewModel constructor(
    internal val submitReport: SubmitReportInteractor,
    internal val getViolationCategories: GetViolationCategories,
    internal val uploadAttachment: UploadAttachmentInteractor,
    internal val firebaseAnalytics: EventSink,
    internal val ioDispatcher: CoroutineDispatcher
) : MviViewModel<UiIntent, ReportAbuseCampaignState, UiEffect>(ReportAbuseCampaignState()) {

    val maxReportLength = 500
    val maxNameLength = 70

    /**
     * Returns true only for a non-empty address that passes isValidEmail. The two failure cases
     * both return false but set different flags, emailEmpty or emailNotValid, and a valid address
     * clears both.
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

    /**
     * Work that suspends is launched in viewModelScope, while field checks and photo removal
     * update state at once on the calling thread.
     */
    override fun handleIntent(intent: UiIntent) {
        when (intent) {
            is UiIntent.LoadViolationCategories -> viewModelScope.launch {
                ReportAbuseLoadJob(this@ReportAbuseViewModel)()
            }
            is UiIntent.SubmitReport -> {
                val campaignId = intent.campaignId
                viewModelScope.launch {
                    submitReportAction(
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
                // Reports shorter than 30 characters are flagged: 29 characters sets
                // questionIsNotReachedMinimum and 30 clears it.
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
                    addPhotos(
                        intent.bitmaps,
                        this@ReportAbuseViewModel
                    )
                }
            }

            is UiIntent.RemovePhoto -> {
                // The index counts positions in the full photoModel list, placeholders included.
                val oldIndex: Int = intent.index
                // The removed slot and every placeholder are dropped, then one placeholder is
                // added back if fewer than five photos remain. For example, [A, B, C, empty] minus
                // index 1 gives [A, C, empty], and five photos minus one gives four photos plus
                // empty.
                val newList = state.photoModel
                    .filterIndexed { index, photoItem ->
                        index != oldIndex && photoItem !is ReportAbuseEmptyState
                    }
                    .toMutableList()

                if (newList.size < 5) {
                    newList.add(ReportAbuseEmptyState.INSTANCE)
                }

                updateState { state.copy(photoModel = newList) }
            }

            is UiIntent.CloseRequest -> {
                updateState { state.copy(navigateBack = true) }
            }
        }
    }

    /**
     * Writes each attached photo to cacheDir as report-abuse-<index>.jpeg, JPEG quality
     * maxNameLength. A photo whose file can't be written is logged and left out.
     */
    internal suspend fun mapImagesToCacheFiles(cacheDir: File): List<File> = withContext(ioDispatcher) {
        // Indices count image items only, so the first photo is always report-abuse-0 whatever
        // placeholders exist; a failed write still uses up its index, leaving a gap in the names.
        state.photoModel.filterIsInstance<ImageItemViewModel>().map { it.bitmap }
            .mapIndexedNotNull { index, bitmap ->
                val file = File(cacheDir, "report-abuse-$index.jpeg")
                val bytes = ByteArrayOutputStream().also {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, maxNameLength, it)
                }.toByteArray()
                // The return value of createNewFile is ignored; FileOutputStream truncates an
                // existing file, so a leftover from an earlier run is overwritten.
                try {
                    file.createNewFile()
                    FileOutputStream(file).use { it.write(bytes) }
                    file
                } catch (e: IOException) {
                    firebaseAnalytics.logException(e)
                    null
                }
            }
    }

    /** Deletes the files that mapImagesToCacheFiles wrote for the current photos. */
    internal suspend fun clearCacheImage(cacheDir: File) = withContext(ioDispatcher) {
        // Names come from the current count of image items: with three photos it targets
        // report-abuse-0 to report-abuse-2 and skips any that do not exist.
        state.photoModel.filterIsInstance<ImageItemViewModel>().indices.forEach {
            val file = File(cacheDir, "report-abuse-$it.jpeg")
            if (file.exists()) file.delete()
        }
    }
}
