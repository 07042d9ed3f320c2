/*
 * Reloads the campaign detail page after an error by reading the CampaignDetailIntentParam from
 * the activity's launch intent again and sending it as OnReloadPageClick.
 */
package com.alvitec.android.campaign.campaigndetail.main

import android.os.Build
import android.os.Parcelable
import com.alvitec.android.campaign.api.model.CampaignDetailIntentParam
import com.alvitec.android.commonui.view.ErrorStateView

class RetryListener(private val activity: CampaignDetailActivity) :
    ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        val intent = activity.intent
        // Android 13 (TIRAMISU) and later use the type-checked getParcelableExtra. Older versions
        // read the extra untyped and cast it, which gives null if the extra has another type.
        val param =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) intent.getParcelableExtra("INTENT_PARAM", CampaignDetailIntentParam::class.java)
            else intent.getParcelableExtra<Parcelable>("INTENT_PARAM") as? CampaignDetailIntentParam
        // Requires an INTENT_PARAM extra of this type; if it is missing, the non-null assertion
        // throws.
        activity.onAction(CampaignDetailAction.OnReloadPageClick(param!!))
    }
}
