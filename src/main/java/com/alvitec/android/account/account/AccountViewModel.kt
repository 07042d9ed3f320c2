/*
 * Drives the account screen as an MVI view model: handleIntent turns each AccountEvent into
 * analytics calls, one-shot ProfileAction effects, state updates, or coroutines launched in
 * viewModelScope. The screen's rows live in State.displayItems. Handlers find a row by type with
 * filterIsInstance().firstOrNull(), build a changed copy, and swap it in through
 * modifyDisplayItems, which applies each edit under a mutex to a copy of the current list and then
 * publishes it. ViewCreated rebuilds the rows and resets scroll tracking, while ViewResumed starts
 * the loaders. ScrollDepth events collect buckets in scrollDepths, and ViewPaused reports the
 * deepest one.
 */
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
import account.sections.loadDigitalWalletStatus
import account.sections.loadReferralUserStatus
import account.sections.onLogoutConfirmed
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

/**
 * The constructor parameters are public vals, and the State starts with no rows, no zakat setting
 * and a scroll depth of 0. Several dependencies are used under names that differ from their types;
 * they are used here as the names stand.
 */
class AccountViewModel(
    val getAndSaveUserDetail: GetAndSaveUserDetail,
    val getWalletBalance: GetWalletOptions,
    val getDonationReminder: UpdateUserProfile,
    val getAccountZakatSetting: GetAccountZakatSetting,
    val saveZakat: SaveZakat,
    val deleteReminderUseCase: GetUserData,
    val logout: LogoutUseCase,
    val trackAccount: AccountAnalyticsHandler,
    val ioDispatcher: CoroutineDispatcher,
    val accountResources: AccountResources,
    val getGoPayAccount: ClearSession,
    val walletConfig: WalletApiConfig,
    val getReferralSectionState: GetReferralSectionState,
    val dateFormatter: DateFormatter,
    val resourceProvider: StringResources,
) : MviViewModel<AccountEvent, AccountViewModel.State, ProfileAction>(
    initialState = State()
) {

    /**
     * No handler in this class assigns it. While it is null, EditProfileTapped only records the
     * click and opens nothing.
     */
    var userDetail: UserDetail? = null

    /** The settings that the sections are built from; null when the factory hands in none. */
    val config: AccountConfig? get() = accountResources.config

    /**
     * Holds distinct scroll buckets in the order they were first reached. ViewCreated clears them
     * together with the state field.
     */
    private val scrollDepths = ArrayList<Int>()
    /**
     * Guards only modifyDisplayItems, so each copy-edit-publish of displayItems starts from the
     * list left by the previous edit. It is separate from notificationMutex.
     */
    private val mutex = Mutex()

    /** Serializes showing and hiding the notification row (onUpdateNotificationSetting). */
    val notificationMutex = Mutex()

    /**
     * Work outside viewModelScope.launch runs at once, before this call returns; launched work
     * runs later, so reading state right after an event may not yet show that event's loads or row
     * edits.
     */
    override fun handleIntent(intent: AccountEvent) {
        when (intent) {
            is AccountEvent.ViewResumed -> {
                // Screen entry is logged on every resume. Each loader then runs in its own
                // coroutine, so a slow load does not hold back the others.
                trackAccount.invoke(AnalyticsEvent.EnterAccount(intent.activityName))
                viewModelScope.launch { loadUserProfile(this@AccountViewModel) }
                viewModelScope.launch { loadWalletBalance() }
                viewModelScope.launch { loadDonationReminder(this@AccountViewModel) }
                // The zakat setting loads only if an AccountState row is present at this moment; a
                // resume that finds none skips it until the next resume.
                if (state.displayItems.any { it is AccountState }) {
                    viewModelScope.launch { loadZakatSetting() }
                }
                // Digital wallet status is fetched only when walletConfig reports the feature
                // enabled; the referral status below always loads.
                if (walletConfig.isEnabled()) {
                    viewModelScope.launch { loadDigitalWalletStatus() }
                }
                viewModelScope.launch { loadReferralUserStatus() }
            }
            is AccountEvent.OnDonationReminderUpdated -> {
                // Only the first DonationReminderData row is considered; with none present the
                // event is dropped.
                val oldItem =
                    state.displayItems.filterIsInstance<DonationReminderData>().firstOrNull()
                if (oldItem != null) {
                    // The row always becomes Enabled with the updated reminder, whatever reminder
                    // state it held before.
                    val newData = oldItem.copy(reminderState = Enabled(intent.updatedReminder))
                    modifyDisplayItems {
                        it.replaceItem(oldItem, newData)
                    }
                }
            }
            is AccountEvent.OnZakatSettingsUpdated -> {
                // With no AccountState row nothing changes, not even State.zakatSettingV2.
                val accountState =
                    state.displayItems.filterIsInstance<AccountState>().firstOrNull()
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
                            debt = intent.debt,
                            income = intent.income,
                            otherIncome = intent.otherIncome
                        )
                    }
                    updateState { copy(zakatSettingV2 = newZakatData) }
                    // The row is marked checked with DISPLAY_CHECKED whatever status it had, and
                    // it gets the same setting object as the state, so OnZakatClick and the row
                    // agree.
                    val newState = oldState.copy(
                        isDetailChecked = true,
                        displayDetailResultStatus = DisplayDetailStatus.DISPLAY_CHECKED,
                        zakatSettingV2 = newZakatData
                    )
                    // replaceItem finds oldState by equals when the queued edit runs; if the row
                    // changed in between, nothing matches and this update is skipped.
                    modifyDisplayItems {
                        it.replaceItem(oldState, newState)
                    }
                }
            }
            is AccountEvent.OnDonationReminderSwitched -> {
                // Switching on leaves the row as it is and opens the reminder screen with the
                // current reminder, or with null when the row is Disabled. Switching off launches
                // deleteReminder with the row as it stood.
                val isChecked = intent.isChecked
                val oldItem = intent.donationReminderData
                if (isChecked) {
                    trackAccount.invoke(AnalyticsEvent.DonationReminderSwitchOn)
                    sendEffect(ProfileAction.OpenDonationReminder((oldItem.reminderState as? Enabled)?.reminder))
                } else {
                    trackAccount.invoke(AnalyticsEvent.DonationReminderSwitchOff)
                    viewModelScope.launch { deleteReminder(this@AccountViewModel, oldItem) }
                }
            }
            is AccountEvent.OnZakatSwitched -> {
                // The click is logged even when no AccountState row exists; in that case no
                // coroutine starts.
                val isChecked = intent.isChecked
                trackAccount.invoke(AnalyticsEvent.DoZakatClick)
                state.displayItems.filterIsInstance<AccountState>()
                    .firstOrNull()
                    ?.let {
                        viewModelScope.launch {
                            ZakatSwitchCoroutine(it, isChecked, this@AccountViewModel)
                        }
                    }
            }
            is AccountEvent.OnSectionClick -> {
                // Each known row type maps to a ProfileAction. NOTIFICATION and LOGOUT send their
                // effect without an analytics event, and any type not listed is ignored.
                val selectedItemType = intent.selectedItemType
                when (selectedItemType) {
                    SectionData.SectionItemType.NOTIFICATION -> {
                        sendEffect(ProfileAction.RequestNotificationPermission)
                    }
                    SectionData.SectionItemType.SETTINGS -> {
                        trackAccount.invoke(AnalyticsEvent.SettingClick)
                        sendEffect(ProfileAction.GoToSetting)
                    }
                    SectionData.SectionItemType.HELP -> {
                        trackAccount.invoke(AnalyticsEvent.HelpClick)
                        sendEffect(ProfileAction.GoToHelp)
                    }
                    SectionData.SectionItemType.ABOUT_US -> {
                        trackAccount.invoke(AnalyticsEvent.AboutCompanyClick)
                        sendEffect(ProfileAction.GoToCustomTab("https://www.charity.example/about-us"))
                    }
                    SectionData.SectionItemType.TERMS_AGREEMENT -> {
                        trackAccount.invoke(AnalyticsEvent.TncClick)
                        sendEffect(
                            ProfileAction.GoToCustomTab(
                                "https://support.charity.example/hc/en-us/articles/360005344814-Syarat-Ketentuan"
                            )
                        )
                    }
                    SectionData.SectionItemType.ACCOUNTABILITY -> {
                        trackAccount.invoke(AnalyticsEvent.AccountabilityInfoClick)
                        sendEffect(ProfileAction.GoToCustomTab("https://blog.charity.example/transparansi"))
                    }
                    SectionData.SectionItemType.RATING -> {
                        trackAccount.invoke(AnalyticsEvent.GiveRatingClick)
                        sendEffect(ProfileAction.OpenPlayStore)
                    }
                    // This only asks for confirmation; the logout itself runs on
                    // OnLogoutConfirmed.
                    SectionData.SectionItemType.LOGOUT -> sendEffect(ProfileAction.ShowLogoutConfirmation)
                    else -> {}
                }
            }
            is AccountEvent.OnZakatClick -> {
                // The stored setting is passed as it is, which is null until something fills
                // State.zakatSettingV2.
                val zakatV2Data = state.zakatSettingV2
                sendEffect(ProfileAction.OpenZakatSettingsV2(zakatV2Data))
            }
            is AccountEvent.OnDebugNetworkSwitched -> {
                // Only a confirmation dialog is shown here. The switch goes ahead on
                // OnConfirmedToSwitchEnv, and OnCanceledToSwitchEnv updates the testing-mode row
                // instead.
                val networkMode = if (intent.isSwitchedToProduction) {
                    accountResources.getProductionLabel()
                } else {
                    accountResources.getStagingLabel()
                }
                val message =
                    accountResources.formatTestingModePromptLabel(networkMode)
                sendEffect(
                    ProfileAction.ShowConfirmationDialog(
                        titleLabel = message,
                        confirmBtnLabel = accountResources.getPositivePromptActionLabel(),
                        cancelBtnLabel = accountResources.getNegativePromptActionLabel(),
                        isSwitchedToProduction = intent.isSwitchedToProduction
                    )
                )
            }
            is AccountEvent.UpdateNotificationSetting -> viewModelScope.launch {
                onUpdateNotificationSetting(intent.showNotificationSetting)
            }
            is AccountEvent.ScrollDepth -> {
                // Maps the percentage to the upper bound of its quarter. For example, 40.0 gives
                // 50 and 100.0 gives 100, while values below 0 or above 100 give null and add
                // nothing.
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
                // Because of the contains check, the list holds at most the four bucket values.
                if (indexOfDepth != null && !scrollDepths.contains(indexOfDepth)) {
                    scrollDepths.add(indexOfDepth)
                }
                // Each bucket is stored once, and the state takes the deepest recorded bucket. For
                // example, after 50 and then 25, the state stays at 50.
                if (scrollDepths.isNotEmpty()) {
                    updateState { copy(scrollDepthMaxPercentage = scrollDepths.maxOf { it }) }
                }
            }
            AccountEvent.ViewCreated -> {
                // The list and the state field are reset together. If only the state were zeroed,
                // the next ScrollDepth event would bring back the old maximum from the list.
                scrollDepths.clear()
                updateState { copy(scrollDepthMaxPercentage = 0) }
                // The rows are built anew, each loading; the loaders of ViewResumed fill them.
                updateState(BuildAccountSections(this@AccountViewModel))
            }
            AccountEvent.ViewPaused -> {
                // Zero means no bucket has been recorded since ViewCreated, and then nothing is
                // reported. Pausing does not reset the value, so each later pause reports it again
                // until the next ViewCreated.
                val scrollDepth = state.scrollDepthMaxPercentage
                if (scrollDepth != 0) {
                    // For example, a maximum of 75 is passed as the string "75" into the
                    // scroll_depth_percentage resource format.
                    val scrollDepthValue = resourceProvider.format(
                        R.string.scroll_depth_percentage,
                        scrollDepth.toString()
                    )
                    // The string returned by dateFormatter.getDefaultPattern() is what goes into
                    // the event's timestamp field.
                    val activityName = dateFormatter.getDefaultPattern()
                    trackAccount.invoke(
                        AnalyticsEvent.ScrollDepth(
                            percentage = scrollDepthValue,
                            timestamp = activityName
                        )
                    )
                }
            }
            AccountEvent.ViewDestroyed -> {
            }
            // Reloads only the donation reminder, unlike ViewResumed, which starts every loader.
            AccountEvent.UpdateReminderSetting -> viewModelScope.launch { loadDonationReminder(this@AccountViewModel) }
            AccountEvent.EditProfileTapped -> {
                trackAccount.invoke(AnalyticsEvent.EditProfileClick)
                // The parcel takes name, bio, avatar and birthday from the cached detail; birthday
                // is converted with toLong().
                userDetail?.let { userDetail ->
                    val profileParcel = ProfileParcel(
                        name = userDetail.fullName,
                        address = "",
                        bio = userDetail.biography,
                        avatarUrl = userDetail.image,
                        birthday = userDetail.birthday.toLong()
                    )
                    sendEffect(ProfileAction.ShowProfileDetail(profileParcel))
                }
            }
            AccountEvent.OnDonationReminderClick -> {
                trackAccount.invoke(AnalyticsEvent.DonationReminderClick)
                // Opens the same screen as switching the reminder on, with the reminder taken from
                // the first reminder row; without such a row no effect is sent.
                state.displayItems
                    .filterIsInstance<DonationReminderData>()
                    .firstOrNull()?.let { item ->
                        sendEffect(ProfileAction.OpenDonationReminder((item.reminderState as? Enabled)?.reminder))
                    }
            }
            AccountEvent.OnCancelUpdateDonationReminder -> {
                // An Enabled row is written back unchanged, while a Disabled row has its isEnabled
                // flag flipped, for example Disabled(true) becomes Disabled(false).
                state.displayItems.filterIsInstance<DonationReminderData>().firstOrNull()?.let { item ->
                    val value =
                        when (val enabled = item.reminderState) {
                            is Enabled -> {
                                enabled
                            }
                            is Disabled -> {
                                Disabled(enabled.isEnabled.not())
                            }
                        }
                    modifyDisplayItems {
                        it.replaceItem(item, item.copy(reminderState = value))
                    }
                }
            }
            AccountEvent.OnReferralClick -> {
                trackAccount.invoke(AnalyticsEvent.ReferralClick)
                sendEffect(ProfileAction.GoToReferral)
            }
            AccountEvent.OnWalletClick -> {
                trackAccount.invoke(AnalyticsEvent.WalletClick)
                sendEffect(ProfileAction.GoToWalletHistory)
            }
            AccountEvent.OnLogoutConfirmed -> {
                trackAccount.invoke(AnalyticsEvent.LogoutConfirmed)
                viewModelScope.launch { onLogoutConfirmed() }
            }
            // Both this event and OnLogoutConfirmed log LogoutConfirmed and launch the same
            // onLogoutConfirmed coroutine.
            AccountEvent.OnConfirmedToSwitchEnv -> {
                trackAccount.invoke(AnalyticsEvent.LogoutConfirmed)
                viewModelScope.launch { onLogoutConfirmed() }
            }
            AccountEvent.OnCanceledToSwitchEnv -> {
                // Keeps whichever environment is selected and inverts its resetState, for example
                // Staging(false) becomes Staging(true). item.update builds the replacement row.
                state.displayItems.filterIsInstance<TestingModeModel>().firstOrNull()?.let { item ->
                    val selectedEnv = item.selectedEnv
                    val value = when (selectedEnv) {
                        is TestingModeModel.SelectedEnv.Production -> {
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
                trackAccount.invoke(AnalyticsEvent.EvsaZaClick)
                // The click is logged first, and the effect is then sent from a launched coroutine
                // rather than directly.
                viewModelScope.launch { evsaZaClickCoroutine() }
            }
            AccountEvent.OnDigitalWalletClick -> {
                sendEffect(ProfileAction.OpenDigitalWalletPage)
            }
            // Only shows the unlink message; no row or state changes here.
            AccountEvent.OnGoPayUnlinkResultReceived -> {
                sendEffect(
                    ProfileAction.ShowSnackBar(
                        accountResources.getUnlinkMessage()
                    )
                )
            }
            AccountEvent.OnIslamicCornerClick -> {
                trackAccount.invoke(AnalyticsEvent.IslamicCornerClick)
                sendEffect(ProfileAction.GoToIslamicCornerLandingPage)
            }
        }
    }

    /** The body of EvsaZaClickCoroutine: opens the user's EvsaZa list through its app link. */
    private fun evsaZaClickCoroutine() {
        sendEffect(ProfileAction.GoToEvsaZa())
    }

    /**
     * Callers return before their edit is applied, since the work is launched. Edits then run one
     * at a time, and each sees the list produced by the previous one.
     */
    fun modifyDisplayItems(update: (MutableList<AccountSectionItemViewModel>) -> Unit) {
        viewModelScope.launch {
            // Serializes read-modify-write of the display items across coroutines
            mutex.withLock {
                // update works on a mutable copy, so the list held in state is never changed in
                // place; the result is published as a read-only list.
                val displayItems = state.displayItems.toMutableList()
                update.invoke(displayItems)
                updateState { copy(displayItems = displayItems.toList()) }
            }
        }
    }

    /**
     * Held as one immutable snapshot that handlers replace with copy() through updateState.
     * displayItems starts empty, and scrollDepthMaxPercentage holds 0 or one of the bucket values
     * 25, 50, 75 or 100.
     */
    data class State(
        val displayItems: List<AccountSectionItemViewModel> = mutableListOf(),
        val zakatSettingV2: ZakatSetting? = null,
        val scrollDepthMaxPercentage: Int = 0,
        val zakatError: String? = null,
    )

}

/** Puts [newItem] where [oldItem] stands; a list that doesn't hold [oldItem] stays as it is. */
private fun <T> MutableList<T>.replaceItem(oldItem: T, newItem: T) {
    // indexOf compares with equals, so the first element equal to oldItem is replaced; with
    // data-class rows, a copy that has since changed matches nothing.
    val index = indexOf(oldItem)
    if (index != -1) this[index] = newItem
}
