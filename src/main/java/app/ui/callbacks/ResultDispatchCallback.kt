/*
 * Handles results returning to a donation dialog, to a plain function and to a file picker, plus a
 * fragment result for the donation list. For picker results the branch turns either a single URI
 * or a multi-select clip into file info. It then either completes the target's pending deferred or
 * saves the URIs and starts an upload, depending on tempUriSaved.
 */
package app.ui.callbacks

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.fragment.app.FragmentResultListener
import app.files.FileInfo
import app.permissions.RuntimePermission
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.commonmodel.PaymentMethodType
import kotlinx.coroutines.CompletableDeferred
import donation.DonationEvent
import donation.mydonation.DonationFragment
import donation3.DonationStep

/**
 * onActivityResult handles type 0, type 2 and a RuntimePermission branch for every other value, type 1 included.
 * onFragmentResult ignores type and always casts target to DonationFragment.
 */
class ResultDispatchCallback(
    private val target: @JvmSuppressWildcards Any,
    private val type: Int,
) : androidx.activity.result.ActivityResultCallback<ActivityResult>, FragmentResultListener {
    override fun onActivityResult(result: ActivityResult) {
        when (type) {
            0 -> {
                val activityResult = result as ActivityResult
                val actualTarget = target as CreateDonationDialogFragment
                // Only RESULT_OK applies a selection. Missing extras become empty strings and
                // PaymentMethodType.UNKNOWN, so an intent lacking the logo extra still sends
                // PaymentSelected with an empty logo URL.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val resultIntent = activityResult.data
                    val selectedPaymentId =
                        resultIntent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID")
                            .orEmpty()
                    val selectedPaymentName =
                        resultIntent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME")
                            .orEmpty()
                    val selectedPaymentLogoUrl =
                        resultIntent?.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO")
                            .orEmpty()
                    val selectedPaymentType =
                        resultIntent?.getParcelableExtra<PaymentMethodType>(
                            "BUNDLE_KEY_SELECTED_PAYMENT_TYPE"
                        ) ?: PaymentMethodType.UNKNOWN
                    // Balance and nominal error are reset before the new selection goes to the
                    // view model.
                    actualTarget.showWalletBalance("0", false)
                    actualTarget.showNominalError(false, null)
                    actualTarget.sendIntent(
                        CreateDonationViewModel.ViewIntent.PaymentSelected(
                            selectedPaymentId,
                            selectedPaymentName,
                            selectedPaymentLogoUrl,
                            selectedPaymentType
                        )
                    )
                }
            }
            2 -> {
                // Erasure lets any function object pass this cast; the argument type is only
                // checked when the function uses it.
                @Suppress("UNCHECKED_CAST")
                val actualTarget = target as (ActivityResult) -> Unit
                actualTarget(result as ActivityResult)
            }
            else -> {
                val activityResult = result as ActivityResult
                val actualTarget = target as RuntimePermission
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val resultIntent = activityResult.data
                    val uri = resultIntent?.data
                    val clipData = resultIntent?.clipData
                    // A single data URI takes precedence over clipData. With neither, the
                    // activity's result is set to RESULT_CANCELED, and non-OK results do nothing
                    // here.
                    when {
                        uri != null -> {
                            val fileInfo = arrayListOf(
                                RuntimePermission.getFileInfo(
                                    actualTarget.activity,
                                    uri
                                )
                            )
                            val uriList = listOf(uri)
                            // When tempUriSaved is true, the saved list is emptied and the
                            // awaiting caller gets the file info. Otherwise the URI is saved and
                            // onUploadRestoredFiles runs.
                            if (actualTarget.tempUriSaved) {
                                actualTarget.onSaveTempUriList(emptyList())
                                actualTarget.pendingFileResult.complete(fileInfo)
                                // A CompletableDeferred completes only once, so a new one is
                                // stored for the next pick.
                                actualTarget.pendingFileResult = CompletableDeferred()
                            } else {
                                actualTarget.onSaveTempUriList(uriList)
                                actualTarget.onUploadRestoredFiles()
                            }
                        }
                        clipData != null -> {
                            val fileInfos = ArrayList<FileInfo>(clipData.itemCount)
                            for (i in 0 until clipData.itemCount) {
                                val clipUri = clipData.getItemAt(i).uri
                                // Read access is made persistable for each picked clip URI so it
                                // outlasts this result; the single-URI path does not do this.
                                actualTarget.activity.contentResolver
                                    ?.takePersistableUriPermission(
                                        clipUri,
                                        Intent.FLAG_GRANT_READ_URI_PERMISSION
                                    )
                                fileInfos.add(
                                    RuntimePermission.getFileInfo(
                                        actualTarget.activity,
                                        clipUri
                                    )
                                )
                            }
                            val nonNullFileInfos = fileInfos.filterNotNull()
                            // FileInfo.uri is a string, so it is parsed back to a Uri for the
                            // saved list.
                            val uris = nonNullFileInfos.map { Uri.parse(it.uri) }
                            // Makes the same choice as the single-URI path, with all clip items at
                            // once.
                            if (actualTarget.tempUriSaved) {
                                actualTarget.onSaveTempUriList(emptyList())
                                actualTarget.pendingFileResult.complete(fileInfos)
                                actualTarget.pendingFileResult = CompletableDeferred()
                            } else {
                                actualTarget.onSaveTempUriList(uris)
                                actualTarget.onUploadRestoredFiles()
                            }
                        }
                        else -> actualTarget.activity.setResult(Activity.RESULT_CANCELED)
                    }
                }
            }
        }
    }

    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // The cast runs first, so a target of the wrong class throws even when the flag is false.
        val actualTarget = target as DonationFragment
        // A missing flag counts as false. requestKey is not read, so every key registered with
        // this listener behaves the same.
        if (result.getBoolean("shouldRefreshFragment", false)) {
            actualTarget.sendIntent(
                DonationEvent.MyDonationDialogClicked(
                    DonationStep.DonationStepIntroduceDialog.instance
                )
            )
        }
    }
}
