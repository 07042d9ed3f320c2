/*
 * Turns the account screen's list of section items into Epoxy models, and also serves as a
 * one-argument callback that either builds those models or sends a web view event. invoke picks
 * the path by kind and casts its argument and both constructor values to the types that path
 * needs, so a wrong pairing fails with a ClassCastException. buildModels walks the sections in
 * list order and hands each one to a builder. Each builder creates one holder (three for the
 * digital wallet), sets its data and a click or switch handler bound to the activity, and adds it
 * to the controller, so list order becomes screen order.
 */
package account.sections

import account.models.AccountToggleHandlerModel
import com.alvitec.android.account.account.AccountActivity
import com.alvitec.android.account.account.DonationReminderData
import com.alvitec.android.account.account.LogoutResultLambda
import com.alvitec.android.account.account.ProfileSectionData
import com.alvitec.android.account.account.SectionData
import com.alvitec.android.account.account.TestingModeModel
import com.alvitec.android.account.account.WalletSectionItemViewModel
import com.alvitec.android.account.account.ZakatData
import com.alvitec.android.account.account.viewholders.AppVersionSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.EvsaZaSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.DefaultSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.DigitalWalletEpoxyHolder_
import com.alvitec.android.account.account.viewholders.DividerEpoxyHolder_
import com.alvitec.android.account.account.viewholders.DonationReminderSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.IslamicCornerSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.ProfileSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.ReferralSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.SmallDividerEpoxyHolder_
import com.alvitec.android.account.account.viewholders.WalletBalanceSectionEpoxyHolder_
import com.alvitec.android.account.account.viewholders.ZakatSectionEpoxyHolder_
import com.alvitec.android.insurance.webview.sendEvent
import com.alvitec.android.insurance.webview.ContentReducer
import app.bridge.DoSendDeleteAccountRequest
import app.webview.WebViewParam
import com.airbnb.epoxy.EpoxyController

/**
 * kind selects the path in invoke. data and context are typed Any and are only cast inside invoke,
 * so their real types must match the kind given here.
 */
internal class AccountSectionsBuilder(
    private val kind: Int,
    private val data: Any,
    private val context: Any
) : (Any?) -> Unit {
    /**
     * For kind 0, p1 is the controller; otherwise it is the delete-account request. The URL passed
     * on is the web view's current one, or an empty string when that URL is null.
     */
    override fun invoke(p1: Any?) {
        // Kind 0 builds the account sections, any other kind forwards a web view event
        when(kind) {
            0->buildModels(p1 as EpoxyController, data as List<AccountSectionItemViewModel>, context as AccountActivity)
            else->sendEvent(p1 as DoSendDeleteAccountRequest, data as ContentReducer, (context as WebViewParam).webViewState.current().url?:"")
        }
    }

    private fun buildModels(
        controller: EpoxyController,
        sections: List<AccountSectionItemViewModel>,
        activity: AccountActivity
    ) {
        // withIndex supplies each item's position in the list, which becomes part of the divider
        // ids and is handed to the donation reminder switch handler.
        for ((index, item) in sections.withIndex()) {
            // Branches are tried top to bottom and the first match wins. An item that matches none
            // of them adds no model.
            when (item) {
                is ProfileSectionData -> buildProfileSection(controller, activity, item)
                is ReferralSectionItemViewModel -> buildReferralSection(controller, activity)
                is WalletSectionItemViewModel -> buildWalletSection(controller, activity, item)
                is DigitalWalletItemViewModel -> buildDigitalWalletSection(controller, activity, item)
                is AppVersionItem -> buildVersionSection(controller, item)
                // This branch matches by equality rather than by type, so only an item equal to
                // EvsaZaItemViewModel takes it. The same holds for the other branches written
                // without is.
                EvsaZaItemViewModel -> buildEvsaZaSection(controller, activity)
                is DonationReminderData -> buildDonationReminderSection(controller, activity, index, item)
                IslamicCornerSectionItemViewModel -> buildIslamicCornerSection(controller, activity)
                is SectionData -> buildDefaultSection(controller, activity, item)
                is ZakatData -> buildZakatSection(controller, activity, item)
                DividerItemViewModel -> buildDividerSection(controller, index)
                SmallDividerViewModel -> buildSmallDividerSection(controller, index)
                is TestingModeModel -> buildTestingModeSection(controller, activity, item)
            }
        }
    }

    private fun buildProfileSection(
        controller: EpoxyController,
        activity: AccountActivity,
        profile: ProfileSectionData
    ) {
        // A fixed id like this gives the section kind one stable Epoxy id, which lets the
        // controller match the same model across rebuilds when it diffs them.
        ProfileSectionEpoxyHolder_()
            .id("section_profile")
            .profileSectionModel(profile)
            .onProfileClick(AccountActivityDonationAction(activity))
            .addTo(controller)
    }

    private fun buildReferralSection(
        controller: EpoxyController,
        activity: AccountActivity
    ) {
        ReferralSectionEpoxyHolder_()
            .id("section_referral")
            .onReferralClick(AccountActivityNavAction(activity))
            .addTo(controller)
    }

    private fun buildEvsaZaSection(
        controller: EpoxyController,
        activity: AccountActivity
    ) {
        EvsaZaSectionEpoxyHolder_()
            .id("section_auto_donation")
            .onEvsaZaClick(AccountActivityDigitalWalletAction(activity))
            .addTo(controller)
    }

    private fun buildDonationReminderSection(
        controller: EpoxyController,
        activity: AccountActivity,
        index: Int,
        item: DonationReminderData
    ) {
        // The switch handler captures the item and its list index when the model is built, so it
        // keeps reporting that position until the models are rebuilt.
        DonationReminderSectionEpoxyHolder_()
            .id("section_donation_reminder")
            .donationReminderModel(item)
            .onReminderChecked(DonationReminderCheckedAction(activity, item, index))
            .onReminderClick(AccountActivityProfileAction(activity))
            .addTo(controller)
    }

    private fun buildIslamicCornerSection(
        controller: EpoxyController,
        activity: AccountActivity
    ) {
        IslamicCornerSectionEpoxyHolder_()
            .id("section_islamic_corner")
            .onIslamicCornerClick(AccountActivityRewardAction(activity))
            .addTo(controller)
    }

    private fun buildDefaultSection(
        controller: EpoxyController,
        activity: AccountActivity,
        item: SectionData
    ) {
        // The id is built from the section's key, so each default section needs its own key to
        // keep ids distinct. For example, a key of help gives section_help.
        DefaultSectionEpoxyHolder_()
            .id("section_" + item.key)
            .sectionData(item)
            .onSectionClick(LogoutResultLambda(activity))
            .addTo(controller)
    }

    private fun buildZakatSection(
        controller: EpoxyController,
        activity: AccountActivity,
        item: ZakatData
    ) {
        ZakatSectionEpoxyHolder_()
            .id("section_zakat")
            .zakatData(item)
            .onZakatChecked(AccountSwitchHandler(activity))
            .onZakatClick(AccountActivityBalanceAction(activity))
            .addTo(controller)
    }

    private fun buildWalletSection(
        controller: EpoxyController,
        activity: AccountActivity,
        item: WalletSectionItemViewModel
    ) {
        WalletBalanceSectionEpoxyHolder_()
            .id("section_wallet")
            .walletSectionModel(item)
            .onWalletClick(AccountActivityEvsaZaAction(activity))
            .addTo(controller)
    }

    private fun buildDigitalWalletSection(
        controller: EpoxyController,
        activity: AccountActivity,
        item: DigitalWalletItemViewModel
    ) {
        // The digital wallet is framed by its own small divider above and divider below. Their ids
        // end in digital_wallet, so they never clash with the index-based divider ids.
        SmallDividerEpoxyHolder_()
            .id("section_small_divider_digital_wallet")
            .addTo(controller)
        DigitalWalletEpoxyHolder_()
            .id("section_digital_wallet")
            .model(item)
            .onDigitalWalletClick(AccountActivityGopayAction(activity))
            .addTo(controller)
        DividerEpoxyHolder_()
            .id("section_divider_digital_wallet")
            .addTo(controller)
    }

    private fun buildVersionSection(
        controller: EpoxyController,
        item: AppVersionItem
    ) {
        AppVersionSectionEpoxyHolder_()
            .id("section_version")
            .appVersionLabel(item.version)
            .addTo(controller)
    }

    private fun buildTestingModeSection(
        controller: EpoxyController,
        activity: AccountActivity,
        item: TestingModeModel
    ) {
        // Unlike the other sections, this model is configured through separate calls on an
        // instance, and no id is set on it here.
        val model = AccountToggleHandlerModel()
        model.initialize()
        model.testingModeModel(item)
        model.onTestingModeClick(AccountActivityTestingModeAction(activity))
        model.addTo(controller)
    }

    private fun buildDividerSection(
        controller: EpoxyController,
        id: Int
    ) {
        // The list index keeps ids unique when several dividers appear. For example, a divider at
        // index 4 gets section_divider_4.
        DividerEpoxyHolder_()
            .id("section_divider_$id")
            .addTo(controller)
    }

    private fun buildSmallDividerSection(
        controller: EpoxyController,
        id: Int
    ) {
        SmallDividerEpoxyHolder_()
            .id("section_small_divider_$id")
            .addTo(controller)
    }
}
