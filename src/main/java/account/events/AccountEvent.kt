/*
 * Defines the closed set of account-screen events: cases without a payload are data objects, and
 * the rest are data classes whose fields carry the values. Because the interface is sealed, a when
 * over AccountEvent can be exhaustive without an else branch, so every such when must handle each
 * new case.
 */
package account.events

import com.alvitec.android.account.account.DonationReminderData
import com.alvitec.android.account.account.SectionData
import app.content.models.Reminder

sealed interface AccountEvent {
    data object ViewCreated : AccountEvent
    data object ViewDestroyed : AccountEvent
    data class ViewResumed(val activityName: String) : AccountEvent
    data object ViewPaused : AccountEvent
    data class UpdateNotificationSetting(val showNotificationSetting: Boolean) :
        AccountEvent
    data class ScrollDepth(val percentage: Float) : AccountEvent
    data object EditProfileTapped : AccountEvent
    data object OnEvsaZaClick : AccountEvent
    /**
     * The switch target travels as a flag here, while the cancel and confirm events below carry no
     * payload of their own.
     */
    data class OnDebugNetworkSwitched(val isSwitchedToProduction: Boolean) :
        AccountEvent
    data object OnCanceledToSwitchEnv : AccountEvent
    data object OnConfirmedToSwitchEnv : AccountEvent
    /**
     * Amounts are whole Long values and period is free-form text.
     */
    data class OnZakatSettingsUpdated(
        val zakat: Boolean, val period: String, val income: Long,
        val otherIncome: Long, val debt: Long, val zakatAmount: Long,
        val nisab: Boolean, val zakatHomepage: Boolean
    ) : AccountEvent
    data class OnSectionClick(val selectedItemType: SectionData.SectionItemType) :
        AccountEvent
    data object OnCancelUpdateDonationReminder : AccountEvent
    data object UpdateReminderSetting : AccountEvent
    data object OnDonationReminderClick : AccountEvent
    data object OnZakatClick : AccountEvent
    data object OnWalletClick : AccountEvent
    data object OnDigitalWalletClick : AccountEvent
    data object OnReferralClick : AccountEvent
    data object OnIslamicCornerClick : AccountEvent
    data class OnZakatSwitched(val isChecked: Boolean) : AccountEvent
    /**
     * itemPosition pairs the toggled item's position with its reminder data and new checked state.
     */
    data class OnDonationReminderSwitched(
        val donationReminderData: DonationReminderData,
        val isChecked: Boolean,
        val itemPosition: Int
    ) : AccountEvent
    data class OnDonationReminderUpdated(val updatedReminder: Reminder) : AccountEvent

    data object OnGoPayUnlinkResultReceived : AccountEvent

    data object OnLogoutConfirmed : AccountEvent
}
