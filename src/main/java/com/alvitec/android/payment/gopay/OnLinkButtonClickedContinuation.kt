/*
 * Handles a tap on the link button by running the link-or-verify use case for the entered number.
 * Each UI event it emits becomes either a state change or a one-off effect, and the call suspends
 * until the flow completes.
 */
package com.alvitec.android.payment.gopay

import di.factories.VerifyPhone
import kotlinx.coroutines.flow.flowOn
import payment.gopay.LinkOrVerifyGoPayUseCase

internal suspend fun GoPayLinkViewModel.onLinkButtonClicked() {
    // 62 is the Indonesian country calling code
    val phoneNumber = "62${state.phoneNumber}"
    // flowOn moves only the use case's upstream work to ioDispatcher; the collect block, and so
    // setState and sendEffect, runs in the calling coroutine's context.
    linkOrVerifyGoPayAccount(VerifyPhone.VerifyPhoneParams(phoneNumber, activationDeeplink))
        .flowOn(ioDispatcher)
        .collect { event ->
            when (event) {
                is LinkOrVerifyGoPayUseCase.UiEvent.OpenActivationLink -> sendEffect(
                    GoPayLinkViewModel.GoPayLinkEffect.OpenActivationLink(
                        appLink = event.appLink,
                        webLink = event.webLink
                    )
                )

                // This sheet's buttons come back from GoPayLinkSheetContent as
                // OnConfirmVerifyAccount or CloseBottomSheet.
                LinkOrVerifyGoPayUseCase.UiEvent.ShowGoGiveConfirmationSheet -> setState(
                    ShowGoGiveConfirmationState
                )

                LinkOrVerifyGoPayUseCase.UiEvent.DisplayLoading -> setState(
                    ShowLoadingState
                )

                LinkOrVerifyGoPayUseCase.UiEvent.DisplayError -> setState(
                    ShowErrorState
                )

                // Ending the loading restores a usable button rather than just removing the
                // spinner.
                LinkOrVerifyGoPayUseCase.UiEvent.HideLoading -> setState(
                    EnableButtonState
                )
            }
        }
}
