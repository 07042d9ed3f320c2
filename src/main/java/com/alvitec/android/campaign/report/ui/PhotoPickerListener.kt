/*
 * Relays image-picker callbacks to the report screen. A successful pick becomes an AttachPhotos
 * intent with the picked bitmaps, failures and permission denials are ignored, and the rationale
 * query goes to the activity.
 */
package com.alvitec.android.campaign.report.ui

import android.os.Build
import media.pick.ImagePicker

internal class PhotoPickerListener(private val activity: ReportAbuseCampaignActivity) :
    ImagePicker.ImagePickerListener {

    override fun onImageResult(imageResult: ImagePicker.ImagePickerResult) {
        when (imageResult) {
            is ImagePicker.ImagePickerResult.Failure -> {
                // no-op
            }
            is ImagePicker.ImagePickerResult.Success -> {
                activity.sendIntent(UiIntent.AttachPhotos(imageResult.bitmaps))
            }
        }
    }

    override fun onPermissionDenied() {
        // no-op
    }

    override fun shouldShowRationale(permission: String): Boolean {
        val build = Build.VERSION.SDK_INT

        // Activity.shouldShowRequestPermissionRationale exists only from API 23, so older versions
        // always answer false.
        if (build >= Build.VERSION_CODES.M) {
            return activity.shouldShowRequestPermissionRationale(permission)
        }

        return false
    }
}
