/*
 * Checks whether a typed username can start a new registration and turns the answer into UI
 * effects on the RegisterViewModel. The username is validated as an email or phone number, wrapped
 * in the matching type, and sent to checkRegisterDraft with the full name and a chosen OTP type.
 * Loading is shown before validation and hidden before any result is handled, so every outcome
 * runs with the spinner cleared. Each draft result then leads to a toast, a navigation effect, or,
 * for an account already registered another way, failure tracking followed by
 * handleSocialSignInResult.
 */
package com.alvitec.android.session.presentation.register

import session.analytics.RegisterInteractionTracker.RegisterInteraction
import login.Credentials
import com.alvitec.android.session.presentation.register.RegisterViewModel.RegisterEffect
import com.alvitec.commonmodel.OtpType
import app.auth.interactor.CheckRegisterDraft
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult

internal suspend fun RegisterViewModel.checkRegisterStatusV2Coroutine(username: String, fullName: String) {
    sendEffect(RegisterEffect.ShowLoading)
    val validPhoneOrEmail = validateEmailOrPhoneNumber.execute(username)

    // The raw username, not a value returned by the validator, is wrapped again in the type the
    // validator reported, while Invalid and Empty both fall to null.
    val validDraftUsername = when (validPhoneOrEmail) {
        is ValidEmail -> ValidEmail(username)
        is ValidPhone -> ValidPhone(username)
        is ValidationResult.Invalid -> null
        is ValidationResult.Empty -> null
    } ?: run {
        // Invalid or empty input ends the function here without calling checkRegisterDraft or
        // showing a message; for example an empty username gives Empty, then null, then only
        // HideLoading.
        sendEffect(RegisterEffect.HideLoading)
        return
    }

    // Email always uses email OTP, while a phone number uses the OTP type from authConfig;
    // authMethod follows the same split and is used only for failure tracking below.
    val otpType = if (validDraftUsername is ValidEmail) OtpType.EMAIL else authConfig.getOtpType()
    val authMethod = if (validDraftUsername is ValidEmail) Credentials.EMAIL else Credentials.PHONE_NUMBER

    val registerDraftResult = checkRegisterDraft.execute(
        CheckRegisterDraft.RegisterDraftParam(
            validDraftUsername = validDraftUsername,
            fullName = fullName,
            otpType = otpType
        )
    )

    sendEffect(RegisterEffect.HideLoading)

    when (registerDraftResult) {
        is CheckRegisterDraft.RegisterDraftResult.EmptyRegisterToken -> {
            // This branch and UnknownRegisterStatus show the result's message but, unlike the
            // other failure branches, do not call trackRegisterOtpFailed.
            sendEffect(RegisterEffect.ShowToast(registerDraftResult.message))
        }

        is CheckRegisterDraft.RegisterDraftResult.GoToCreatePassword -> {
            sendEffect(
                RegisterEffect.GoToCreatePassword(
                    registerDraftResult.validDraftUsername.value,
                    registerDraftResult.token
                )
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.GoToVerificationOtp -> {
            // The registration method is tracked from the username type carried in the result,
            // then the OTP screen is opened with the same otpType that was sent to the check.
            when (registerDraftResult.validDraftUsername) {
                is ValidEmail -> trackRegisterInteraction.execute(
                    RegisterInteraction.RegisterNormal(Credentials.EMAIL)
                )

                is ValidPhone -> trackRegisterInteraction.execute(
                    RegisterInteraction.RegisterNormal(Credentials.PHONE_NUMBER)
                )
            }

            sendEffect(
                RegisterEffect.GoToVerificationOtp(
                    registerDraftResult.validDraftUsername.value,
                    registerDraftResult.fullName,
                    registerDraftResult.token,
                    registerDraftResult.remainingRetryTime,
                    otpType = otpType
                )
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.RegisteredByApple -> {
            // Each registered-by branch tracks the failure with the input's auth method, then
            // passes its own integer code, 1 to 5, with the original username to
            // handleSocialSignInResult.
            trackRegisterOtpFailed(
                registerDraftResult.errorResult,
                authMethod.toString()
            )
            handleSocialSignInResult(
                1,
                username
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.RegisteredByFb -> {
            trackRegisterOtpFailed(
                registerDraftResult.errorResult,
                authMethod.toString()
            )
            handleSocialSignInResult(
                2,
                username
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.RegisteredByGoogle -> {
            trackRegisterOtpFailed(
                registerDraftResult.errorResult,
                authMethod.toString()
            )
            handleSocialSignInResult(
                3,
                username
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.RegisteredByEmail -> {
            trackRegisterOtpFailed(
                registerDraftResult.errorResult,
                authMethod.toString()
            )
            handleSocialSignInResult(
                4,
                username
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.RegisteredByPhone -> {
            trackRegisterOtpFailed(
                registerDraftResult.errorResult,
                authMethod.toString()
            )
            handleSocialSignInResult(
                5,
                username
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.UnknownError -> {
            trackRegisterOtpFailed(
                registerDraftResult.errorResult,
                authMethod.toString()
            )
            sendEffect(
                RegisterEffect.ShowToast(registerDraftResult.errorResult.errorMessage)
            )
        }

        is CheckRegisterDraft.RegisterDraftResult.UnknownRegisterStatus -> {
            sendEffect(RegisterEffect.ShowToast(registerDraftResult.message))
        }
    }
}
