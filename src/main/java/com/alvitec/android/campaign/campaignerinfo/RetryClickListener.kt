/*
 * Handles the error view's try-again click by hiding the error view, rereading the activity's
 * launch parameter and sending a Retry intent so the view model reloads.
 */
package com.alvitec.android.campaign.campaignerinfo

import com.alvitec.android.campaign.api.model.ZenlavioDetailIntentParam
import com.alvitec.android.commonui.view.ErrorStateView
import view.extensions.hide

class RetryClickListener(private val activity: ZenlavioInfoActivity) : ErrorStateView.ErrorTryAgainListener {
    override fun onTryAgainClick() {
        activity.binding.errorView.hide()
        val intentParam =
            activity.intent.getParcelableExtra<ZenlavioDetailIntentParam>("BUNDLE_INTENT_PARAM") as ZenlavioDetailIntentParam
        activity.sendIntent(ZenlavioInfoViewModel.Intent.Retry(intentParam))
    }
}
