/*
 * Builds the list of payment methods for a payment screen and tracks which one the user picked. A
 * ViewCreated intent stores the param in state and starts a load from one of two sources. The
 * insurance use case is used when the campaign config is paused and the param's campaign is an
 * insurance campaign; otherwise the flag-based regular list is used, optionally with the wallet
 * balance. Each loader flattens its data into group headers followed by method rows, decides per
 * row whether it can be chosen and whether it is selected, and pushes the result through a state
 * updater. PaymentSelected later moves the selected flag within that list.
 */
package com.alvitec.android.payment.paymentmethod

import kotlinx.coroutines.CoroutineDispatcher

import app.wallet.GetWalletOptions

import androidx.lifecycle.viewModelScope

import app.insurance2.PaymentMethod as InsuranceCategory

import model.PaymentMethodCategory as RegularPaymentMethodCategory

import app.network.result.ApiState

import app.format.Formats

import app.auth.CampaignInfo

import app.common.resource.StringResources

import app.version.AppVersion

import di.factories.GetFlags

import insurance.usecase.membership.InsurancePaymentMethodsUseCase

import analytics4.EventSink

import mvi.MviViewModel

import com.alvitec.android.payment.R
import com.alvitec.android.payment.api.model.PaymentMethodParam
import com.alvitec.android.payment.config.PaymentConfig
import com.alvitec.commonmodel.CampaignType
import com.alvitec.commonmodel.PaymentMethodOptionSource
import com.alvitec.commonmodel.PaymentMethodType

import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * MVI view model that maps intents to state updaters; its loaders read the param from state, so
 * they depend on ViewCreated having stored it first.
 */
class PaymentMethodViewModel(
    private val getRegularPaymentMethod: GetFlags,
    private val getInsurancePaymentMethod: InsurancePaymentMethodsUseCase,
    private val getWalletBalance: GetWalletOptions,
    private val resourceProvider: StringResources,
    private val paymentConfig: PaymentConfig,
    private val campaignConfig: CampaignInfo,
    private val ioDispatcher: CoroutineDispatcher,
    private val firebaseCrashAnalytics: EventSink
) : MviViewModel<PaymentMethodViewModel.PaymentIntent, PaymentMethodViewModel.PaymentState, PaymentMethodViewModel.PaymentAction>(
    initialState = PaymentState()
) {

    /**
     * The two inputs from the screen: creation with the param and the app's version string, and a
     * tap on a method by its id.
     */
    sealed class PaymentIntent {
        data class ViewCreated(val param: PaymentMethodParam, val currentVersion: String) : PaymentIntent()
        data class PaymentSelected(val paymentId: String) : PaymentIntent()
    }

    sealed class PaymentAction

    /**
     * Entry point for every intent; ViewCreated starts an async load, while PaymentSelected
     * rewrites the current list synchronously from state.
     */
    override fun handleIntent(intent: PaymentIntent) {
        when (intent) {
            is PaymentIntent.ViewCreated -> {
                // Shows loading and keeps the param in state, where the loaders read it.
                updateState(OnViewCreatedStateUpdate(intent))
                // The load runs in viewModelScope, so it is cancelled with the view model and its
                // updater is never applied after that.
                viewModelScope.launch {
                    doFetchPaymentList(param = intent.param, currentVersion = intent.currentVersion)
                }
            }
            is PaymentIntent.PaymentSelected -> {
                val newList: List<PaymentMethodListItem> = state.paymentMethodList.map {
                    var model = it
                    // Repeats the source choice of doFetchPaymentList, reading isPaused() again at
                    // tap time, so only rows of the loaded kind are rebuilt; group headers and
                    // rows of the other kind are returned unchanged.
                    if (campaignConfig.isPaused() && state.paymentMethodParam.campaign?.type == CampaignType.INSURANCE) {
                        if (model is PaymentMethodListItem.InsurancePaymentMethodDisplay) {
                            // Each insurance row is copied with isSelected true only for the
                            // tapped id, so at most one row with that id stays selected.
                            model = PaymentMethodListItem.InsurancePaymentMethodDisplay(
                                isSelected = model.id == intent.paymentId,
                                paymentMethodType = model.paymentMethodType,
                                id = model.id,
                                name = model.name,
                                logo = model.logo,
                                minAmount = model.minAmount,
                                isDisable = model.isDisable
                            )
                        }
                    } else {
                        if (model is PaymentMethodListItem.RegularPaymentMethodDisplay) {
                            // Same for regular rows; balance, maintenance and pay-ability are
                            // carried over, so the eligibility rules are not evaluated again on
                            // selection.
                            model = PaymentMethodListItem.RegularPaymentMethodDisplay(
                                isSelected = model.id == intent.paymentId,
                                id = model.id,
                                name = model.name,
                                logo = model.logo,
                                paymentMethodType = model.paymentMethodType,
                                isUnderMaintenance = model.isUnderMaintenance,
                                isAbletoPayWith = model.isAbletoPayWith,
                                balance = model.balance
                            )
                        }
                    }
                    model
                }

                // The mapped list is wrapped in a new ArrayList before it goes into state.
                updateState(SetPaymentMethodsState(ArrayList(newList)))
            }
        }
    }

    private suspend fun doFetchPaymentList(param: PaymentMethodParam, currentVersion: String) {
        // Chooses the insurance source only when both conditions hold; any other campaign type, or
        // a null campaign, goes to the regular list.
        if (campaignConfig.isPaused() && param.campaign?.type == CampaignType.INSURANCE) {
            loadInsurancePaymentMethods()
        } else {
            loadRegularPaymentMethods(currentVersion)
        }
    }

    private suspend fun loadInsurancePaymentMethods() {
        val paymentParam = state.paymentMethodParam
        // On data, builds one group per insurance category; on error or empty data it shows the
        // error screen.
        when (val result = getInsurancePaymentMethod.executeInContext(null)) {
            is ApiState.SuccessState.DataState -> {
                // Auto-debit categories are dropped, and the remaining categories are sorted by
                // their category value before their groups are built.
                val paymentMethodList = result.data.filter {
                    it.category != InsuranceCategory.AUTO_DEBET
                }.sortedBy { it.category }
                val tempList = arrayListOf<PaymentMethodListItem>()
                paymentMethodList.forEach { category ->
                    val categoryTitle = when (category.category) {
                        InsuranceCategory.EWALLET -> resourceProvider.getString(R.string.title_donation_instant_payment)
                        InsuranceCategory.BANK_TRANSFER -> resourceProvider.getString(R.string.title_bank_transfer)
                        // Any category other than these three throws NoWhenBranchMatchedException,
                        // which ends the coroutine instead of showing the error screen.
                        InsuranceCategory.VA -> resourceProvider.getString(R.string.title_virtual_account)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    tempList.add(PaymentMethodListItem.GroupDisplay(categoryTitle))

                    tempList.addAll(category.channels.map {
                        PaymentMethodListItem.InsurancePaymentMethodDisplay(
                            paymentMethodType = if (it.channelCategory == InsuranceCategory.EWALLET) {
                                PaymentMethodType.WALLET
                            } else PaymentMethodType.VIRTUALACCOUNT,
                            id = it.id,
                            name = it.name,
                            logo = it.imgUrl,
                            minAmount = it.minAmount,
                            isSelected = paymentParam.selectedPaymentMethodId == it.id,
                            isDisable = paymentParam.amount < it.minAmount
                        )
                    })
                }

                updateState(SetItemsStateUpdater(tempList))
            }
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> {
                // As with the regular list, insurance failure or empty data shows the error screen.
                updateState(ErrorStateUpdater)
            }
        }
    }

    private suspend fun loadRegularPaymentMethods(currentVersion: String) {
        val paymentParam = state.paymentMethodParam
        // -1 marks an unknown balance; it stays -1 unless the wallet call returns data, and it
        // turns off the wallet balance rule and the balance text.
        var balance = -1L
        // The wallet call is made only when the param asks for the balance; otherwise the deferred
        // is null.
        val balanceDeferred = if (paymentParam.shouldLoadBalance) withContext(ioDispatcher) {
            async {
                val walletBalanceResult = getWalletBalance.execute(null)
                walletBalanceResult
            }
        } else null
        val paymentListRequest = withContext(ioDispatcher) {
            async {
                val result = getRegularPaymentMethod.executeCatching(
                    GetFlags.Params(
                        flags = when (paymentParam.source) {
                            PaymentMethodOptionSource.DONATION -> "android"
                            PaymentMethodOptionSource.TOP_UP -> "android-topup"
                        }
                    )
                )
                result
            }
        }
        // With no wallet request this is null, and a wallet error or empty result also leaves the
        // balance at -1 instead of failing the screen.
        val walletResult = balanceDeferred?.await()
        if (walletResult is ApiState.SuccessState.DataState) {
            balance = walletResult.data.balance
        }

        when (val result = paymentListRequest.await()) {
            is ApiState.SuccessState.DataState -> {
                val version = AppVersion.parse(currentVersion)
                // If the current version does not parse, no method passes and an empty list is
                // shown instead of the error screen.
                val paymentList = (if (version == null) emptyList() else result.data
                    .filter { payment ->
                        try {
                            // A method is kept only if it has a version flag with that prefix
                            // whose rest parses; with no such flag remoteVersion is null and the
                            // method is dropped.
                            val remoteVersion = payment.flag
                                .firstOrNull { it.startsWith("android-version-") }
                                ?.let { AppVersion.parse(it.substringAfter("android-version-")) }

                            // Example: current 3.5.2 keeps a method flagged 3.5.0 (same major and
                            // minor, patch 2 >= 0) and drops one flagged 3.6.0.
                            remoteVersion?.let {

                                // Keep methods whose minimum app version is at or below the current one
                                (version.major > it.major) ||
                                    (version.major == it.major && version.minor > it.minor) ||
                                    (version.major == it.major && version.minor == it.minor && version.patch >= it.patch)

                            } ?: false
                        } catch (e: Exception) {
                            // A flag that throws while parsing is reported to the event sink and
                            // only that method is dropped, so the rest of the list still loads.
                            firebaseCrashAnalytics.logException(e)
                            false
                        }
                    })
                    .groupBy { it.category }

                val filteredPaymentList = when (paymentParam.source) {
                    PaymentMethodOptionSource.DONATION -> paymentList
                    PaymentMethodOptionSource.TOP_UP -> {
                        // For top-ups, the whole bank-transfer group is hidden when the remote
                        // config text contains that phrase; donations are never filtered here.
                        if (paymentConfig.cleverTapRemoteConfigProvider.contains("Bank transfer top up methods")) paymentList.filterKeys { it != RegularPaymentMethodCategory.BANK_TRANSFER } else paymentList
                    }
                }

                val tempList = arrayListOf<PaymentMethodListItem>()
                filteredPaymentList.forEach { (category, paymentList) ->
                    val categoryTitle = when (category) {
                        RegularPaymentMethodCategory.CREDIT_CARD -> resourceProvider.getString(R.string.title_credit_card)
                        RegularPaymentMethodCategory.BANK_TRANSFER -> resourceProvider.getString(R.string.title_bank_transfer)
                        RegularPaymentMethodCategory.VA -> resourceProvider.getString(R.string.title_virtual_account)
                        // Wallet groups get a different title for donations and for top-ups.
                        RegularPaymentMethodCategory.WALLET -> when(paymentParam.source) {
                            PaymentMethodOptionSource.DONATION -> resourceProvider.getString(R.string.title_donation_instant_payment)
                            PaymentMethodOptionSource.TOP_UP -> resourceProvider.getString(R.string.title_top_up_instant_payment)
                        }
                        RegularPaymentMethodCategory.OTHER -> resourceProvider.getString(R.string.title_payment_type_else)
                    }

                    tempList.add(PaymentMethodListItem.GroupDisplay(categoryTitle))

                    tempList.addAll(paymentList.map {
                        // Methods treated as instant payments, which stay usable for small
                        // donations.
                        val otherPaymentMethod = listOf(PaymentMethodType.WALLET, PaymentMethodType.GOPAY, PaymentMethodType.DANA, PaymentMethodType.LINKAJA, PaymentMethodType.SHOPEEPAYAPP, PaymentMethodType.QRIS_GOPAY)
                        // A disabled method is shown as under maintenance and is never payable;
                        // the rules below apply only to enabled methods.
                        var isAbleToPayWith = !it.isDisabled

                        if (isAbleToPayWith) {
                            val isValidSaldo = balance >= 0
                            val isWallet = it.paymentMethodType == PaymentMethodType.WALLET
                            // The wallet rule applies only when the balance is known; for example,
                            // a balance of 3000 and an amount of 5000 make the wallet unpayable.
                            val isInsufficientWallet = balance < paymentParam.amount
                            // Donations from 1000 to 9999 can use only the instant methods listed
                            // above; for example, 5000 disables a virtual account but keeps GOPAY.
                            val isValidAmountForOtherMethod = paymentParam.amount in 1000L..9999L
                            when (paymentParam.source) {
                                // A donation below 1000 disables every method, whatever its type
                                // or the balance.
                                PaymentMethodOptionSource.DONATION -> isAbleToPayWith =
                                    !((isValidSaldo && isWallet && isInsufficientWallet) || (isValidAmountForOtherMethod && !otherPaymentMethod.contains(it.paymentMethodType)) || paymentParam.amount < 1000L)
                                // Top-ups ignore balance and type; any amount below 10000 disables
                                // every method.
                                PaymentMethodOptionSource.TOP_UP -> isAbleToPayWith =  !(paymentParam.amount < 10000L)
                            }
                        }

                        PaymentMethodListItem.RegularPaymentMethodDisplay(
                            id = it.id,
                            name = it.name,
                            logo = it.logo,
                            paymentMethodType = it.paymentMethodType,
                            isUnderMaintenance = it.isDisabled,
                            isAbletoPayWith = isAbleToPayWith,
                            isSelected = paymentParam.selectedPaymentMethodId == it.id,
                            balance = if (balance >= 0) Formats.formatCurrency(balance) else ""
                        )
                    })
                }

                updateState(SetPaymentMethodsWithStatus(tempList))
            }
            is ApiState.ErrorState, is ApiState.SuccessState.EmptyState -> {
                // As with insurance, a failed or empty regular list shows the error screen; the
                // wallet result alone never triggers it.
                updateState(ErrorStateUpdater)
            }
        }
    }

    /**
     * Screen state: the flattened rows, the main display mode and the param that both loaders and
     * PaymentSelected read.
     */
    data class PaymentState(
        val paymentMethodList: List<PaymentMethodListItem> = listOf(),
        val mainDisplayState: PaymentMethodState = PaymentMethodState.PaymentMethodsState.INSTANCE,
        val paymentMethodParam: PaymentMethodParam = PaymentMethodParam()
    )

}
