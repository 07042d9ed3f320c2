/*
 * Lists every user action and screen request the report activity sends to its view model, each
 * carrying only the data handleIntent needs for it.
 */
package com.alvitec.android.campaign.report.ui

import android.graphics.Bitmap
import java.io.File

sealed class UiIntent {
    object LoadViolationCategories : UiIntent()
    class SelectCategory(val violationCategory: String, val violationCategoryId: String) : UiIntent()
    class FullNameChanged(val fullName: String) : UiIntent()
    class EmailChanged(val email: String) : UiIntent()
    class PhoneNumberChanged(val phoneNumber: String) : UiIntent()
    class ReportChanged(val report: String) : UiIntent()
    /**
     * The bitmaps come straight from a successful picker result.
     */
    class AttachPhotos(val bitmaps: List<Bitmap>) : UiIntent()
    class RemovePhoto(val index: Int) : UiIntent()
    /**
     * Carries the whole form plus the cache directory, all handed on to submitReportAction.
     */
    data class SubmitReport(
        val campaignId : Long,
        val fullName: String,
        val phoneNumber: String,
        val email: String,
        val report: String,
        val campaignShortUrl: String,
        val cacheDir: File
    ) : UiIntent()
    class CloseRequest : UiIntent()
}
