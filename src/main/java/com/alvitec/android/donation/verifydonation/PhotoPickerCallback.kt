/*
 * Receives image picker callbacks for the verify donation screen and turns a successful pick into
 * an AddPhotos intent on the activity. Failures and permission denial are ignored.
 */
package com.alvitec.android.donation.verifydonation

import android.os.Build
import media.pick.ImagePicker

class PhotoPickerCallback constructor(private val activity: VerifyDonationActivity) :
    ImagePicker.ImagePickerListener {

    override fun shouldShowRationale(permission: String): Boolean {
        // Runtime permission rationale exists only from API 23 (M), so older devices never show
        // one.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            activity.shouldShowRequestPermissionRationale(permission)
        } else {
            false
        }
    }

    override fun onImageResult(imageResult: ImagePicker.ImagePickerResult) {
        when (imageResult) {
            is ImagePicker.ImagePickerResult.Success -> {
                activity.sendIntent(VerifyDonationViewModel.ViewIntent.AddPhotos(imageResult.bitmaps))
            }
            is ImagePicker.ImagePickerResult.Failure -> {
            }
        }
    }

    override fun onPermissionDenied() {}
}
