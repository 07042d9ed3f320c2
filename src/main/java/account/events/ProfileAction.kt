package account.events

import app.common.ZakatSetting
import app.content.models.Reminder
import com.alvitec.android.account.api.model.ProfileParcel

/**
 * One-off effects of the account screen (AccountViewModel), handled by AccountFragment and
 * AccountActivity.
 */
sealed class ProfileAction {
    /** Opens the donation reminder screen; a null reminder opens it empty. */
    data class OpenDonationReminder(val currentReminder: Reminder?) : ProfileAction()

    /** Opens the zakat settings; a null setting opens them with their defaults. */
    data class OpenZakatSettingsV2(val zakatSetting: ZakatSetting?) : ProfileAction()
    data class ShowToast(val message: String) : ProfileAction()
    data object NoAction : ProfileAction()
    data object ShowOnBoardingPage : ProfileAction()
    data class ShowProfileDetail(val profile: ProfileParcel) : ProfileAction()
    data object GoToSetting : ProfileAction()
    data object GoToHelp : ProfileAction()
    data object OpenPlayStore : ProfileAction()
    data object ShowLogoutConfirmation : ProfileAction()
    data object GoToWalletHistory : ProfileAction()

    /** Asks to confirm a switch of the network environment; confirming switches to production when [isSwitchedToProduction]. */
    data class ShowConfirmationDialog(
        val titleLabel: String,
        val confirmBtnLabel: String,
        val cancelBtnLabel: String,
        val isSwitchedToProduction: Boolean,
    ) : ProfileAction()

    data class GoToCustomTab(val url: String) : ProfileAction()
    /**
     * Opens the user's EvsaZa list. The account screen sends it without a link (its first-commit
     * click step calls the no-argument form); the default is the list's app link with
     * utm_source=profile, which EvsaZaDeepLinkModule.intentForMyEvsaZaAll reads as entry from the
     * account. The tree keeps no route template: the host is a stand-in (README, Settings).
     */
    data class GoToEvsaZa(val appLink: String = "ktbs://myevsaza?utm_source=profile") : ProfileAction()
    data object GoToReferral : ProfileAction()
    data object RequestNotificationPermission : ProfileAction()
    data object OpenDigitalWalletPage : ProfileAction()
    data class ShowSnackBar(val message: String) : ProfileAction()
    data object GoToIslamicCornerLandingPage : ProfileAction()
    data object UpdateWidget : ProfileAction()
}
