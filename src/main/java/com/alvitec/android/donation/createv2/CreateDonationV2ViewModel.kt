/*
 * Runs the create-donation form: handleIntent turns each ViewIntent into new State through
 * updateState and into one-off ViewEffects through sendEffect, while plain fields beside the State
 * (fragmentParam, wakafAmount, comment, the tipping presets) hold what the reducers and checks
 * read. PickAmountItem comes first: it sets fragmentParam, on which isWakaf and the zakat test
 * depend, and starts loading the user setting, the last payment method and the tipping. Typing
 * updates the nominal, tip, comment and wakaf form, and the wakaf email and phone are checked in
 * coroutines as they change. A PreparePayment validates the nominal and method. A wakaf must also
 * pass its form check and a confirmation sheet, whose pay button returns as WakafPaymentClicked.
 * Then the method is saved and the donation is created.
 */
package com.alvitec.android.donation.createv2

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.donation.create.fetchLastPaymentMethod
import app.donation.state.DonationInputForm
import com.alvitec.android.donation.R
import app.payment.mapping.PaymentMethodMapper
import app.donation4.TippingConfig
import androidx.lifecycle.SavedStateHandle
import app.common.resource.StringResources
import app.user.usecase.GetAndSaveUserDetail
import app.user.usecase.GetLocalUser
import app.user.usecase.UsernameValidationUseCase
import app.user.usecase.ValidateAuthUseCase
import app.wallet.GetWalletOptions
import donation.event2.DonationEventHandler
import donation3.GetTippingConfig
import donation3.GetTippingExperimentUseCase
import donation3.ResolveDonationUseCase
import formatting.StringFormatter
import kotlinx.coroutines.CoroutineDispatcher
import user.usecase.GetUserSession
import user.usecase.PaymentMethodUseCase
import com.alvitec.android.donation.api.model.CreateDonationFragmentParam
import com.alvitec.android.payment.api.model.PaymentInstructionParam
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.DonationType
import com.alvitec.commonmodel.PaymentMethodType
import donation3.DonationValidator
import donation3.DonationValidator.DonationResult
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import mvi.MviViewModel
import wakaf.WakafTypeForm

/**
 * Reducers such as SetTargetReachedState and SelectPaymentMethodState receive this view model
 * itself, so its mutable fields are part of what they get.
 */
class CreateDonationV2ViewModel(
    val createDonationUseCase: ResolveDonationUseCase,
    val getWalletBalanceUseCase: GetWalletOptions,
    val getUserSettings: GetLocalUser,
    val getUserDetail: GetAndSaveUserDetail,
    val validateEmailOrPhoneNumber: UsernameValidationUseCase,
    val resourceProvider: StringResources,
    val getTippingConfig: GetTippingConfig,
    val getTippingExperiment: GetTippingExperimentUseCase,
    val getLastPaymentMethod: GetUserSession,
    val setLastPaymentMethod: PaymentMethodUseCase,
    val validateDonationNominal: DonationValidator,
    val savedStateHandle: SavedStateHandle,
    val trackCreateDonation: DonationEventHandler,
    val updateUserSettings: ValidateAuthUseCase,
    val currencyFormatter: StringFormatter,
    val ioDispatcher: CoroutineDispatcher,
) : MviViewModel<CreateDonationV2ViewModel.ViewIntent, CreateDonationV2ViewModel.State, CreateDonationV2ViewModel.ViewEffect>(State()) {

    /**
     * Read by the reducers when they run: tipping stays off until the user setting turns it on.
     */
    var tippingEnabled: Boolean = false

    /**
     * The nominal from which a wakaf donation earns an e-certificate and asks for the full name.
     */
    var wakafAmount: Long = 0L

    /**
     * The latest delayed validation; a newer input cancels it.
     */
    var pendingJob: Job? = null

    /**
     * The continue button is enabled once a nominal above zero is typed.
     */
    val buttonEnabled = MutableLiveData(false)

    /**
     * Null until PickAmountItem; until then isWakaf is false and preparePayment treats the
     * campaign as neither wakaf nor zakat.
     */
    var fragmentParam: CreateDonationFragmentParam? = null
    /**
     * Set by CommentChanged and overwritten by each preparePayment; WakafPaymentClicked passes it
     * back as it stands.
     */
    var comment: String = ""
    var asAnonymous: Boolean = false
    var allowContacted: Boolean = false

    /**
     * The four preset tips of the tipping buttons, set when the tipping section is shown.
     */
    var tippingOptions: List<Long> = emptyList()

    /**
     * False both for other campaign types and while fragmentParam is still null.
     */
    val isWakaf: Boolean
        get() = fragmentParam?.campaign?.type == CampaignType.WAKAF

    override fun handleIntent(action: ViewIntent) {
        when (action) {
            is ViewIntent.PickAmountItem -> {
                fragmentParam = action.fragmentParam
                // A param with no wakaf data leaves the e-certificate amount at 0.
                wakafAmount = action.fragmentParam.wakaf?.minAmount ?: 0L
                // The picked nominal reached NominalChanged before wakafAmount was set: its eligibility is computed again.
                updateState(SetTargetReachedState(state.donationNominal, this))
                updateState { copy(showWakafContactFields = isEligibleECertificateWakaf) }
                updateState(UpdatePickAmountState(this, action))
                sendEffect(ViewEffect.PlatformFeeLabel)
                // The three loads run as separate coroutines, so they may finish in any order.
                viewModelScope.launch { retrieveUserSetting() }
                // The method picked beside the amount, saved as the last one, stands as the sheet opens.
                viewModelScope.launch { fetchLastPaymentMethod() }
                viewModelScope.launch { showTipping() }
            }
            is ViewIntent.SetWakafTypeForm -> updateState(SetPaymentActionState(action))
            is ViewIntent.ChipSelected -> updateState(SetSelectionState(action.chip))
            ViewIntent.TippingChipCleared -> updateState(ResetSelectionState)
            is ViewIntent.NominalChanged -> {
                // The "." thousand separators are dropped, so "25.000" is 25000.
                val nominal = action.text.filter { it.isDigit() }.toLongOrNull() ?: 0L
                // Empty or digit-free text, or digits too large for a Long, parse as 0, which
                // disables the button below.
                updateState(SetTargetReachedState(nominal, this))
                // A wakaf from the e-certificate amount up asks for the email and phone as well.
                updateState { copy(donationNominal = nominal, showWakafContactFields = isEligibleECertificateWakaf) }
                // This is LiveData's setValue, so this intent must be handled on the main thread.
                buttonEnabled.value = nominal > 0
                // A zero nominal sends nothing, so a nominal error already shown stays.
                if (nominal > 0) sendEffect(ViewEffect.HideNominalError)
            }
            is ViewIntent.CommentChanged -> {
                // Text that is only whitespace is stored as empty; any other text is kept with its
                // spaces.
                comment = action.text.let { text -> if (text.trim().isNotEmpty()) text else "" }
                // Counts down from 140 and is not clamped: a 150-character comment gives -10.
                sendEffect(ViewEffect.RemainingCount(MAX_COMMENT_LENGTH - comment.length))
            }
            // The payment page gets the total with the tip, e.g. 25000 + 2000 = 27000.
            ViewIntent.ShowPaymentMethodPage ->
                sendEffect(ViewEffect.OpenPaymentMethod(state.donationNominal + state.tippingNominal))
            is ViewIntent.PreparePayment -> preparePayment(action.nominal, action.comment)
            // Validates again from the stored nominal and comment, but with confirmed set, so the
            // wakaf sheet is not shown a second time.
            ViewIntent.WakafPaymentClicked -> preparePayment(state.donationNominal.toString(), comment, confirmed = true)
            is ViewIntent.Anonymous -> asAnonymous = action.anonymous
            is ViewIntent.AllowContactedChanged -> allowContacted = action.allowContacted
            is ViewIntent.PaymentMethodResult -> {
                val data = action.data
                // A cancelled or empty result keeps the method chosen before.
                if (action.resultCode != Activity.RESULT_OK || data == null) return
                @Suppress("DEPRECATION")
                val type = data.getParcelableExtra<PaymentMethodType>("BUNDLE_KEY_SELECTED_PAYMENT_TYPE")
                    ?: PaymentMethodType.UNKNOWN
                val method = SelectedPaymentMethod(
                    type,
                    data.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_ID").orEmpty(),
                    data.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_NAME").orEmpty(),
                    data.getStringExtra("BUNDLE_KEY_SELECTED_PAYMENT_LOGO").orEmpty(),
                )
                val selected = kotlin.jvm.internal.Ref.ObjectRef<SelectedPaymentMethod>()
                selected.element = method
                updateState(SelectPaymentMethodState(selected, this, type))
                // An empty id shows the no-method warning; a non-empty one hides it.
                sendEffect(ViewEffect.SetPaymentMethodEmpty(method.id.isEmpty()))
            }
            is ViewIntent.ClickTipping -> {
                // Any negative position, not only -1, takes this branch.
                if (action.position < 0) {
                    // -1 opens the custom tip input, which starts empty.
                    updateState {
                        copy(tippingOption = State.TippingOption.Custom, tippingNominal = 0L, isTippingInputShown = true)
                    }
                    sendEffect(ViewEffect.ShowTippingInput)
                } else {
                    // Positions 0 to 3 map to First to Fourth; 4 and above leave the state as it
                    // was.
                    val option = State.TippingOption.presets.getOrNull(action.position) ?: return
                    // If the presets are not loaded yet, or the list is shorter, the button is
                    // still selected, with a tip of 0.
                    val tip = tippingOptions.getOrNull(action.position) ?: 0L
                    updateState {
                        copy(tippingOption = option, tippingNominal = tip, currentTip = tip, isTippingInputShown = false)
                    }
                }
            }
            is ViewIntent.TextChanged -> {
                // Uses the same digit filter as the nominal; clearing the field gives a tip of 0.
                val tip = action.text.filter { it.isDigit() }.toLongOrNull() ?: 0L
                // Typing always moves the choice to Custom, even when a preset was selected.
                updateState { copy(tippingOption = State.TippingOption.Custom, tippingNominal = tip, currentTip = tip) }
            }
            ViewIntent.ToggleSummary -> updateState { copy(isSummaryExpanded = !isSummaryExpanded) }
            is ViewIntent.InputFormChanged -> {
                val text = action.text
                // Read once, before any update, so both the stored text and its check go to the
                // form chosen at this moment.
                val self = state.wakafTypeForm == WakafTypeForm.SELF_FORM
                updateState {
                    when (action.form) {
                        // The name is kept as typed; its check, below, sets the error.
                        DonationInputForm.FULLNAME_INPUT_FORM -> if (self) copy(selfName = text) else copy(otherName = text)
                        // The email and phone are stored and checked below, as they are typed.
                        DonationInputForm.EMAIL_INPUT_FORM, DonationInputForm.PHONE_NUMBER_INPUT_FORM -> this
                    }
                }
                // A newer input drops the check still pending for an older one.
                pendingJob?.cancel()
                // Only the name check is kept in pendingJob, so the cancel above reaches only that
                // one; the email and phone checks launched below are not held there.
                val check = when (action.form) {
                    DonationInputForm.FULLNAME_INPUT_FORM -> {
                        pendingJob = viewModelScope.launch { prefillFullnameWakafError(self, text) }
                        // Leaves handleIntent, so the launch at the end is skipped for the name.
                        return
                    }
                    // The arguments, in order: the view model, the text, the update that stores
                    // the value in the chosen form, the one that writes an error into it, then the
                    // invalid message and the empty message.
                    DonationInputForm.EMAIL_INPUT_FORM -> EmailOrPhoneInputCoroutine(
                        this, text,
                        { if (self) it.copy(selfEmail = text) else it.copy(otherEmail = text) },
                        { s, message -> if (self) s.copy(selfEmailError = message) else s.copy(otherEmailError = message) },
                        resourceProvider.getString(com.alvitec.android.donation.R.string.wakaf_campaign_input_email_error_message),
                        resourceProvider.getString(com.alvitec.android.donation.R.string.wakaf_campaign_input_email_empty_error_message),
                    )
                    DonationInputForm.PHONE_NUMBER_INPUT_FORM -> EmailOrPhoneInputCoroutine(
                        this, text,
                        { if (self) it.copy(selfPhone = text) else it.copy(otherPhone = text) },
                        { s, message -> if (self) s.copy(selfPhoneError = message) else s.copy(otherPhoneError = message) },
                        resourceProvider.getString(com.alvitec.android.donation.R.string.wakaf_campaign_input_phone_number_error_message),
                        resourceProvider.getString(com.alvitec.android.donation.R.string.wakaf_campaign_input_phone_number_empty_error_message),
                    )
                }
                viewModelScope.launch { check.invoke() }
            }
        }
    }

    /**
     * Checks the typed nominal against the minimum of the chosen method's group, then that a
     * method is chosen; a failed check sends its message and stops there. Wakaf and zakat
     * (category 27) campaigns get their own messages.
     */
    private fun preparePayment(nominalText: String, comment: String, confirmed: Boolean = !isWakaf) {
        // Stored before validating, so it is kept even when the nominal fails.
        this.comment = comment
        // The "." thousand separators are dropped, so "25.000" is 25000.
        val nominal = nominalText.filter { it.isDigit() }.toLongOrNull() ?: 0L
        val zakat = fragmentParam?.campaignCategoryId == "27"
        // Read at call time: with no method picked yet, this is the group of the default WALLET
        // type.
        val group = PaymentMethodMapper.toPaymentGroup(state.selectedPaymentMethod.type)
        viewModelScope.launch {
            // In every branch isWakaf is tested before zakat, so a wakaf campaign that is also in
            // the zakat category gets the wakaf messages.
            val effect = when (validateDonationNominal.execute(DonationValidator.Params(nominal, group))) {
                DonationResult.Empty -> if (isWakaf) ViewEffect.WakafNominalEmpty else ViewEffect.NominalEmpty
                // There is no 10k wakaf message, so a wakaf below this minimum gets the 1k wakaf
                // message.
                DonationResult.BelowMinimum10K -> when {
                    isWakaf -> ViewEffect.Minimal1kWakafWarning
                    zakat -> ViewEffect.Minimal10kZakatWarning
                    else -> ViewEffect.Minimal10kDonationWarning
                }
                DonationResult.BelowMinimum1K,
                DonationResult.BelowDynamicMinimum,
                DonationResult.BelowMinimumWithNotInThousands -> when {
                    isWakaf -> ViewEffect.Minimal1kWakafWarning
                    zakat -> ViewEffect.Minimal1kZakatWarning
                    else -> ViewEffect.Minimal1kDonationWarning
                }
                DonationResult.NotInThousands -> when {
                    isWakaf -> ViewEffect.WakafNominalMustInThousand
                    zakat -> ViewEffect.ZakatNominalMustInThousand
                    else -> ViewEffect.NominalMustInThousand
                }
                DonationResult.AboveMaxDonation -> when {
                    isWakaf -> ViewEffect.MaxWakafWarning
                    zakat -> ViewEffect.ZakatMaxWarning
                    else -> ViewEffect.MaxDonationWarning
                }
                // A valid nominal with no method chosen (empty id) warns and stores nothing.
                DonationResult.Valid -> if (state.selectedPaymentMethod.id.isEmpty()) {
                    ViewEffect.SetPaymentMethodEmpty(true)
                } else {
                    // Only this path writes the nominal into the state, which WakafPaymentClicked
                    // reads back.
                    updateState { copy(currentNominal = nominal, donationNominal = nominal) }
                    ViewEffect.HideNominalError
                }
            }
            // For a valid nominal, HideNominalError is sent before the wakaf form check, so the
            // nominal error clears even when the form then stops the payment.
            sendEffect(effect)
            // A wakaf goes on only when its form passes the submit's checks.
            if (effect == ViewEffect.HideNominalError && isWakaf && !wakafFormValid()) return@launch
            // A wakaf is confirmed first on its own sheet, with the donor that the form names; its pay button comes back as
            // WakafPaymentClicked.
            if (effect == ViewEffect.HideNominalError && !confirmed) {
                // The sheet is built from the state that the form check has just passed.
                sendEffect(wakafConfirmation())
                return@launch
            }
            // A valid nominal with a chosen method remembers the method, creates the donation and
            // starts its payment.
            if (effect == ViewEffect.HideNominalError) {
                // The method is saved first, then the creation runs with this view model.
                updateLastPaymentMethod()
                CreateDonationSuspendLambda(this@CreateDonationV2ViewModel)()
            }
        }
    }

    /**
     * The wakaf form's submit checks: the name (empty, then not letters below the e-certificate amount, then longer than
     * 25) and, from the e-certificate amount, an empty email or phone; the errors are written only when one is set. The
     * form is valid from the state's values and errors, so an error set while typing also holds it back.
     */
    private fun wakafFormValid(): Boolean {
        // As in the typing checks, self picks which of the two forms is read and written.
        val self = state.wakafTypeForm == WakafTypeForm.SELF_FORM
        val eligible = state.isEligibleECertificateWakaf
        val name = if (self) state.selfName else state.otherName
        val nameError = when {
            name.isEmpty() -> resourceProvider.getString(R.string.wakaf_campaign_input_name_empty_error_message)
            // This check applies only below the e-certificate amount: there "Ab 2" fails it, while
            // from that amount the same name passes unless it is longer than 25 characters.
            !isValidName(name) && !eligible -> resourceProvider.getString(R.string.wakaf_campaign_input_name_error_message)
            // Example: a 26-character name gives this message; an empty name is caught first and
            // never reaches it.
            name.length > 25 -> resourceProvider.getString(R.string.wakaf_campaign_input_name_too_long_error_message)
            else -> ""
        }
        val emailError = if ((if (self) state.selfEmail else state.otherEmail).isEmpty() && eligible)
            resourceProvider.getString(R.string.wakaf_campaign_input_email_empty_error_message) else ""
        val phoneError = if ((if (self) state.selfPhone else state.otherPhone).isEmpty() && eligible)
            resourceProvider.getString(R.string.wakaf_campaign_input_phone_number_empty_error_message) else ""
        // No update when every check passes, so errors already in the state are left as they are.
        if (nameError.isNotEmpty() || emailError.isNotEmpty() || phoneError.isNotEmpty()) updateState {
            if (self) copy(selfNameError = nameError, selfEmailError = emailError, selfPhoneError = phoneError)
            else copy(otherNameError = nameError, otherEmailError = emailError, otherPhoneError = phoneError)
        }
        // Below the e-certificate amount only the name and its error decide; from that amount, the
        // email and phone must also be filled and free of errors.
        return with(state) {
            if (self) selfName.isNotEmpty() && selfNameError.isEmpty() && (!eligible || selfEmail.isNotEmpty() &&
                selfEmailError.isEmpty() && selfPhone.isNotEmpty() && selfPhoneError.isEmpty())
            else otherName.isNotEmpty() && otherNameError.isEmpty() && (!eligible || otherEmail.isNotEmpty() &&
                otherEmailError.isEmpty() && otherPhone.isNotEmpty() && otherPhoneError.isEmpty())
        }
    }

    /** The donor of the wakaf form (e-mail and phone only from the e-certificate amount) and on whose behalf it is given. */
    private fun wakafConfirmation(): ViewEffect = with(state) {
        // Chooses between the two forms the same way wakafFormValid does.
        val self = wakafTypeForm == WakafTypeForm.SELF_FORM
        ViewEffect.InvokePaymentCallback(
            if (self) selfName else otherName,
            if (!isEligibleECertificateWakaf) "" else if (self) selfEmail else otherEmail,
            if (!isEligibleECertificateWakaf) "" else if (self) selfPhone else otherPhone,
            resourceProvider.getString(
                if (self) com.alvitec.android.donation.R.string.wakaf_radio_on_behalf_of_self
                else com.alvitec.android.donation.R.string.wakaf_radio_on_behalf_of_other
            ),
        )
    }

    /**
     * The whole screen state; handleIntent changes it only through copy inside updateState. The
     * self and other fields hold two separate wakaf forms, so switching the radio keeps what each
     * one holds.
     */
    data class State(
        val currentNominal: Long = 0L,
        val currentTip: Long = 0L,
        val tippingState: TippingChip = TippingChip.Reset,
        val isTippingEnable: Boolean = false,
        val isInputTippingVisible: Boolean = false,
        val isSummaryExpand: Boolean = false,
        val selectedPaymentMethod: SelectedPaymentMethod = SelectedPaymentMethod(),
        val wakafTypeForm: WakafTypeForm = WakafTypeForm.SELF_FORM,
        val isEligibleECertificateWakaf: Boolean = false,
        val showInputFullName: Boolean = false,
        val name: String = "",
        val fullname: String = "",
        val fullnameWakaf: String = "",
        val nameNonWakaf: String = "",
        val address: String = "",
        val fundraiserName: String = "",
        val idCard: String = "",
        val dob: String = "",
        val donorName: String = "",
        val donorEmail: String = "",
        val donorPhone: String = "",
        val recipientName: String = "",
        val recipientEmail: String = "",
        val recipientPhone: String = "",
        val donationNominal: Long = 0L,
        val tippingNominal: Long = 0L,
        val tippingOption: TippingOption = TippingOption.None,
        val isTippingAvailable: Boolean = false,
        val isTippingInputShown: Boolean = false,
        val isSummaryExpanded: Boolean = false,
        val showWakafContactFields: Boolean = false,
        val selfName: String = "",
        val selfEmail: String = "",
        val selfPhone: String = "",
        val selfNameError: String = "",
        val selfEmailError: String = "",
        val selfPhoneError: String = "",
        val otherName: String = "",
        val otherEmail: String = "",
        val otherPhone: String = "",
        val otherNameError: String = "",
        val otherEmailError: String = "",
        val otherPhoneError: String = "",
    ) {
        /**
         * The chosen tip: one of the four preset buttons, a typed (custom) tip, or none.
         */
        sealed class TippingOption {
            object None : TippingOption()
            object First : TippingOption()
            object Second : TippingOption()
            object Third : TippingOption()
            object Fourth : TippingOption()
            object Custom : TippingOption()

            companion object {
                /**
                 * The order makes position 0 First through 3 Fourth, as ClickTipping looks
                 * positions up here; the getter builds a new list on each read.
                 */
                val presets: List<TippingOption> get() = listOf(First, Second, Third, Fourth)
            }
        }
    }

    enum class TippingChip { Reset, Preset, Custom, Other }

    /**
     * An empty id means no method chosen, which preparePayment and the payment result both test;
     * the type alone defaults to WALLET.
     */
    data class SelectedPaymentMethod(
        val type: PaymentMethodType = PaymentMethodType.WALLET,
        val id: String = "",
        val name: String = "",
        val imageUrl: String = "",
    )

    sealed class ViewIntent {
        data class PickAmountItem(val fragmentParam: CreateDonationFragmentParam) : ViewIntent()
        data class SetWakafTypeForm(val wakafTypeForm: WakafTypeForm) : ViewIntent()
        data class ChipSelected(val chip: TippingChip) : ViewIntent()
        object TippingChipCleared : ViewIntent()
        data class NominalChanged(val text: String) : ViewIntent()
        data class CommentChanged(val text: String) : ViewIntent()
        object ShowPaymentMethodPage : ViewIntent()
        data class PreparePayment(val nominal: String, val comment: String) : ViewIntent()
        object WakafPaymentClicked : ViewIntent()
        data class Anonymous(val anonymous: Boolean) : ViewIntent()
        data class AllowContactedChanged(val allowContacted: Boolean) : ViewIntent()
        /**
         * The result of the payment method page; only RESULT_OK with data changes the method.
         */
        data class PaymentMethodResult(val resultCode: Int, val data: Intent?) : ViewIntent()
        /**
         * 0 to 3 are the preset buttons; a negative position opens the custom input.
         */
        data class ClickTipping(val position: Int) : ViewIntent()
        data class TextChanged(val text: String) : ViewIntent()
        object ToggleSummary : ViewIntent()
        data class InputFormChanged(val form: DonationInputForm, val text: String) : ViewIntent()
    }

    sealed class ViewEffect {
        object Minimal1kDonationWarning : ViewEffect()
        object Minimal10kDonationWarning : ViewEffect()
        object Minimal1kZakatWarning : ViewEffect()
        object Minimal10kZakatWarning : ViewEffect()
        object Minimal1kWakafWarning : ViewEffect()
        object NominalEmpty : ViewEffect()
        object NominalMustInThousand : ViewEffect()
        object MaxDonationWarning : ViewEffect()
        object ZakatNominalMustInThousand : ViewEffect()
        object ZakatMaxWarning : ViewEffect()
        object MaxWakafWarning : ViewEffect()
        object WakafNominalEmpty : ViewEffect()
        object WakafNominalMustInThousand : ViewEffect()
        object HideNominalError : ViewEffect()
        object PlatformFeeLabel : ViewEffect()
        object ShowTippingInput : ViewEffect()
        object ClearNominal : ViewEffect()
        object AllowContactedVisible : ViewEffect()
        data class ShowToast(val message: String) : ViewEffect()
        /**
         * The donation nominal plus the tip.
         */
        data class OpenPaymentMethod(val amount: Long) : ViewEffect()
        data class SetWalletBalance(val walletBalance: String, val visible: Boolean) : ViewEffect()
        data class SetPaymentMethodEmpty(val visible: Boolean) : ViewEffect()
        data class BalanceNotEnough(val visible: Boolean) : ViewEffect()
        /**
         * 140 minus the comment length, so it can be negative.
         */
        data class RemainingCount(val count: Int) : ViewEffect()
        data class PaymentInstruction(val model: PaymentInstructionParam) : ViewEffect()
        data class MidtransPayment(
            val snapToken: String,
            val paymentType: PaymentMethodType,
            val successUrl: String,
            val paymentId: Long,
            val category: DonationType,
        ) : ViewEffect()
        data class LinkAjaPayment(
            val capturedTransactionId: String,
            val requestKey: String,
            val redirectUrl: String,
            val donationId: Long,
            val category: DonationType,
        ) : ViewEffect()
        data class OpenUrl(val redirectUrl: String) : ViewEffect()
        data class DonationPayment(
            val transactionId: Long,
            val category: DonationType,
            val paymentType: PaymentMethodType,
        ) : ViewEffect()
        data class SetAnonymous(val anonymous: Boolean) : ViewEffect()
        data class OpenBrowserUrl(val redirectUrl: String) : ViewEffect()
        data class SetNominalAndComment(val amount: Long, val comment: String) : ViewEffect()
        data class OpenUrlWithFallback(val deeplinkUrl: String, val fallbackUrl: String) : ViewEffect()
        data class SetTippingNominal(val nominal: String) : ViewEffect()
        data class ShowTipping(val options: List<Long>, val config: TippingConfig) : ViewEffect()
        data class InvokePaymentCallback(
            val donationId: String,
            val paymentId: String,
            val paymentName: String,
            val paymentAmount: String,
        ) : ViewEffect()
    }

    companion object {
        /**
         * Used only for the remaining count; the comment itself is not cut to this length.
         */
        private const val MAX_COMMENT_LENGTH = 140

        /**
         * A name holds letters and spaces only, and at least one letter.
         */
        fun isValidName(name: String): Boolean =
            name.any { it.isLetter() } && name.all { it.isLetter() || it == ' ' }
    }
}
