/*
 * Checks the donation verification form and sends one error effect to the view model for each
 * field that fails. It then turns the first photo in the state into a JPEG data URI. If every
 * check passed, it starts the verify use case in the view model's scope. The display state is set
 * to LoadingState first, then to SubmittedState or ErrorState with the returned message.
 */
package com.alvitec.android.donation.verifydonation

import android.graphics.Bitmap
import android.util.Base64
import androidx.lifecycle.viewModelScope
import app.donation4.VerifyManualDonationParam
import kotlinx.coroutines.launch
import app.network.result.ApiState
import app.donation.verify.ImageListItemViewModel
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Locale

class SendDonationCoroutine(val dateString: String, val viewModel: VerifyDonationViewModel, val selectedPosition: Int, val amountText: String, val donationForm: VerifyDonationViewModel.VerifyDonationDetail) {
    fun invoke() {
        // Failures are collected in this flag instead of returning early, so a single call reports
        // every invalid field at once.
        var valid = true

        if (dateString.isEmpty()) {
            viewModel.sendEffect(VerifyDonationViewModel.UiEvent.ShowErrorDate)
            valid = false
        }

        if (selectedPosition == -1) {
            viewModel.sendEffect(VerifyDonationViewModel.UiEvent.ShowErrorSelectedBank)
            valid = false
        }

        if (amountText.isEmpty()) {
            viewModel.sendEffect(VerifyDonationViewModel.UiEvent.ShowErrorNominal)
            valid = false
        } else if (amountText.replace(".", "").length > 10) {
            viewModel.sendEffect(VerifyDonationViewModel.UiEvent.ShowErrorNominalTooLarge)
            valid = false
        }

        if (donationForm.bankAccHolder.isEmpty()) {
            viewModel.sendEffect(VerifyDonationViewModel.UiEvent.ShowErrorRekeningOwnerName)
            valid = false
        }

        // picks one uploaded image from the state, or null when none was added
        val imageItem = viewModel.state.photos.filterIsInstance<ImageListItemViewModel>().firstOrNull()
        // A missing image stops here, but the field errors above have already been sent.
        if (imageItem == null) {
            viewModel.sendEffect(VerifyDonationViewModel.UiEvent.ShowErrorImage)
            return
        } else {
            val bitmap = imageItem.bitmap

            // Integer division halves each side, so a 1001x800 bitmap is scaled to 500x400 before
            // JPEG compression at quality 70.
            val targetWidth = bitmap.width / 2
            val targetHeight = bitmap.height / 2

            val stream = ByteArrayOutputStream()

            val scaledBitmap = Bitmap.createScaledBitmap(bitmap, targetWidth, targetHeight, false)
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 70, stream)

            val byteArray = stream.toByteArray()
            // NO_WRAP keeps the Base64 text on one line, so the data URI has no embedded newlines.
            val base64string = Base64.encodeToString(byteArray, Base64.NO_WRAP)
            val resultDataUri = "data:image/jpeg;base64,$base64string"

            if (valid) {
                // The date text must be a day, a full Indonesian month name and a year, because
                // the formatter is built for the "id" locale.
                val date = SimpleDateFormat("dd MMMM yyyy", Locale("id")).parse(dateString)
                // Milliseconds are turned into whole seconds, and any fraction is dropped.
                val epoch = date.time / 1000
                val sendAmount = if (amountText.length > 0) {
                    // "1.500.000" becomes 1500000; the 10-digit limit checked above keeps the
                    // value within Long range.
                    amountText.replace(".", "").toLong()
                } else {
                    0L
                }

                viewModel.viewModelScope.launch {
                    val param = VerifyManualDonationParam(donationForm.donationId, donationForm.confirmationCode, donationForm.bankName, donationForm.bankAccHolder, sendAmount, epoch, resultDataUri ?: "")
                    // LoadingState is set before the suspending call, so the UI shows progress
                    // while the request runs.
                    viewModel.updateState {
                        copy(displayState = VerifyDonationViewModel.DisplayState.LoadingState)
                    }
                    val state = viewModel.verifyManualDonationUseCase.executeCatching(param)
                    if (state is ApiState.SuccessState<*>) {
                        viewModel.updateState {
                            copy(displayState = VerifyDonationViewModel.DisplayState.SubmittedState)
                        }
                    } else if (state is ApiState.ErrorState) {
                        viewModel.updateState {
                            copy(displayState = VerifyDonationViewModel.DisplayState.ErrorState, errorMessage = state.errorMessage)
                        }
                    }
                }
            }
        }
    }
}
