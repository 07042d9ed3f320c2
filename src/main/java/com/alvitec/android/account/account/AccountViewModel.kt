package com.alvitec.android.account.account

import androidx.lifecycle.viewModelScope
import app.account2.AccountAnalyticsHandler
import app.account2.AccountAnalyticsHandler.AccountEvent as AnalyticsEvent
import app.auth.interactor.LogoutUseCase
import app.common.ZakatSetting
import app.common.resource.StringResources
import app.content.models.UserDetail
import app.datetime.DateFormatter
import app.referral.interactor.GetReferralSectionState
import app.user.usecase.GetAndSaveUserDetail
import app.wallet.GetWalletOptions
import account.events.AccountEvent
import account.events.ProfileAction
import account.sections.AccountSectionItemViewModel
import com.alvitec.android.account.account.AccountState.DisplayDetailStatus
import com.alvitec.android.account.account.DonationReminderData.ReminderState.Disabled
import com.alvitec.android.account.account.DonationReminderData.ReminderState.Enabled
import com.alvitec.android.account.api.model.ProfileParcel
import com.alvitec.android.commonandroid.R
import di.factories.ClearSession
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import mvi.MviViewModel
import personalization.domain.SaveZakat
import user.usecase.GetUserData
import user.usecase.UpdateUserProfile
import app.wallet.WalletApiConfig
import zakat.GetAccountZakatSetting

class AccountViewModel(
    private val getAndSaveUserDetail: GetAndSaveUserDetail,
    private val getWalletBalance: GetWalletOptions,
    private val getDonationReminder: UpdateUserProfile,
    private val getAccountZakatSetting: GetAccountZakatSetting,
    private val saveZakat: SaveZakat,
    private val deleteReminderUseCase: GetUserData,
    private val logout: LogoutUseCase,
    private val trackAccount: AccountAnalyticsHandler,
    private val ioDispatcher: CoroutineDispatcher,
    private val accountResources: AccountResources,
    private val getGoPayAccount: ClearSession,
    private val walletConfig: WalletApiConfig,
    private val getReferralSectionState: GetReferralSectionState,
    private val dateFormatter: DateFormatter,
    private val resourceProvider: StringResources,
) : MviViewModel<AccountEvent, AccountViewModel.State, ProfileAction>(
    initialState = State()
) {

    /**
     * Null until the user detail is loaded.
     */
    private var userDetail: UserDetail? = null

    /**
     * Holds distinct scroll buckets in the order they were first reached. ViewCreated resets only
     * the state field, so buckets reached earlier are still skipped as duplicates.
     */
    private val scrollDepths = ArrayList<Int>()
    private val mutex = Mutex()

    override fun handleIntent(intent: AccountEvent) {
        when (intent) {
            is AccountEvent.ViewResumed -> {
                trackAccount.handleEvent(AnalyticsEvent.EnterAccount(intent.activityName))
                // Each load runs in its own coroutine, so the sections load independently rather
                // than one after another.
                viewModelScope.launch { loadUserProfileCoroutine() }
                viewModelScope.launch { loadFundraiserList() }
                viewModelScope.launch { loadDonationReminderCoroutine() }
                // The request is only sent when an AccountState item is already among the
                // displayed items from an earlier load.
                if (state.displayItems.any { it is AccountState }) {
                    viewModelScope.launch { doSendDeleteAccountRequest() }
                }
                // The digital wallet status is only loaded when the wallet config is enabled.
                if (walletConfig.isEnabled()) {
                    viewModelScope.launch { digitalWalletStatusLoader() }
                }
                viewModelScope.launch { referralStatusLoader() }
            }
            is AccountEvent.OnDonationReminderUpdated -> {
                val oldItem =
                    state.displayItems.filterIsInstance<DonationReminderData>().firstOrNull()
                // If no donation reminder item is displayed, the updated reminder is dropped.
                if (oldItem != null) {
                    val newData = oldItem.copy(state = Enabled(intent.updatedReminder))
                    modifyDisplayItems {
                        it.replaceItem(oldItem, newData)
                    }
                }
            }
            is AccountEvent.OnZakatSettingsUpdated -> {
                val accountState =
                    state.displayItems.filterIsInstance<AccountState>().firstOrNull()
                // Nothing changes when no AccountState item is displayed.
                accountState?.let { oldState ->
                    val newZakatData: ZakatSetting? = state.zakatSettingV2?.let {
                        ZakatSetting(
                            nisab = intent.nisab,
                            zakat = it.zakat,
                            zakatAmount = intent.zakatAmount,
                            fixedZakatAmount = it.fixedZakatAmount,
                            imagePng = it.imagePng,
                            imageSvg = it.imageSvg,
                            date = it.date,
                            period = intent.period,
                            time = it.time,
                            month = it.month,
                            totalDebt = intent.debt,
                            totalIncome = intent.income,
                            otherIncome = intent.otherIncome
                        )
                    }
                    // The top-level zakat setting is updated first, so OnZakatClick already opens
                    // with the new values before the display item is replaced.
                    updateState { copy(zakatSettingV2 = newZakatData) }
                    val newState = oldState.copy(
                        isDetailChecked = true,
                        displayDetailResultStatus = DisplayDetailStatus.DISPLAY_CHECKED,
                        zakatSettingV2 = newZakatData
                    )
                    modifyDisplayItems {
                        it.replaceItem(oldState, newState)
                    }
                }
            }
            is AccountEvent.OnDonationReminderSwitched -> {
                val isChecked = intent.isChecked
                val oldItem = intent.donationReminderData
                if (isChecked) {
                    trackAccount.handleEvent(AnalyticsEvent.DonationReminderSwitchOn)
                    // The current reminder is passed only when the state is Enabled; a Disabled
                    // reminder opens the screen with null.
                    sendEffect(ProfileAction.OpenDonationReminder((oldItem.state as? Enabled)?.reminder))
                } else {
                    trackAccount.handleEvent(AnalyticsEvent.DonationReminderSwitchOff)
                    // Turning the switch off deletes the reminder directly, without a confirmation
                    // effect.
                    viewModelScope.launch { deleteReminderCoroutine(oldItem) }
                }
            }
            is AccountEvent.OnZakatSwitched -> {
                val isChecked = intent.isChecked
                trackAccount.handleEvent(AnalyticsEvent.DoZakatClick)
                // The zakat switch only acts once an AccountState item is displayed; the click is
                // tracked either way.
                state.displayItems.filterIsInstance<AccountState>()
                    .firstOrNull()
                    ?.let {
                        viewModelScope.launch {
                            zakatSwitchCoroutine(it, isChecked)
                        }
                    }
            }
            is AccountEvent.OnSectionClick -> {
                val selectedItemType = intent.selectedItemType
                when (selectedItemType) {
                    SettingItemType.NOTIFICATION -> {
                        sendEffect(ProfileAction.RequestNotificationPermission)
                    }
                    SettingItemType.SETTING -> {
                        trackAccount.handleEvent(AnalyticsEvent.SettingClick)
                        sendEffect(ProfileAction.GoToSetting)
                    }
                    SettingItemType.HELP -> {
                        trackAccount.handleEvent(AnalyticsEvent.HelpClick)
                        sendEffect(ProfileAction.GoToHelp)
                    }
                    SettingItemType.ABOUT_US -> {
                        trackAccount.handleEvent(AnalyticsEvent.AboutCompanyClick)
                        sendEffect(ProfileAction.GoToCustomTab("https://www.charity.example/about-us"))
                    }
                    SettingItemType.TNC -> {
                        trackAccount.handleEvent(AnalyticsEvent.TncClick)
                        sendEffect(
                            ProfileAction.GoToCustomTab(
                                "https://support.charity.example/hc/en-us/articles/360005344814-Syarat-Ketentuan"
                            )
                        )
                    }
                    SettingItemType.ACCOUNT_INFO -> {
                        trackAccount.handleEvent(AnalyticsEvent.AccountabilityInfoClick)
                        sendEffect(ProfileAction.GoToCustomTab("https://blog.charity.example/transparansi"))
                    }
                    SettingItemType.GIVE_RATING -> {
                        trackAccount.handleEvent(AnalyticsEvent.GiveRatingClick)
                        sendEffect(ProfileAction.OpenPlayStore)
                    }
                    // Logout is not tracked here; tracking happens on OnLogoutConfirmed.
                    SettingItemType.LOGOUT -> sendEffect(ProfileAction.ShowLogoutConfirmation)
                    else -> {}
                }
            }
            is AccountEvent.OnZakatClick -> {
                val zakatV2Data = state.zakatSettingV2
                sendEffect(ProfileAction.OpenZakatSettingsV2(zakatV2Data))
            }
            is AccountEvent.OnDebugNetworkSwitched -> {
                // The confirmation dialog names the target environment, and enableTestingMode
                // carries the same production flag.
                val networkMode = if (intent.isSwitchedToProduction) {
                    accountResources.getProductionLabel()
                } else {
                    accountResources.getStagingLabel()
                }
                val message =
                    accountResources.formatTestingModePromptLabel(networkMode)
                sendEffect(
                    ProfileAction.ShowConfirmationDialog(
                        message = message,
                        positiveText = accountResources.getPositivePromptActionLabel(),
                        negativeText = accountResources.getNegativePromptActionLabel(),
                        enableTestingMode = intent.isSwitchedToProduction
                    )
                )
            }
            is AccountEvent.UpdateNotificationSetting -> viewModelScope.launch {
                updateNotificationSetting(intent.showNotificationSetting)
            }
            is AccountEvent.ScrollDepth -> {
                // A percentage that falls in none of these ranges, such as 25.5 or 120, maps to
                // null and leaves the recorded depths unchanged.
                val indexOfDepth =
                    when (intent.percentage) {
                        in 0.0..25.0 -> {
                            25
                        }
                        in 26.0..50.0 -> {
                            50
                        }
                        in 51.0..75.0 -> {
                            75
                        }
                        in 76.0..100.0 -> {
                            100
                        }
                        else -> null
                    }
                if (indexOfDepth != null && !scrollDepths.contains(indexOfDepth)) {
                    scrollDepths.add(indexOfDepth)
                }
                // Each bucket is stored once, and the state takes the last newly added bucket. For
                // example, after 25 and then 50, a repeated 25 adds nothing, so the state stays at
                // 50.
                if (scrollDepths.isNotEmpty()) {
                    updateState { copy(scrollDepthMaxPercentage = scrollDepths.last()) }
                }
            }
            AccountEvent.ViewCreated -> {
                // Resets the reported maximum so that a recreated view reports scroll depth again
                // only after a new scroll event.
                updateState { copy(scrollDepthMaxPercentage = 0) }
            }
            AccountEvent.ViewPaused -> {
                val scrollDepth = state.scrollDepthMaxPercentage
                // Zero means no scroll bucket was recorded since ViewCreated, so no scroll-depth
                // event is sent.
                if (scrollDepth != 0) {
                    val scrollDepthValue = resourceProvider.format(
                        R.string.scroll_depth_percentage,
                        scrollDepth.toString()
                    )
                    val activityName = dateFormatter.getDefaultPattern()
                    trackAccount.handleEvent(
                        AnalyticsEvent.ScrollDepth(
                            scrollDepth = scrollDepthValue,
                            activity = activityName
                        )
                    )
                }
            }
            AccountEvent.ViewDestroyed -> {
            }
            AccountEvent.EditProfileTapped -> {
                trackAccount.handleEvent(AnalyticsEvent.EditProfileClick)
                // Nothing opens until the user detail has loaded; while it is null the tap is only
                // tracked.
                userDetail?.let { userDetail ->
                    val profileParcel = ProfileParcel(
                        name = userDetail.fullName,
                        userId = "",
                        shortBio = userDetail.biography,
                        imageUrl = userDetail.image,
                        birthday = userDetail.birthday
                    )
                    sendEffect(ProfileAction.ShowProfileDetail(profileParcel))
                }
            }
            AccountEvent.OnDonationReminderClick -> {
                trackAccount.handleEvent(AnalyticsEvent.DonationReminderClick)
                // Opens the reminder screen with the existing reminder only when it is Enabled,
                // and with null otherwise.
                state.displayItems
                    .filterIsInstance<DonationReminderData>()
                    .firstOrNull()?.let { item ->
                        sendEffect(ProfileAction.OpenDonationReminder((item.state as? Enabled)?.reminder))
                    }
            }
            AccountEvent.OnCancelUpdateDonationReminder -> {
                state.displayItems.filterIsInstance<DonationReminderData>().firstOrNull()?.let { item ->
                    val value =
                        when (val enabled = item.state) {
                            is Enabled -> {
                                // An Enabled reminder is kept as it is. A Disabled one is rebuilt
                                // with isEnabled flipped, so the stored item differs from the one
                                // being replaced.
                                enabled
                            }
                            is Disabled -> {
                                Disabled(enabled.isEnabled.not())
                            }
                        }
                    modifyDisplayItems {
                        it.replaceItem(item, item.copy(state = value))
                    }
                }
            }
            AccountEvent.OnReferralClick -> {
                trackAccount.handleEvent(AnalyticsEvent.ReferralClick)
                viewModelScope.launch {
                    referralClickCoroutine()
                }
            }
            AccountEvent.OnWalletClick -> {
                trackAccount.handleEvent(AnalyticsEvent.WalletClick)
                sendEffect(ProfileAction.GoToWalletHistory)
            }
            AccountEvent.OnLogoutConfirmed -> {
                trackAccount.handleEvent(AnalyticsEvent.LogoutConfirmed)
                viewModelScope.launch { logoutConfirmedHandler() }
            }
            AccountEvent.OnConfirmedToSwitchEnv -> {
                // Switching environment reuses the logout flow and sends the same LogoutConfirmed
                // event as a normal logout.
                trackAccount.handleEvent(AnalyticsEvent.LogoutConfirmed)
                viewModelScope.launch { logoutConfirmedHandler() }
            }
            AccountEvent.OnCanceledToSwitchEnv -> {
                state.displayItems.filterIsInstance<TestingModeModel>().firstOrNull()?.let { item ->
                    val selectedEnv = item.selectedEnv
                    val value = when (selectedEnv) {
                        is TestingModeModel.SelectedEnv.Production -> {
                            // Only resetState is flipped; the selected environment itself stays
                            // the same.
                            TestingModeModel.SelectedEnv.Production(!selectedEnv.resetState)
                        }
                        is TestingModeModel.SelectedEnv.Staging -> {
                            TestingModeModel.SelectedEnv.Staging(!selectedEnv.resetState)
                        }
                    }
                    modifyDisplayItems {
                        it.replaceItem(item, item.update(value))
                    }
                }
            }
            AccountEvent.OnEvsaZaClick -> {
                trackAccount.handleEvent(AnalyticsEvent.EvsaZaClick)
                viewModelScope.launch { evsaZaClickCoroutine() }
            }
            AccountEvent.OnDigitalWalletClick -> {
                sendEffect(ProfileAction.OpenDigitalWalletPage)
            }
            AccountEvent.OnGoPayUnlinkResultReceived -> {
                sendEffect(
                    ProfileAction.ShowSnackBar(
                        accountResources.getUnlinkMessage()
                    )
                )
            }
            AccountEvent.OnIslamicCornerClick -> {
                trackAccount.handleEvent(AnalyticsEvent.IslamicCornerClick)
                sendEffect(ProfileAction.GoToIslamicCornerLandingPage)
            }
        }
    }

    /**
     * The update runs in a launched coroutine after this call returns. Items the caller read from
     * state beforehand may already have been replaced by another queued update when it runs.
     */
    private fun modifyDisplayItems(update: (MutableList<AccountSectionItemViewModel>) -> Unit) {
        viewModelScope.launch {
            // Serializes read-modify-write of the display items across coroutines
            mutex.withLock {
                // Works on a copy, so the published list is swapped whole inside setState and
                // never mutated in place.
                val displayItems = state.displayItems.toMutableList()
                update.invoke(displayItems)
                updateState { copy(displayItems = displayItems.toList()) }
            }
        }
    }

    data class State(
        val displayItems: List<AccountSectionItemViewModel> = mutableListOf(),
        val zakatSettingV2: ZakatSetting? = null,
        val scrollDepthMaxPercentage: Int = 0,
    )

}
