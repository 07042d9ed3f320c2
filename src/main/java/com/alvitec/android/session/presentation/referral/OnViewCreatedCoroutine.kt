/*
 * Loads the current user's details, then checks the referral code against that user's phone number
 * and routes the screen from the result. Only a DataState from the user lookup goes further; empty
 * or error results send no effect and change no state. The check ends in a navigation effect
 * (error or success) or, on Empty, an analytics event plus a state update that stores the code and
 * phone, the same fields requestOtp later reads.
 */
package com.alvitec.android.session.presentation.referral

import session.analytics.TrackReferralInteractionUseCase
import com.alvitec.android.referral.service.data.request.BookReferralRequest
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel.State
import com.alvitec.android.session.presentation.referral.ReferralVerifyPhoneViewModel.ViewEffect
import app.referral.interactor.GetReferralVerifyPhoneState
import app.content.models.UserDetail
import app.network.result.ApiState

internal suspend fun ReferralVerifyPhoneViewModel.onViewCreated(referralCode: String) {
    getAndSaveUserDetail.build(null).let { state ->
        when (state) {
            is ApiState.SuccessState.DataState -> {
                // The cast assumes the lookup returns a UserDetail; any other data type throws a
                // ClassCastException here.
                val phone = (state.data as UserDetail).phoneNumber
                val bookReferralRequest = BookReferralRequest(
                    referralCode = referralCode,
                    phoneNumber = phone
                )

                when (val result = getReferralVerifyPhoneState.execute(
                    bookReferralRequest
                )) {
                    is GetReferralVerifyPhoneState.VerifyPhoneResult.GoToError -> {
                        sendEffect(
                            ViewEffect.GoToReferralError(result.errorType)
                        )
                    }

                    GetReferralVerifyPhoneState.VerifyPhoneResult.Pending -> {
                        sendEffect(
                            ViewEffect.GoToReferralSuccess(referralCode)
                        )
                    }

                    // Empty is the only result that keeps the user on this screen. The submitted
                    // event is tracked before the display switches to content.
                    GetReferralVerifyPhoneState.VerifyPhoneResult.Empty -> {
                        trackReferralInteraction.executeInContext(
                            TrackReferralInteractionUseCase.Params.ReferralSubmitted
                        )
                        updateState {
                            copy(
                                displayState = State.DisplayState.Content,
                                referralCode = referralCode,
                                phoneNumber = phone
                            )
                        }
                    }

                    else -> {}
                }
            }

            is ApiState.SuccessState.EmptyState -> {}
            is ApiState.ErrorState -> {

            }
            else -> {}
        }
    }
}
