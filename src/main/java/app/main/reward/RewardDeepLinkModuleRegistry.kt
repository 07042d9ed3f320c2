package app.main.reward

import app.deeplink.DeepLinkKind.Direct
import app.deeplink2.BaseRegistry
import com.alvitec.android.donation.calendar.DonationCalendarActivity
import com.alvitec.android.donation.deeplink.DonationDeepLinkModule

/**
 * The deep-link routes of the reward module, tried in this order. The tree keeps the links it fires
 * and its handlers but no template: the routes of handlers that no link names are this build's.
 */
class RewardDeepLinkModuleRegistry : BaseRegistry(listOf(
    Direct("ktbs://tortevex") { c, _ -> DonationDeepLinkModule.intentTorteVexDeeplink(c) },
    Direct("ktbs://tortevex/summary/{donation_id}", DonationDeepLinkModule::intentPaymentSummaryTorteVexDeeplink),
    Direct("ktbs://donation-calendar") { c, _ -> DonationCalendarActivity.DeepLinkIntents.intentForDeepLinkMethod(c) },
))
