/*
 * Turns OTP verification screen intents into loading state and one-shot effects. ViewCreated
 * builds the hint and code-sent copy from a masked username. Typed digits are joined into the
 * shared otpCode, which enables the verify button and starts verification once it reaches six
 * characters. A submit click verifies that same stored code. A resend either repeats the request
 * for the current channel or asks the action handler to switch channel. Each use case returns a
 * flow whose emissions are mapped onto loadingType and passed through applyEffect, which hides
 * error messages again after a delay.
 */
package com.alvitec.android.session.presentation.verification

import session.analytics.TrackVerifyOtpInteraction
import androidx.lifecycle.viewModelScope
import app.auth.core.StringTransformer
import com.alvitec.android.session.api.model.VerificationOtpFlow
import com.alvitec.commonmodel.OtpType
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.session.verification.LoadingTarget
import app.content.models.ValidEmail
import app.content.models.ValidPhone
import app.content.models.ValidationResult
import mvi.MviViewModel
import app.auth.interactor.ResendOtp
import app.zenvalio.ZenvaLioActionHandler
import app.zenvalio.ResendOtpUseCase
import app.zenvalio.VerifyOtpUseCase
import app.common.resource.StringResources
import app.user.usecase.UsernameValidationUseCase

/**
 * The two StringTransformer parameters share a type, so swapping them at construction still
 * compiles and masks emails with the phone transformer and the reverse.
 */
class VerificationViewModel(
  private val resourceProvider: StringResources,
  private val validateEmailOrPhoneNumber: UsernameValidationUseCase,
  private val resendOtp: ResendOtpUseCase,
  private val trackVerifyOtpInteraction: TrackVerifyOtpInteraction,
  private val verifyOtp: VerifyOtpUseCase,
  private val switchOtp: ZenvaLioActionHandler,
  private val maskOtpPhone: StringTransformer,
  private val maskOtpEmail: StringTransformer,
) : MviViewModel<VerificationViewModel.Intent, VerificationViewModel.State, VerificationViewModel.Effect>(
  VerificationViewModel.State()
) {

  /**
   * Holds the last code joined from OtpCodeTyped and stays empty until the first such event, so a
   * submit before any typing sends an empty code.
   */
  private var otpCode: String = ""

  /**
   * Defaults to no loading and a disabled verify button until six characters are typed.
   */
  data class State(
    val loadingType: LoadingTarget = LoadingTarget.NONE,
    val enableButtonVerify: Boolean = false
  )

  sealed class Intent {
    /**
     * retryTimeInSeconds is passed unchanged as the countdown length of the setup effect.
     */
    data class ViewCreated(
      val otpFlow: VerificationOtpFlow,
      val username: String,
      val otpType: OtpType,
      val retryTimeInSeconds: Int
    ) : Intent()

    /**
     * fullName may be null, but the REGISTER channel switch requires it and throws without it.
     */
    data class ResendOtpClick(
      val currentOtpType: OtpType,
      val newOtpType: OtpType,
      val username: String,
      val fullName: String?,
      val phoneNumber: String,
      val token: String,
      val otpFlow: VerificationOtpFlow,
    ) : Intent()

    data class SubmitOtpBtnClick(
      val otpFlow: VerificationOtpFlow,
      val token: String,
      val otpType: OtpType,
      val phoneNumber: String,
      val referralCode: String,
    ) : Intent()

    /**
     * Each digit field is concatenated as given, so the button state depends only on the total
     * length of the joined string, not on each field holding one character.
     */
    data class OtpCodeTyped(
      val digit1: String,
      val digit2: String,
      val digit3: String,
      val digit4: String,
      val digit5: String,
      val digit6: String,
      val token: String,
      val phoneNumber: String,
      val referralCode: String,
      val otpFlow: VerificationOtpFlow,
      val otpType: OtpType
    ) : Intent()
  }

  /**
   * One-shot events sent to the view through sendEffect; unlike State, they are not kept for later
   * observers here.
   */
  sealed class Effect {
    data class SetupViewAndStartCountDown(
      val descLabel: String,
      val countDownInSeconds: Int,
      val message: String
    ) : Effect()

    data object ClearOtpInputAndResetPointer : Effect()
    data object HideErrorMessage : Effect()
    data object UpdateWidget : Effect()
    data object WriteToDataStore : Effect()
    data class GoToCreatePassword(val token: String) : Effect()
    data class GoToVerificationOtpPage(
      val remainingRetryTime: Int,
      val otpType: OtpType,
      val token: String
    ) : Effect()
    data class ShowErrorMessage(val errorMessage: String) : Effect()
    data object GoToDeleteAccountSuccess : Effect()
    data object GoToVerifyEmailSuccessPage : Effect()
    data object GoToHome : Effect()
    data class OpenElmeLinProcessPage(val gopayAccountId: String) : Effect()
    data class GoToRefundConfirmationPage(val disbursementId: Int) : Effect()
    data class GoToReferralResultSuccess(val referralCode: String) : Effect()
  }

  /**
   * ViewCreated and the use case calls run in viewModelScope coroutines, while state updates for
   * typed digits and the tracking call on submit happen synchronously.
   */
  override fun handleIntent(intent: Intent) {
    when(intent) {
      is Intent.ViewCreated -> viewModelScope.launch {
        // Yields an empty string when the username is empty or neither an email nor a phone
        // number, and the copy helpers receive that empty value.
        val maskedTarget = resolveMaskedTarget(intent.username)
        val descriptionLabel = intent.otpFlow.getCopyHint(intent.otpType, maskedTarget, resourceProvider)
        val codeSentMessage = intent.otpFlow.getCopyCodeSent(intent.otpType, maskedTarget, resourceProvider)
        emitEffect(
          Effect.SetupViewAndStartCountDown(
            descLabel = descriptionLabel,
            countDownInSeconds = intent.retryTimeInSeconds,
            message = codeSentMessage
          )
        )
      }
      is Intent.OtpCodeTyped -> {
        // For example, "1","2","3","4","5","" joins to "12345", which has length 5, so the button
        // stays disabled and no verification starts.
        otpCode = "${intent.digit1}${intent.digit2}${intent.digit3}${intent.digit4}${intent.digit5}${intent.digit6}"
        val isEnableButtonVerify = otpCode.length == MAX_VALID_OTP_CODE
        // The button state is updated before verification is launched, so it is enabled even while
        // the automatic request runs.
        updateState {
          copy(enableButtonVerify = isEnableButtonVerify)
        }

        // Every typed event whose joined code has six characters launches its own verification
        // coroutine.
        if (isEnableButtonVerify) {
          viewModelScope.launch {
            verifyOtp(
              token = intent.token,
              otpCode = otpCode,
              phoneNumber = intent.phoneNumber,
              referralCode = intent.referralCode,
              otpFlow = intent.otpFlow,
              otpType = intent.otpType
            )
          }
        }
      }
      is Intent.SubmitOtpBtnClick -> {
        // Tracking is recorded only for the explicit button click, not for the automatic
        // verification after typing.
        trackVerifyOtpInteraction(
          TrackVerifyOtpInteraction.Event.Submit(otpFlow = intent.otpFlow)
        )

        viewModelScope.launch {
          // Sends the stored otpCode rather than anything carried by the click intent.
          verifyOtp(
            token = intent.token,
            otpCode = otpCode,
            phoneNumber = intent.phoneNumber,
            referralCode = intent.referralCode,
            otpFlow = intent.otpFlow,
            otpType = intent.otpType
          )
        }
      }
      is Intent.ResendOtpClick -> {
        // The same channel means a plain resend; a different channel goes through the switch
        // handler instead.
        if (intent.currentOtpType == intent.newOtpType) {
          viewModelScope.launch {
            resendOtpByUsername(
              token = intent.token,
              phoneNumber = intent.phoneNumber,
              otpFlow = intent.otpFlow,
              currentOtpType = intent.currentOtpType
            )
          }
        } else {
          // The when is used as a value without an else branch, so adding a flow to
          // VerificationOtpFlow fails to compile until a branch is added here and in
          // resendOtpByUsername.
          val switchAction = when (intent.otpFlow) {
            VerificationOtpFlow.LOGIN -> {
              ZenvaLioActionHandler.ZenvaLioAction.SwitchLoginOtp(
                newOtpType = intent.newOtpType,
                username = intent.username
              )
            }
            VerificationOtpFlow.REGISTER -> {
              // Throws IllegalArgumentException with this message before any coroutine starts, so
              // the failure leaves handleIntent itself.
              val fullName = requireNotNull(intent.fullName) {
                "fullname is needed for register draft request"
              }

              ZenvaLioActionHandler.ZenvaLioAction.SwitchRegisterOtp(
                username = intent.username,
                fullName = fullName,
                newOtpType = intent.newOtpType
              )
            }
            // This flow has no channel switch, so nothing is requested.
            VerificationOtpFlow.ADD_EMAIL -> return
            VerificationOtpFlow.REFERRAL -> {
              ZenvaLioActionHandler.ZenvaLioAction.SwitchReferralOtp(
                newOtpType = intent.newOtpType,
                phoneNumber = intent.phoneNumber
              )
            }
            VerificationOtpFlow.DELETE_ACCOUNT -> {
              ZenvaLioActionHandler.ZenvaLioAction.SwitchDeleteAccountOtp(
                newOtpType = intent.newOtpType
              )
            }
            VerificationOtpFlow.RESET_EMAIL -> {
              ZenvaLioActionHandler.ZenvaLioAction.SwitchResetPasswordOtp(
                newOtpType = intent.newOtpType,
                username = intent.username
              )
            }
            VerificationOtpFlow.GOPAY_LINK -> {
              ZenvaLioActionHandler.ZenvaLioAction.SwitchGoPayLinkOtp(
                newOtpType = intent.newOtpType
              )
            }
            VerificationOtpFlow.REFUND -> {
              ZenvaLioActionHandler.ZenvaLioAction.SwitchRefundOtp(
                newOtpType = intent.newOtpType,
              )
            }
          }

          // Reached only once a switch action has been built, since the ADD_EMAIL branch returns
          // from handleIntent first.
          viewModelScope.launch {
            switchRequestOtpType(
              switchAction = switchAction
            )
          }
        }
      }
    }
  }

  // Masks the username as an email or a phone number, depending on how it validates.
  private suspend fun resolveMaskedTarget(username: String): String {
    return when (validateEmailOrPhoneNumber.execute(username)) {
      is ValidationResult.Invalid,
      ValidationResult.Empty -> ""
      is ValidEmail -> maskOtpEmail.transform(username)
      is ValidPhone -> maskOtpPhone.transform(username)
    }
  }

  /**
   * Collects the verify use case flow to the end, mapping each UI action onto loadingType or an
   * effect.
   */
  private suspend fun verifyOtp(
    token: String,
    otpCode: String,
    phoneNumber: String,
    referralCode: String,
    otpFlow: VerificationOtpFlow,
    otpType: OtpType
  ) {
    // The otpCode parameter shadows the field, and both callers pass the field value.
    verifyOtp.execute(
      VerifyOtpUseCase.Params(
        otp = otpCode,
        otpFlow = otpFlow,
        otpType = otpType,
        token = token,
        phoneNumber = phoneNumber,
        referralCode = referralCode
      )
    ).collect { action ->
      when (action) {
        // Loading targets the button while the request runs.
        VerifyOtpUseCase.UiAction.ShowLoadingAndDisableInput ->
          updateState { copy(loadingType = LoadingTarget.BUTTON) }
        VerifyOtpUseCase.UiAction.HideLoading -> updateState { copy(loadingType = LoadingTarget.NONE) }
        is VerifyOtpUseCase.UiAction.SetEffect -> {
          // Loading is cleared before the effect is applied, so navigation or an error message
          // never appears with the button still loading.
          updateState { copy(loadingType = LoadingTarget.NONE) }
          applyEffect(action.effect)
        }
      }
    }
  }

  private suspend fun resendOtpByUsername(
    token: String,
    phoneNumber: String,
    otpFlow: VerificationOtpFlow,
    currentOtpType: OtpType
  ) {
    // Each flow resends through its own request; the referral one is keyed by the phone number,
    // and the last three send only the OTP type.
    val request = when (otpFlow) {
      VerificationOtpFlow.LOGIN -> ResendOtp.ResendOtpRequest.LoginOtp(token)
      VerificationOtpFlow.REGISTER -> ResendOtp.ResendOtpRequest.RegisterOtp(token)
      VerificationOtpFlow.RESET_EMAIL -> ResendOtp.ResendOtpRequest.ResetPasswordOtp(token)
      VerificationOtpFlow.ADD_EMAIL -> ResendOtp.ResendOtpRequest.UpdateAccountOtp(token)
      // The referral request takes the raw value of the OTP type, while the last three take the
      // OtpType itself.
      VerificationOtpFlow.REFERRAL -> ResendOtp.ResendOtpRequest.ResendReferralOtp(phoneNumber, currentOtpType.value)
      VerificationOtpFlow.DELETE_ACCOUNT -> ResendOtp.ResendOtpRequest.DeleteAccountOtp(currentOtpType)
      VerificationOtpFlow.GOPAY_LINK -> ResendOtp.ResendOtpRequest.ResendLinkGoPayOtp(currentOtpType)
      VerificationOtpFlow.REFUND -> ResendOtp.ResendOtpRequest.ResendWalletRefundOtp(currentOtpType)
    }
    // Collects every emission, so each error shows its own message, and this suspends until the
    // flow completes.
    resendOtp.execute(ResendOtpUseCase.Param(request, currentOtpType)).collect { action ->
      when (action) {
        is ResendOtpUseCase.Action.UpdateLoadingStatus -> updateState { copy(loadingType = action.loadingType) }
        is ResendOtpUseCase.Action.SetEffect -> applyEffect(action.effect)
      }
    }
  }

  private suspend fun switchRequestOtpType(
    switchAction: ZenvaLioActionHandler.ZenvaLioAction
  ) {
    // The handler clears loading before its result, so an error message appears after the button
    // is enabled again.
    switchOtp.execute(switchAction).collect { effect ->
      when (effect) {
        is ZenvaLioActionHandler.ZenvaLioEffect.UpdateLoadingStatus ->
          updateState { copy(loadingType = effect.loadingType) }
        is ZenvaLioActionHandler.ZenvaLioEffect.SetEffect -> applyEffect(effect.effect)
      }
    }
  }

  // An error message shows for three seconds, then hides.
  private suspend fun applyEffect(effect: Effect) {
    // The effect is sent first, and only ShowErrorMessage adds the delayed hide.
    emitEffect(effect)
    if (effect is Effect.ShowErrorMessage) {
      // This suspends inside the caller's collect, so the coroutine collecting the use case flow
      // is held for the full three seconds.
      waitFor(3000)
      emitEffect(Effect.HideErrorMessage)
    }
  }

  /**
   * Forwards to sendEffect from MviViewModel so every effect leaves through one point.
   */
  private fun emitEffect(effect: Effect) = sendEffect(effect)

  /**
   * Uses delay, so the wait ends early with cancellation if viewModelScope is cancelled.
   */
  private suspend fun waitFor(millis: Long) = delay(millis)

  companion object {
    // Compared against the length of the joined digit string, not against a count of non-empty
    // fields.
    const val MAX_VALID_OTP_CODE = 6
  }
}
