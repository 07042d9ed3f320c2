/*
 * Runs a screen where a manual donation is verified: it loads bank-transfer payment methods, keeps
 * a list of attached photos, and passes submission on to SendDonationCoroutine. Each intent
 * reaches handleIntent, which replaces the immutable ViewState with updateState copies, mostly
 * from coroutines in viewModelScope. The photo list mixes image items with a SingletonProvider
 * placeholder. The placeholder is appended only while the list holds fewer real entries than
 * MAX_PHOTO_COUNT. ScreenLoaded sets the initial placeholder-only list, so it is expected before
 * photos are added.
 */
package com.alvitec.android.donation.verifydonation

import android.graphics.Bitmap
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.common.usecase.ZenlavioInfoItem
import app.donation.verify.ImageListItemViewModel
import app.donation.verify.SingletonProvider
import app.model.RegularPaymentMethod
import app.network.result.ApiState
import com.alvitec.android.commonandroid.R
import com.alvitec.commonmodel.PaymentMethodType
import di.factories.GetFlags
import donation3.VerifyManualDonationUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import mvi.MviViewModel

class VerifyDonationViewModel constructor(
    val getRegularPaymentMethod: GetFlags,
    val verifyManualDonationUseCase: VerifyManualDonationUseCase,
    val ioDispatcher: CoroutineDispatcher,
    val resourceProvider: StringResources
) : MviViewModel<
        VerifyDonationViewModel.ViewIntent,
        VerifyDonationViewModel.ViewState,
        VerifyDonationViewModel.UiEvent>(
    ViewState()
) {

    /**
     * Photos wider than this are scaled down to this width in AddPhotos, keeping their aspect
     * ratio. Narrower photos keep their size.
     */
    private val maxPhotoWidth = 800

    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            is ViewIntent.AddPhotos -> {
                viewModelScope.launch {
                    val scaledBitmaps = intent.bitmaps.map {
                        // Example: a 1600x1200 bitmap becomes 800 wide and 1200/1600*800 = 600
                        // high, and toInt truncates any fraction. A 640x480 bitmap is passed
                        // through at 640x480. The final false turns off filtering while scaling.
                        Bitmap.createScaledBitmap(
                            it,
                            if (it.width > maxPhotoWidth) maxPhotoWidth else it.width,
                            if (it.width > maxPhotoWidth) (it.height.toFloat() / it.width * maxPhotoWidth).toInt() else it.height,
                            false
                        )
                    }
                    val photos = scaledBitmaps.map { ImageListItemViewModel(it) }
                    // The placeholder is stripped before the new photos are appended, so it never
                    // sits between images. Photos already in the list are kept.
                    val mutableList = state.photos.filter { it !is SingletonProvider }.toMutableList()
                    mutableList.addAll(photos)
                    // At this point the size counts only real photos. With MAX_PHOTO_COUNT at 1,
                    // the placeholder comes back only when the list is empty, for example after
                    // AddPhotos with an empty bitmap list.
                    if (mutableList.size < MVI_BANK_VERIFIER_MODEL.MAX_PHOTO_COUNT) {
                        mutableList.add(SingletonProvider.INSTANCE)
                    }
                    updateState {
                        copy(
                            photos = mutableList,
                            displayState = DisplayState.ReadyState
                        )
                    }
                }
            }
            is ViewIntent.SendButtonTapped -> {
                // The form is checked, the photo encoded and the proof sent by SendDonationCoroutine.
                SendDonationCoroutine(intent.date, this, intent.selectedBankId, intent.nominal, intent.verifyDonationDetail).invoke()
            }

            is ViewIntent.ScreenLoaded -> {
                viewModelScope.launch {
                    updateState { copy(displayState = DisplayState.LoadingState) }
                    // The fetch runs on ioDispatcher, and the state updates that follow run back
                    // on viewModelScope's dispatcher.
                    val result = withContext(ioDispatcher) {
                        getRegularPaymentMethod.executeCatching(GetFlags.Params("android"))
                    }
                    when (result) {
                        is ApiState.SuccessState.DataState -> {
                            // Only bank-transfer methods are kept; every other payment type is
                            // dropped.
                            val regularPaymentMethods = result.data.filter { it.paymentMethodType == PaymentMethodType.BANKTRANSFER }
                            updateState {
                                copy(
                                    regularPaymentMethods = regularPaymentMethods,
                                    displayState = DisplayState.PaymentMethodsLoaded
                                )
                            }
                        }
                        is ApiState.ErrorState -> {
                            updateState {
                                copy(
                                    displayState = DisplayState.ErrorState,
                                    errorMessage = result.errorMessage
                                )
                            }
                        }
                        is ApiState.SuccessState.EmptyState -> {
                            // An empty success is treated as an error and shown with a default
                            // message from resources.
                            updateState {
                                copy(
                                    displayState = DisplayState.ErrorState,
                                    errorMessage = resourceProvider.getString(R.string.default_empty_response_message)
                                )
                            }
                        }
                    }
                    // Start with only the add-photo placeholder
                    val images = listOf(SingletonProvider.INSTANCE)
                    // This runs after every result branch, so the flow always ends in ReadyState.
                    // regularPaymentMethods and errorMessage stay as the branch above set them.
                    updateState { copy(photos = images, displayState = DisplayState.ReadyState) }
                }
            }
            is ViewIntent.ResetPhotos -> {
                // Discards every photo and leaves only the placeholder, without changing
                // displayState.
                val photos = arrayListOf<ZenlavioInfoItem>(
                    SingletonProvider.INSTANCE
                )
                updateState { copy(photos = photos) }
            }
        }
    }




    /**
     * Starts with no photos and IdleState, and stays that way until ScreenLoaded fills photos with
     * the placeholder.
     */
    data class ViewState(
        val photos: List<ZenlavioInfoItem> = emptyList(),
        val regularPaymentMethods: List<RegularPaymentMethod> = emptyList(),
        val displayState: DisplayState = DisplayState.IdleState,
        val errorMessage: String = ""
    )

    sealed class DisplayState {
        object IdleState : DisplayState()
        object LoadingState : DisplayState()
        object ErrorState : DisplayState()
        object PaymentMethodsLoaded : DisplayState()
        object SubmittedState : DisplayState()
        object ReadyState : DisplayState()
    }

    sealed class ViewIntent {
        data class AddPhotos(val bitmaps: List<Bitmap>) : ViewIntent()
        object ScreenLoaded : ViewIntent()
        object ResetPhotos : ViewIntent()
        /**
         * The date and nominal arrive as unparsed strings, and selectedBankId identifies the
         * chosen bank.
         */
        data class SendButtonTapped(
            val verifyDonationDetail: VerifyDonationDetail,
            val date: String,
            val selectedBankId: Int,
            val nominal: String
        )
            :ViewIntent()
    }

    sealed class UiEvent {
        object ShowErrorDate : UiEvent()
        object ShowErrorImage : UiEvent()
        object ShowErrorNominal : UiEvent()
        object ShowErrorNominalTooLarge : UiEvent()
        object ShowErrorRekeningOwnerName : UiEvent()
        object ShowErrorSelectedBank : UiEvent()
    }

    /**
     * Identifies the donation being verified and the payer's bank details. It is passed unchanged
     * to SendDonationCoroutine.
     */
    data class VerifyDonationDetail(
        val donationId: Long,
        val confirmationCode: String,
        val bankName: String,
        val bankAccHolder: String
    )

    companion object {
        private object MVI_BANK_VERIFIER_MODEL {
            /**
             * Once this many photos are attached, the add-photo placeholder is no longer appended.
             */
            const val MAX_PHOTO_COUNT = 1
        }
    }
}
