/*
 * Drives a donation-entry screen in an MVI style: the view sends ViewIntent values to
 * handleIntent, which replaces the immutable State through updateState and emits one-off
 * ViewEffect values through sendEffect. The nominal, the tip and the chosen payment method are
 * copied into SavedStateHandle as they change and read back on ViewCreated. The comment, anonymity
 * and contact consent live only in plain fields. Longer work, such as fetching the last payment
 * method, checking a wallet balance or creating the donation, goes to action objects and helper
 * coroutines launched in viewModelScope. Continuing to payment runs through handleContinuePayment,
 * which tracks each tap but lets only one creation job be active at a time.
 */
package com.alvitec.android.donation.create

import android.os.Parcelable
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.ui.callbacks.FetchLastPaymentMethodContinuation
import app.ui.callbacks.isFeeChargeable
import com.alvitec.android.donation.create.CreateDonationViewModel.State
import com.alvitec.android.donation.create.CreateDonationViewModel.ViewEffect
import com.alvitec.android.donation.create.CreateDonationViewModel.ViewIntent
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.payment.api.model.SummaryParcel
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation.event2.DonationEventHandler
import kotlin.math.floor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import mvi.MviViewModel
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import donation3.DonationValidator
import donation3.ResolveDonationUseCase
import app.user.usecase.GetLocalUser
import app.user.usecase.ValidateAuthUseCase
import app.wallet.GetWalletOptions

/**
 * Dependencies are public vals, and the action objects and helper coroutines are handed this whole
 * view model instance rather than single dependencies.
 */
class CreateDonationViewModel(
    val createDonationUseCase: ResolveDonationUseCase,
    val getWalletBalanceUseCase: GetWalletOptions,
    val getUserSettings: GetLocalUser,
    val getLastPaymentMethod: GetUserSession,
    val setLastPaymentMethod: PaymentMethodUseCase,
    val validateDonationNominal: DonationValidator,
    val savedStateHandle: SavedStateHandle,
    val trackCreateDonation: DonationEventHandler,
    val updateUserSettings: ValidateAuthUseCase,
    val ioDispatcher: CoroutineDispatcher
) : MviViewModel<ViewIntent, State, ViewEffect>(State()) {

    /**
     * Holds the latest TippingTextChangedAction coroutine. A new valid tip cancels it before
     * launching another, so an older tip's action cannot finish after a newer one has started.
     */
    var tippingJob: Job? = null
    /**
     * Set only by handleContinuePayment. While it is active, a further continue tap is still
     * tracked but returns before creating a second donation.
     */
    var continueJob: Job? = null
    /**
     * Set from the contact-consent switch. It is kept outside State and is not written to
     * SavedStateHandle.
     */
    var allowContacted: Boolean = false

    val paymentEnabled = MutableLiveData(false)

    /** True while a donation is being created or a wallet balance is checked before paying. */
    val isLoading = MutableLiveData(false)

    /**
     * Starts true, so a donation counts as anonymous until the switch reports otherwise. Like
     * allowContacted, it is not saved in SavedStateHandle.
     */
    var asAnonymous: Boolean = true

    /**
     * Holds the typed comment, or an empty string when the text is only whitespace. It is shown
     * again by ShowInitialInput and sent with the continue-payment tracking event.
     */
    var comment: String = ""

    /**
     * Each branch changes state or sends effects at once. Branches that need slower work launch it
     * in viewModelScope and return without waiting for it.
     */
    override fun handleIntent(intent: ViewIntent) {
        when (intent) {
            // Only hides the typed-tip input; no other state field is reset.
            ViewIntent.ClearError -> updateState { copy(isInputTippingVisible = false) }
            is ViewIntent.ChoosePaymentButtonTapped -> viewModelScope.launch {
                ChoosePaymentButtonTappedAction(this@CreateDonationViewModel, intent.isZakat).run()
            }
            is ViewIntent.ContinuePaymentButtonTapped -> viewModelScope.launch {
                // The whole intent is passed on, so the action gets the campaign id, category,
                // zakat flag and tipping flag together.
                ContinuePaymentButtonTappedAction(this@CreateDonationViewModel, intent).run()
            }
            is ViewIntent.ViewCreated -> {
                // Restore payment method from savedStateHandle
                savedStateHandle.get<SelectedPaymentMethod?>(SELECTED_PAYMENT_METHOD)?.let { saved ->
                    val payMethodLogo = saved.paymentMethodLogo
                    updateSelectedPaymentMethod(saved.paymentMethodType, saved.paymentMethodId, saved.paymentMethodName, payMethodLogo, true)
                }

                // Restore donation nominal from savedStateHandle
                savedStateHandle.get<Long?>(CURRENT_NOMINAL)?.let { saved ->
                    updateState { copy(currentNominal = saved) }
                }

                // Restore tipping from savedStateHandle
                savedStateHandle.get<Long?>(CURRENT_TIPPING)?.let { saved ->
                    if (saved > 0) {
                        // Only a positive saved tip is restored, and the tipping field is refilled
                        // with its plain digits, e.g. 2000 becomes "2000".
                        updateState { copy(currentTip = saved) }
                        sendEffect(ViewEffect.UpdateTippingEditText(saved.toString()))
                    }
                }

                // Sent after the restores above, so a saved nominal is shown instead of the
                // default 0. The comment comes from the in-memory field, which is not kept in
                // SavedStateHandle.
                sendEffect(ViewEffect.ShowInitialInput(state.currentNominal, comment))

                viewModelScope.launch {
                    RetrieveUserSettingAction(this@CreateDonationViewModel).run()
                }

                // A non-empty name means a method is already set, for example restored just above.
                // Without one, the last used method is fetched instead.
                if (state.selectedPaymentMethod.paymentMethodName.isNotEmpty()) {
                    if (state.selectedPaymentMethod.paymentMethodType == PaymentMethodType.WALLET) {
                        viewModelScope.launch {
                            walletBalanceCoroutine(this@CreateDonationViewModel, true)
                        }
                    }
                } else {
                    // Retrieve a saved data of latest payment method
                    viewModelScope.launch {
                        FetchLastPaymentMethodContinuation(this@CreateDonationViewModel).run()
                    }
                }

                if (intent.fragmentParam.isFeeChargeable()) {
                    sendEffect(ViewEffect.ShowFeeInfo)
                }
            }
            is ViewIntent.AllowContactedByOrganizationChanged -> allowContacted = intent.allowContacted
            is ViewIntent.AnonymousSwitchChanged -> asAnonymous = intent.asAnonymous
            is ViewIntent.CommentTextChanged -> {
                // Whitespace-only text becomes "", so "   " reports a count of 0, while other text
                // is kept untrimmed, so " hi " reports 4.
                comment = intent.text.let { text -> if (text.trim().isNotEmpty()) text else "" }
                sendEffect(ViewEffect.UpdateCommentCount(comment.length))
            }
            is ViewIntent.NominalTextChanged -> {
                val nominal = if (intent.text.isNotEmpty()) {
                    // The "." thousand separators are removed first, so "25.000" becomes 25000.
                    // Any other non-digit character, or a value beyond Long range, counts as no
                    // nominal.
                    intent.text.replace(".", "").toLongOrNull() ?: DEFAULT_VALUE
                } else {
                    DEFAULT_VALUE
                }
                // ClearTipping goes to the view; this branch itself leaves currentTip in State
                // unchanged.
                sendEffect(ViewEffect.ClearTipping)
                updateState { copy(currentNominal = nominal) }
                // Saved so the nominal survives recreation and is read back on ViewCreated.
                savedStateHandle[CURRENT_NOMINAL] = nominal
            }

            is ViewIntent.TippingChipSelected -> {
                // Tapping the chip that is already selected turns it off and goes back to
                // Immediate, with no tip.
                intent.selectedChip.let { chip ->
                    if (chip == state.tippingState) {
                        updateState(SetPaymentStatusImmediateUpdate(State.TippingState.Immediate))
                    } else {
                        when (chip) {
                            // Each delayed chip sets its fixed tip and empties the tipping text
                            // field. Immediate keeps the text, and Unknown changes nothing.
                            State.TippingState.Delayed1s -> {
                                updateState(SetPaymentStatusDelayed1sUpdate(chip))
                                sendEffect(ViewEffect.UpdateTippingEditText(""))
                            }
                            State.TippingState.Delayed2s -> {
                                updateState(SetPaymentStatusDelayed2sUpdate(chip))
                                sendEffect(ViewEffect.UpdateTippingEditText(""))
                            }
                            State.TippingState.Delayed5s -> {
                                updateState(SetPaymentStatusDelayed5sUpdate(chip))
                                sendEffect(ViewEffect.UpdateTippingEditText(""))
                            }
                            State.TippingState.Delayed10s -> {
                                updateState(SetPaymentStatusDelayed10sUpdate(chip))
                                sendEffect(ViewEffect.UpdateTippingEditText(""))
                            }
                            State.TippingState.Immediate -> updateState(SetPaymentStatusImmediateUpdate(chip))
                            is State.TippingState.Unknown -> {
                                // do nothing
                            }
                        }
                    }
                }
            }
            is ViewIntent.TippingTextChanged -> {
                // Parsed like the nominal: "." is removed, and any other non-digit text or an
                // overflowing value gives 0.
                val tipping =
                    if (intent.text.isNotEmpty()) intent.text.replace(".", "").toLongOrNull() ?: DEFAULT_VALUE else DEFAULT_VALUE
                savedStateHandle[CURRENT_TIPPING] = tipping
                // Empty text or a tip below 1000 leaves no tip, e.g. 500 gives 0. A negative value
                // such as "-500" matches none of the three branches, so currentTip keeps its
                // previous value, while the raw value is still saved.
                if (tipping == DEFAULT_VALUE) {
                    updateState { copy(currentTip = DEFAULT_VALUE) }
                } else if (tipping in 0L until MINIMUM_NOMINAL_TIPPING) {
                    updateState { copy(currentTip = DEFAULT_VALUE) }
                } else if (tipping >= MINIMUM_NOMINAL_TIPPING) {
                    // Round down to a multiple of the minimum tipping nominal
                    val tip =
                        (floor(tipping / MINIMUM_NOMINAL_TIPPING.toDouble()) * MINIMUM_NOMINAL_TIPPING).toLong()
                    // For example, 2500 / 1000 = 2.5, which floors to 2, and 2 × 1000 gives a tip
                    // of 2000, while 3000 stays 3000.
                    updateState { copy(currentTip = tip) }
                    tippingJob?.cancel()
                    tippingJob = viewModelScope.launch {
                        TippingTextChangedAction(this@CreateDonationViewModel, tip).run()
                    }
                }
            }
            is ViewIntent.TippingInputChipCta -> {
                // As in the newer sheet, the typed-tip input opens empty and no chip stays
                // selected.
                updateState { copy(tippingState = State.TippingState.Immediate, currentTip = DEFAULT_VALUE, isInputTippingVisible = true) }
            }
            is ViewIntent.PaymentSelected -> {
                val paymentId = intent.id
                val paymentType = intent.type
                val paymentName = intent.name
                val paymentLogo = intent.logo

                // false marks a pick made by the user rather than a restore during ViewCreated.
                updateSelectedPaymentMethod(paymentType, paymentId, paymentName, paymentLogo, false)
            }
        }
    }

    /**
     * Replaces the selected method in State and saves it only when its id is non-empty. For a
     * WALLET method it also starts walletBalanceCoroutine, passing isOnViewCreated through.
     * ViewCreated calls it with true for a restored method, and PaymentSelected calls it with
     * false.
     */
    fun updateSelectedPaymentMethod(
        paymentType: PaymentMethodType,
        paymentId: String,
        paymentName: String,
        paymentLogo: String,
        isOnViewCreated: Boolean
    ) {
        val selectedPaymentMethod = SelectedPaymentMethod(
            paymentId,
            paymentName,
            paymentLogo,
            paymentType
        )

        updateState { copy(selectedPaymentMethod = selectedPaymentMethod) }

        // An id that is still empty is not saved, so any method saved earlier stays in
        // SavedStateHandle.
        if (state.selectedPaymentMethod.paymentMethodId.isNotEmpty()) {
            savedStateHandle.set(
                SELECTED_PAYMENT_METHOD,
                selectedPaymentMethod
            )
        }

        if (paymentType == PaymentMethodType.WALLET) {
            viewModelScope.launch {
                walletBalanceCoroutine(this@CreateDonationViewModel, isOnViewCreated)
            }
        }
    }

    /**
     * Parcelable so it can be stored in SavedStateHandle. The empty strings and UNKNOWN together
     * form the unselected value that State starts with.
     */
    @Parcelize
    data class SelectedPaymentMethod(
        val paymentMethodId: String = "",
        val paymentMethodName: String = "",
        val paymentMethodLogo: String = "",
        val paymentMethodType: PaymentMethodType = PaymentMethodType.UNKNOWN
    ) : Parcelable

    /**
     * Replaced only through copy inside updateState. Amounts are Longs, where 0 means nothing
     * entered.
     */
    data class State(
        val selectedPaymentMethod: SelectedPaymentMethod = SelectedPaymentMethod(),
        val currentNominal: Long = DEFAULT_VALUE,
        val currentTip: Long = DEFAULT_VALUE,
        val tippingState: TippingState = TippingState.Immediate,
        val isInputTippingVisible: Boolean = false
    ) {
        /**
         * Immediate is the start value. It is also the state that re-tapping the selected chip or
         * opening the typed-tip input returns to.
         */
        sealed interface TippingState {
            object Delayed10s : TippingState

            object Delayed1s : TippingState

            object Delayed2s : TippingState

            object Delayed5s : TippingState

            object Immediate : TippingState

            object Unknown : TippingState
        }
    }

    /**
     * Each subclass maps to exactly one branch of the exhaustive when in handleIntent, so adding
     * one forces a new branch there.
     */
    sealed class ViewIntent {
        /** on view created call / opened */
        data class ViewCreated(val fragmentParam: CreateDonationFragmentParam) : ViewIntent()

        /** When choose payment button tapped */
        data class ChoosePaymentButtonTapped(
            val isZakat: Boolean
        ) : ViewIntent()

        /** Continue payment button tapped */
        data class ContinuePaymentButtonTapped(
            val campaignId: String,
            val categoryName: String,
            val isZakat: Boolean,
            val isTippingEnable: Boolean
        ) : ViewIntent()

        /** setting as anonymous switch changed */
        data class AnonymousSwitchChanged(
            val asAnonymous: Boolean
        ) : ViewIntent()

        /** allows contacted by organization switch changed  */
        data class AllowContactedByOrganizationChanged(
            val allowContacted: Boolean
        ) : ViewIntent()

        /** Comment text changed */
        data class CommentTextChanged(val text: String) : ViewIntent()

        /** Nominal text / donation amount changed */
        data class NominalTextChanged(val text: String) : ViewIntent()

        /** Selected payment changed */
        data class PaymentSelected(val id: String, val name: String, val logo: String, val type: PaymentMethodType) :
            ViewIntent()

        /** Selected tipping type changed */
        data class TippingChipSelected(val selectedChip: State.TippingState) : ViewIntent()

        /** Tipping text changed */
        data class TippingTextChanged(val text: String) : ViewIntent()

        object ClearError : ViewIntent()

        /** The "other amount" tipping chip tapped: the typed-tip input opens */
        data class TippingInputChipCta(val keepFocus: Boolean) : ViewIntent()
    }

    /**
     * One-off effects sent to the view.
     */
    sealed class ViewEffect {
        object Dismiss : ViewEffect()

        data class ShowError(val message: String) : ViewEffect()

        /**
         * Carries the nominal from State and the in-memory comment, sent on ViewCreated after
         * saved values are restored.
         */
        class ShowInitialInput(val nominal: Long, val comment: String) : ViewEffect()

        object ShowLoading : ViewEffect()

        object HideLoading : ViewEffect()

        object ShowEmpty : ViewEffect()

        object HideEmpty : ViewEffect()

        object Reset : ViewEffect()

        data class ShowPaymentMethods(val nominal: Long) : ViewEffect()

        data class ShowWalletBalance(val show: Boolean = true, val balance: String) : ViewEffect()

        data class ShowWalletBalanceWarning(val show: Boolean) : ViewEffect()

        class ShowTippingInput(val show: Boolean) : ViewEffect()

        class UpdateCommentCount(val length: Int) : ViewEffect()

        object Hide : ViewEffect()

        object Show : ViewEffect()

        object ClearTipping : ViewEffect()

        class ClearAll : ViewEffect()

        class ClearTippingState : ViewEffect()

        data class UpdatePaymentEmptyErrorState(
            val showEmptyState: Boolean = true
        ) : ViewEffect()

        class ResetTipping : ViewEffect()

        /**
         * Carries text for the tipping field. An empty string clears it, as the delayed chips do,
         * and a restored tip refills it with digits.
         */
        data class UpdateTippingEditText(val nominal: String) : ViewEffect()

        object ShowFeeInfo : ViewEffect()

        object ShowNominalEmpty : ViewEffect()

        object ShowMinimal1kDonationWarning : ViewEffect()

        object ShowMinimal10kDonationWarning : ViewEffect()

        object ShowMinimal1kZakatWarning : ViewEffect()

        object ShowMinimal10kZakatWarning : ViewEffect()

        object ShowNominalMustInThousand : ViewEffect()

        object ShowZakatNominalMustInThousand : ViewEffect()

        object ShowMaxDonationWarning : ViewEffect()

        object ShowZakatMaxDonationWarning : ViewEffect()

        data class UpdateAnonymousSwitch(val isChecked: Boolean) : ViewEffect()

        object ShowAllowContacted : ViewEffect()

        object ClearInput : ViewEffect()

        object HideNominalError : ViewEffect()

        object Refresh : ViewEffect()

        /**
         * Navigation effects carry the ids and types each payment route needs; handleIntent itself
         * sends none of them.
         */
        data class GoToPayment(
            val donationId: Long,
            val donationType: DonationType,
            val selectedPaymentType: PaymentMethodType
        ) : ViewEffect()

        data class GoToMidtrans(
            val snapToken: String,
            val selectedPaymentType: PaymentMethodType,
            val successUrl: String,
            val donationId: Long,
            val donationType: DonationType
        ) : ViewEffect()

        data class GoToGojekApp(
            val gopayDeeplinkRedirect: String
        ) : ViewEffect()

        data class GoToLinkAja(
            val linkajaCheckoutUrl: String,
            val pgpToken: String,
            val directUrl: String,
            val donationId: Long,
            val donationType: DonationType
        ) : ViewEffect()

        data class GoToDana(
            val danaCheckoutUrl: String,
            val directUrl: String,
            val donationId: Long,
            val donationType: DonationType
        ) : ViewEffect()

        data class GoToShopeeApp(
            val shopeepayRedirectUrlApp: String,
            val shopeepayRedirectUrlHttp: String
        ) : ViewEffect()

        data class GoToSummary(val summaryParcel: SummaryParcel, val donationType: DonationType) : ViewEffect()
    }

    /**
     * The three string keys name the SavedStateHandle entries written while typing or selecting
     * and read back on ViewCreated.
     */
    companion object {
        private const val CURRENT_NOMINAL = "current_nominal"
        private const val CURRENT_TIPPING = "current_tipping"
        private const val SELECTED_PAYMENT_METHOD = "selected_payment_method"
        /**
         * Stands for no nominal or no tip, both as the State default and as the result of empty or
         * unparsable text.
         */
        private const val DEFAULT_VALUE = 0L
        /**
         * Smallest typed tip that is kept, and the step a larger tip is rounded down to.
         */
        private const val MINIMUM_NOMINAL_TIPPING = 1000L

        /**
         * The order matters. Tracking the tap and launching the last-payment-method update happen
         * on every call, even a repeated one, before the guard. Only the donation creation is
         * protected against double taps.
         */
        @JvmStatic
        fun handleContinuePayment(
            viewModel: CreateDonationViewModel, continuePayment: ViewIntent.ContinuePaymentButtonTapped
        ) {
            viewModel.apply {
                trackCreateDonation.handle(
                    DonationEventHandler.DonationEvent.ContinuePaymentTapped(
                        state.currentNominal.toString(),
                        state.selectedPaymentMethod.paymentMethodId,
                        comment,
                        continuePayment.campaignId,
                        continuePayment.campaignId,
                        continuePayment.categoryName
                    )
                )

                // Update last selected payment method
                viewModelScope.launch {
                    updateLastPaymentMethod()
                }

                // Prevent user to hit continue button twice
                if (continueJob?.isActive == true) {
                    return
                }

                // continueJob holds the creation coroutine, so a tap arriving while it runs
                // returns at the guard above. Once it completes, the next tap starts a new
                // creation.
                continueJob = viewModelScope.launch {
                    createDonationCoroutine(this@apply, continuePayment)
                }
            }
        }
    }
}
