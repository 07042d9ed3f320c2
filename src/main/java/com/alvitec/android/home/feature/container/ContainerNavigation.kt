/*
 * Defines a closed set of navigation and dialog commands, each variant carrying only the values
 * its target screen or dialog needs. Commands with no payload are data objects, so every use
 * refers to one shared instance, while commands with arguments are data classes compared by their
 * field values. Because the hierarchy is sealed, a when expression over it can be exhaustive and
 * stops compiling once a variant is added without a branch for it.
 */
package com.alvitec.android.home.feature.container

import app.common.ZakatSetting
import app.doa.DoaItemViewModel
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.payment.api.model.SummaryParcel
import source.IslamicLandingSource
import app.home.HomeSeeAllSource
import zakat.ZakatType
import app.common.ZakatPeriod

/**
 * Kotlin requires every direct subclass to sit in this package and module, which is what lets the
 * compiler know the full list of variants.
 */
sealed class ContainerNavigation {
    data class GoToSummaryPage(val summaryParcel: SummaryParcel) : ContainerNavigation()
    data class GoToCampaign(val campaignParam: CampaignDetailIntentParam) : ContainerNavigation()
    data class GoToCampaignList(
        val loadMoreTitle: String,
        val loadMoreUrl: String,
        val analyticsValue: String
    ) : ContainerNavigation()

    /**
     * As data objects, this and the other argument-free variants print their plain name from
     * toString and are equal only to themselves.
     */
    data object ShowTopUpPage : ContainerNavigation()
    data object FetchClevertapNativeDisplay : ContainerNavigation()
    data class GetZakatReminder(val zakatSetting: ZakatSetting) : ContainerNavigation()
    /**
     * The primary constructor is private, so outside code can only use the secondary one, which
     * always sets zakatType to PROFESSION; for example ShowAlleLorBottomSheet(250_000L, true)
     * yields moreThanNisab = true, zakatAmount = 250000 and zakatType = PROFESSION.
     */
    data class ShowAlleLorBottomSheet private constructor(
        val moreThanNisab: Boolean,
        val zakatAmount: Long,
        val zakatType: ZakatType
    ) : ContainerNavigation() {
        /**
         * The parameter order is the reverse of the primary constructor's, but because the two
         * parameters have different types (Long and Boolean), a call with swapped arguments does
         * not compile.
         */
        constructor(zakatAmount: Long, moreThanNisab: Boolean) :
            this(moreThanNisab, zakatAmount, ZakatType.PROFESSION)
    }
    data object DismissZakatReasonDialog : ContainerNavigation()
    data object DismissReportDoaDialog : ContainerNavigation()
    data object ShowWalletInfoDialog : ContainerNavigation()
    data class ShowSortDialog(val queries: String) : ContainerNavigation()
    data class ShowFilterDialog(val queries: String) : ContainerNavigation()
    /**
     * When no source is passed, from defaults to HOMEPAGE_SEE_ALL, so two GoToMimezoList() values
     * compare equal.
     */
    data class GoToMimezoList(
        val from: HomeSeeAllSource = HomeSeeAllSource.HOMEPAGE_SEE_ALL
    ) : ContainerNavigation()
    data class GoToMimezoDetail(val doaId: Int) : ContainerNavigation()
    data object ShowReportDoaSuccessDialog : ContainerNavigation()
    data object GoToMyDonation : ContainerNavigation()
    data object GoToDonation : ContainerNavigation()
    data object GoToInbox : ContainerNavigation()
    data object GoToWalletHistory : ContainerNavigation()
    data object ShowHomeBottomSheet : ContainerNavigation()
    data object ShowSalingJagaBottomNavbarMenuCoachMark : ContainerNavigation()
    data object ShowSalingJagaRewardPaBottomNavbarMenuCoachMark : ContainerNavigation()
    data object ShowFeedBottomNavbarMenuCoachMark : ContainerNavigation()
    data object ShowDonationBottomNavbarMenuCoachMark : ContainerNavigation()
    data class GoToSearch(
        val hintSearchPlaceholder: String
    ) : ContainerNavigation()
    data class ShowReportDoaOptionDialog(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData
    ) : ContainerNavigation()
    data class ShowDeleteDoaOptionDialog(
        val doaSectionId: String,
        val doa: DoaItemViewModel.DoaData
    ) : ContainerNavigation()
    data class ShowToast(val message: String) : ContainerNavigation()
    data object GoToLoveList : ContainerNavigation()
    data object GoToIslamicLanding : ContainerNavigation()
    data object GoToAccount : ContainerNavigation()

    data object GoToPrayLocationOptions : ContainerNavigation()
    data class ShowZakatReasonDialog(
        val sectionId: String,
        val period: ZakatPeriod,
        val year: Int,
        val month: Int,
        val hasSetZakat: Boolean
    ) : ContainerNavigation()
    data object GoToFavoriteCategory : ContainerNavigation()
    data class GoToExplore(
        val categoryId: String,
        val categoryName: String
    ) : ContainerNavigation()
    data object OnBackPressed : ContainerNavigation()
    data class GoToAppLinkActivity(
        val appLink: String
    ) : ContainerNavigation()
    /**
     * Unlike OnBackPressed, this carries an IslamicLandingSource, so a handler can branch on that
     * value.
     */
    data class BackPressedFromIslamicLanding(
        val islamicLandingFrom: IslamicLandingSource
    ) : ContainerNavigation()
    data class GoToWebActivity(
        val url: String
    ) : ContainerNavigation()

    data class GoToNewsDetail(
        val title: String,
        val url: String,
        val campaignId: String
    ) : ContainerNavigation()
}
