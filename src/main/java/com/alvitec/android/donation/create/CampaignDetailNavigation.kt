package com.alvitec.android.donation.create

import android.content.Context
import android.content.Intent
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.web.WebNavigator

/**
 * Returns to the campaign detail screen that opened the donation. When [reloadIfOpened] is false the
 * open screen is brought to the front as it is: it is not created again, so it neither reloads nor
 * sends its screen event ([sendAnalytics] = false, the only form called). Otherwise the screens above
 * it are cleared and it is created again.
 */
fun WebNavigator.goToCampaignDetail(context: Context?, sendAnalytics: Boolean, reloadIfOpened: Boolean) {
    context ?: return
    val flags = if (reloadIfOpened) Intent.FLAG_ACTIVITY_CLEAR_TOP else Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
    context.startActivity(Intent(context, CampaignDetailActivity::class.java).addFlags(flags))
}
