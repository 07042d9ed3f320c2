/*
 * Builds the account screen's Epoxy models or forwards a position lookup, depending on which
 * constructor created the instance. The fragment constructor sets kind 0, and invoke then takes an
 * EpoxyController, walks the sections and adds holders for each recognized item, wiring click and
 * toggle callbacks that capture the fragment. The Function2 constructor sets kind 1, and invoke
 * then takes a number, reads the section at that index and hands both to the function. The list
 * and listener are fixed at construction and are not modified here.
 */
package account.sections

import app.account.epoxy.TestingModeEpoxyModel
import com.airbnb.epoxy.EpoxyController
import com.alvitec.android.account.account.AccountFragment
import com.alvitec.android.account.account.AccountFragmentLambda
import com.alvitec.android.account.account.DonationReminderData
import com.alvitec.android.account.account.ProfileItem2 as ProfileSectionModel
import com.alvitec.android.account.account.SectionData
import com.alvitec.android.account.account.TestingModeModel
import com.alvitec.android.account.account.WalletSectionItemViewModel
import com.alvitec.android.account.account.AccountState as ZakatSectionData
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

/**
 * Either builds the epoxy models of the account sections into a controller,
 * or passes a position and the section at it on to a callback.
 */
class SectionModelBuilder private constructor(
    private val kind: Int,
    private val sections: List<*>,
    private val listener: Any,
) : (Any?) -> Any? {

    /**
     * Selects kind 0, so invoke expects an EpoxyController and builds the section models with this
     * fragment as the target of every callback.
     */
    constructor(sections: List<*>, fragment: AccountFragment) : this(0, sections, fragment)

    /**
     * Selects kind 1, so invoke expects a position and forwards it, with the section there, to
     * this function.
     */
    constructor(sections: List<*>, function2: Function2<*, *, *>) : this(1, sections, function2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(modelCollector: Any?): Any? {
        // Any kind other than 0 takes the forwarding branch, and only the two constructors set
        // kind, so in practice that branch means kind 1.
        when (kind) {
            0 -> {
                val controller = modelCollector as EpoxyController
                // Models are added in list order, so the screen follows the order of sections. An
                // element that matches no branch adds nothing. An element that is not an
                // AccountSectionItemViewModel throws ClassCastException.
                sections.forEachIndexed { i, element ->
                    val item = element as AccountSectionItemViewModel
                    // The listener is cast inside the loop, so an empty section list adds no
                    // models and never checks the listener's type.
                    val fragment = listener as AccountFragment
                    // Branches are tried in order and the first match wins, so each element
                    // produces models from one branch at most.
                    if (item is AccountAppVersionItemViewModel) {
                        val holder = AppVersionSectionEpoxyHolder_()
                        // Sections expected once per screen use fixed ids, and Epoxy expects ids
                        // to be unique within one build, so a second element of such a type would
                        // collide.
                        holder.id("section_version")
                        holder.appVersionLabel(item.version)
                        controller.add(holder)
                    } else if (item is SectionData) {
                        val holder2 = DefaultSectionEpoxyHolder_()
                        // The id is built from the section's type, so separate default sections
                        // keep distinct ids only while their types differ.
                        holder2.id("section_" + item.type)
                        holder2.sectionData(item)
                        holder2.onSectionClick(AccountFragmentLambda(fragment))
                        controller.add(holder2)
                    } else if (item == DividerItemViewModel.INSTANCE) {
                        val holder3 = DividerEpoxyHolder_()
                        // Dividers can repeat, so the list position keeps their ids apart: a
                        // divider at position 3 gets section_divider_3.
                        holder3.id("section_divider_$i")
                        controller.add(holder3)
                    } else if (item is DonationReminderData) {
                        val holder4 = DonationReminderSectionEpoxyHolder_()
                        holder4.id("section_donation_reminder")
                        holder4.donationReminderModel(item)
                        // Unlike the click action, the toggle action also captures this item and
                        // its index i.
                        holder4.onReminderChecked(DonationReminderToggleAction(fragment, item, i))
                        holder4.onReminderClick(AccountViewModelHeaderAction(fragment))
                        controller.add(holder4)
                    } else if (item is ProfileSectionModel) {
                        val holder5 = ProfileSectionEpoxyHolder_()
                        holder5.id("section_profile")
                        holder5.profileSectionModel(item)
                        holder5.onProfileClick(AccountViewModelLogoutAction(fragment))
                        controller.add(holder5)
                    } else if (item == SmallDividerViewModel.INSTANCE) {
                        val holder6 = SmallDividerEpoxyHolder_()
                        holder6.id("section_small_divider_$i")
                        controller.add(holder6)
                    } else if (item is TestingModeModel) {
                        // Unlike the other branches, this builds a model class directly instead of
                        // a generated holder, so its id and fields are set through its own
                        // members.
                        val model = TestingModeEpoxyModel()
                        // Both properties are set before the model is added, so Epoxy's change
                        // check has nothing to report.
                        model.withTestingModeId()
                        model.testingModeData = item
                        val action = WalletToggleAction(fragment)
                        model.onNetworkSwitchChecked = action
                        controller.add(model)
                    } else if (item is WalletSectionItemViewModel) {
                        val holder7 = WalletBalanceSectionEpoxyHolder_()
                        holder7.id("section_wallet")
                        holder7.walletSectionModel(item)
                        holder7.onWalletClick(AccountViewModelAccountAction(fragment))
                        controller.add(holder7)
                    } else if (item is ReferralSectionItemViewModel) {
                        val holder8 = ReferralSectionEpoxyHolder_()
                        holder8.id("section_referral")
                        holder8.onReferralClick(AccountViewModelSettingsAction(fragment))
                        controller.add(holder8)
                    } else if (item is ZakatSectionData) {
                        val holder9 = ZakatSectionEpoxyHolder_()
                        holder9.id("section_zakat")
                        holder9.zakatData(item)
                        holder9.onZakatChecked(AccountSwitchAction(fragment))
                        holder9.onZakatClick(AccountViewModelWalletAction(fragment))
                        controller.add(holder9)
                    } else if (item == EvsaZaSectionViewModel.INSTANCE) {
                        val holder10 = EvsaZaSectionEpoxyHolder_()
                        holder10.id("section_auto_donation")
                        holder10.onEvsaZaClick(AccountViewModelDonationAction(fragment))
                        controller.add(holder10)
                    } else if (item is DigitalWalletItemViewModel) {
                        // A digital wallet item adds three models, a small divider, the wallet and
                        // a divider, and their fixed ids can never match the position-based
                        // divider ids, because those always end in a number.
                        val smallDivider = SmallDividerEpoxyHolder_()
                        smallDivider.id("section_small_divider_digital_wallet")
                        controller.add(smallDivider)
                        val digitalWallet = DigitalWalletEpoxyHolder_()
                        digitalWallet.id("section_digital_wallet")
                        digitalWallet.model(item)
                        digitalWallet.onDigitalWalletClick(AccountViewModelRewardAction(fragment))
                        controller.add(digitalWallet)
                        val divider = DividerEpoxyHolder_()
                        divider.id("section_divider_digital_wallet")
                        controller.add(divider)
                    } else if (item == IslamicCornerSectionItemViewModel.INSTANCE) {
                        val islamicCorner = IslamicCornerSectionEpoxyHolder_()
                        islamicCorner.id("section_islamic_corner")
                        islamicCorner.onIslamicCornerClick(AccountViewModelBalanceAction(fragment))
                        controller.add(islamicCorner)
                    }
                }
                // The building branch returns Unit, so its result carries no data.
                return Unit
            }
            else -> {
                // The argument must be a Number, and any numeric type is truncated to Int, so 2L
                // and 2.7 both read index 2.
                val index = (modelCollector as Number).toInt()
                // An index outside the list throws IndexOutOfBoundsException before the function
                // runs; with index 2 the function receives 2 and sections[2].
                return (listener as (Int, Any?) -> Any?).invoke(index, sections[index])
            }
        }
    }
}
