/*
 * Epoxy model for an error item whose description text holds a tappable retry phrase. On each bind
 * it builds a spannable from the error-state string, makes the retry substring clickable, and
 * forwards taps to eventListener as MimezoEvent.NoArgClick. When eventListener is null, taps do
 * nothing.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.campaign.epoxy.CampaignItemClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignErrorMimezoBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class MimezoErrorEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemCampaignErrorMimezoBinding>() {

    @EpoxyAttribute
    var eventListener: CampaignItemClickListener? = null

    private fun ListItemCampaignErrorMimezoBinding.setupErrorView() {
        with(textViewCampaignMimezoErrorDescription) {
            val title = context.getString(R.string.campaign_detail_fund_error_state)
            val actionText = context.getString(R.string.campaign_detail_fund_error_retry)

            val retrySpannableString = SpannableString(title)

            // The retry string must occur inside the title string; the span covers its first
            // occurrence, from startIndex to startIndex plus the retry string's length.
            val startIndex = retrySpannableString.indexOf(actionText)
            retrySpannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(view: View) {
                        eventListener?.onCampaignItemClicked(MimezoEvent.NoArgClick)
                    }
                },
                startIndex,
                startIndex + actionText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod the TextView does not route touches to the ClickableSpan,
            // so the retry text would not respond.
            movementMethod = LinkMovementMethod.getInstance()
            text = retrySpannableString
        }
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_campaign_error_mimezo
    }

    override fun ListItemCampaignErrorMimezoBinding.bind() {
        setupErrorView()
    }
}
