/*
 * Turns user intents from the withdraw screen into state changes, tracking events and background
 * work for the wallet balance, the bank list, bank-account checks and the refund request.
 * handleIntent is the single entry point. Each WithdrawIntent branch either applies a reducer
 * through updateState or launches a coroutine in viewModelScope that runs a helper. WithdrawState
 * holds the amount form, the chosen transfer destination, the loaded banks and the dialog flags.
 * One-shot events go out through effect, and the check and send flows read state as it stands when
 * their intent arrives.
 */
package withdraw

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import analytics.events.WithdrawalTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.resource.StringResources
import app.common.resource.ValueStore
import app.providers.OtpState
import app.refund.Bank
import app.wallet.BankAccountInquiry
import app.wallet.GetRefunds
import app.wallet.GetWalletOptions
import app.wallet.StorageProvider
import app.bank.input.BankInputState
import app.wallet.withdraw.TransferSectionItemViewModel
import app.wallet.withdraw.WithdrawFormState
import com.alvitec.android.wallet.R
import mvi.MviViewModel
import mvi.OnceValueHolder
import wallet.withdraw.BankItemViewModel
import wallet.withdraw.toBankItem

/**
 * The internal dependencies are visible to other code in this module. remoteConfigProvider and
 * trackWithdraw are private and are used only by handleIntent.
 */
class WithdrawViewModel(
    internal val getWalletBalance: GetWalletOptions,
    internal val getBankList: GetRefunds,
    internal val doVerifyBankAccount: BankAccountInquiry,
    internal val sendRefund: StorageProvider,
    internal val ioDispatcher: CoroutineDispatcher,
    private val remoteConfigProvider: ValueStore,
    internal val resourceProvider: StringResources,
    private val trackWithdraw: WithdrawalTracker,
    internal val authConfig: OtpState
) : MviViewModel<WithdrawViewModel.WithdrawIntent, WithdrawViewModel.WithdrawState, WithdrawViewModel.Navigation>(WithdrawState()) {

    companion object {}

    /**
     * The navigation type argument of MviViewModel, with one destination. No branch in this class
     * emits it directly.
     */
    sealed class Navigation {
        data object GoToVerifyRefundPage : Navigation()
    }

    /**
     * One-shot UI events sent through postEffect. This class posts only Reset; the snackbar
     * variants carry a message and, for the action variant, a button label.
     */
    sealed class Effect {
        object Reset : Effect()
        data class ShowSnackbar(val message: String) : Effect()
        data class ShowSnackbarWithAction(
            val message: String,
            val label: String
        ) : Effect()
    }

    val effect = MutableLiveData<OnceValueHolder<Effect>>()

    /**
     * Set only by the SendRefund branch, so a repeated send cancels the running refund coroutine
     * before a new one starts. Bank-account checks do not go through it.
     */
    private var verifyJob: Job? = null

    sealed class WithdrawIntent {
        data object ViewCreated : WithdrawIntent()
        data object ReloadBalance : WithdrawIntent()
        data class InputAmount(val amount: String) : WithdrawIntent()
        data class SelectBank(val bankItemViewModel: BankItemViewModel) : WithdrawIntent()
        data class ChangeAccountNumber(val accountNumber: String) : WithdrawIntent()
        data object DoVerifyBankAccount : WithdrawIntent()
        data object SendRefund : WithdrawIntent()
        data object ShowBankListDialog : WithdrawIntent()
        data object DismissBankDialog : WithdrawIntent()
        data object FetchBankList : WithdrawIntent()
        data class FilterBankList(val keyword: String) : WithdrawIntent()
        data object DismissErrorDialog : WithdrawIntent()
    }

    override fun handleIntent(intent: WithdrawIntent) {
        when (intent) {
            // The rule text from the value store key "refund_rule_info" and the loading flag are
            // applied before the balance coroutine starts.
            WithdrawIntent.ViewCreated -> {
                val withdrawRule =
                    remoteConfigProvider.lookup("refund_rule_info")
                updateState(SetMessage(withdrawRule))
                updateState(LoadingBalanceState)
                viewModelScope.launch { fetchWalletBalance(this@WithdrawViewModel) }
            }

            // Unlike ViewCreated, this clears the flags first and leaves the rule message alone.
            WithdrawIntent.ReloadBalance -> {
                updateState(ResetFlags)
                updateState(LoadingBalanceState)
                viewModelScope.launch { fetchWalletBalance(this@WithdrawViewModel) }
            }

            is WithdrawIntent.ChangeAccountNumber -> updateState(SetAmount(intent))
            // The click is tracked before validation, so incomplete submissions are recorded too.
            // Example: account "123" with an empty bank code gives isBankDestinationOrCodeEmpty
            // true and isAccNumberEmpty false, so only UpdateSelectionState is applied and no
            // request is sent.
            WithdrawIntent.DoVerifyBankAccount -> {
                val transfer = state.transferItemViewModel
                val accNumber = transfer.accountNumber
                val bankCode = transfer.bankCode
                trackWithdraw.handleEvent(
                    event = WithdrawalTracker.WithdrawalEvent.CheckButtonClick(
                        bankDestination = transfer.bankDestination,
                        accountNumber = accNumber
                    )
                )
                // Built before validation but used only on the valid path.
                val params =
                    BankAccountInquiry.Params(bankCode = bankCode, bankAccountNumber = accNumber)
                val isAccNumberEmpty = accNumber.isEmpty()
                val isBankDestinationOrCodeEmpty =
                    transfer.bankDestination.isEmpty() || bankCode.isEmpty()
                // Processing is shown only once validation passes. When either field is missing,
                // UpdateSelectionState is applied instead. Both flags can be set at once when
                // every field is empty.
                if (isAccNumberEmpty || isBankDestinationOrCodeEmpty) {
                    updateState(
                        UpdateSelectionState(
                            transfer,
                            isBankDestinationOrCodeEmpty,
                            isAccNumberEmpty
                        )
                    )
                } else {
                    updateState(ShowProcessingState)
                    // The coroutine gets the transfer captured when the intent arrived, so later
                    // edits to state do not change the request already in flight.
                    viewModelScope.launch { verifyBankAccountCoroutine(transfer, params) }
                }
            }

            is WithdrawIntent.FilterBankList -> {
                // An empty keyword passes the full Bank list to BankItemsUpdate. Otherwise banks
                // whose name contains the keyword, ignoring case, are mapped to items and copied
                // into an ArrayList. For example, "cen" matches "Central".
                val keyword = intent.keyword
                val bankList = state.bankList
                if (keyword.isEmpty()) {
                    updateState(BankItemsUpdate(bankList))
                } else {
                    bankList.filter { it.name.contains(keyword, ignoreCase = true) }.map {
                        it.toBankItem()
                    }.also { updateState(AccountsUpdate(ArrayList(it))) }
                }
            }

            WithdrawIntent.DismissBankDialog -> updateState(ResetState)
            WithdrawIntent.DismissErrorDialog -> updateState(ResetFields)
            WithdrawIntent.FetchBankList -> {
                // The loading flag is raised before the fetch launches, whether or not banks are
                // already loaded.
                updateState { copy(showLoadingDialog = true) }
                viewModelScope.launch { fetchBankList(this@WithdrawViewModel) }
            }

            is WithdrawIntent.SelectBank -> updateState(AccountNameUpdate(intent))
            is WithdrawIntent.InputAmount -> {
                // An empty field counts as 0. Text that does not parse as a Long, such as "12a" or
                // a number beyond Long range, makes toLongOrNull return null, so no update happens
                // and the previous amount stays. "-5" parses and is passed on as -5.
                val amount = intent.amount
                if (amount.isEmpty()) {
                    updateState(BalanceAmountUpdate(0))
                } else {
                    amount.toLongOrNull()?.let {
                        updateState(BalanceAmountUpdate(it))
                    }
                }
            }

            WithdrawIntent.ShowBankListDialog -> {
                // The list is fetched only while bankList is empty. When banks are already held,
                // ShowErrorFlag is applied instead.
                if (state.bankList.isEmpty()) {
                    updateState { copy(showLoadingDialog = true) }
                    viewModelScope.launch { fetchBankList(this@WithdrawViewModel) }
                } else {
                    updateState(ShowErrorFlag)
                }
            }

            WithdrawIntent.SendRefund -> {
                val nominal = state.inputNominal.amount
                val transfer = state.transferItemViewModel
                trackWithdraw.handleEvent(
                    event =
                        WithdrawalTracker.WithdrawalEvent.SendRefundButtonClick(
                            bankDestination = transfer.bankDestination, accountNumber = transfer.accountNumber,
                            amount = nominal
                        )
                )
                // Minimum withdrawal is 100,000 and may not exceed the wallet balance
                val hasErrorReason: String = when {
                    // The minimum is checked first. 50_000 with a balance of 0 gives the minimum
                    // message, 150_000 against a balance of 120_000 gives the insufficient
                    // message, and exactly 100_000 within the balance passes with an empty reason.
                    nominal < 100_000L ->
                        resourceProvider.getString(R.string.withdraw_nominal_less_than_100k)

                    nominal > state.inputNominal.walletBalance ->
                        resourceProvider.getString(R.string.withdraw_balance_insufficient)

                    else -> ""
                }
                // On failure, Reset is posted first, then the reason is written into the form's
                // errorMessage, and no request is launched.
                if (hasErrorReason.isNotEmpty()) {
                    postEffect(Effect.Reset)
                    updateState {
                        copy(
                            inputNominal = inputNominal.copy(
                                errorMessage = hasErrorReason
                            )
                        )
                    }
                } else {
                    // The also block runs whether verifyJob was null or not, so the launch always
                    // happens, and the new Job replaces the stored one.
                    verifyJob?.cancel().also {
                        verifyJob = viewModelScope.launch {
                            requestSendRefundCoroutine()
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the LiveData value synchronously, which LiveData allows only on the main thread. Each
     * effect is wrapped in its own OnceValueHolder.
     */
    fun postEffect(effect: Effect) {
        this.effect.value = OnceValueHolder(effect)
    }

    /**
     * The default transfer has empty strings, a zero amount and Idle bank input. bankList is the
     * list that FilterBankList filters and ShowBankListDialog checks for emptiness.
     */
    data class WithdrawState(
        val inputNominal: WithdrawFormState = WithdrawFormState(),
        val transferItemViewModel: TransferSectionItemViewModel =
            TransferSectionItemViewModel("", "", "", "", 0L, BankInputState.Idle),
        val showErrorDialog: Boolean = false,
        val withdrawRule: String = "",
        val showBankListDialog: Boolean = false,
        val bankList: List<Bank> = emptyList(),
        val bankItemList: List<BankItemViewModel> = emptyList(),
        val showLoadingDialog: Boolean = false
    )
}
