/*
 * Epoxy model for the donor section's failure state. Binding loads the error message and makes
 * only the retry phrase inside it tappable. A tap sends a retry event to the optional listener.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import app.campaign.epoxy.CampaignSectionClickListener
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignErrorDonorBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

@EpoxyModelClass
abstract class DonorErrorEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignErrorDonorBinding>() {
    /**
     * Optional; when it is null, tapping retry is silently ignored.
     */
    @EpoxyAttribute
    var eventListener: CampaignSectionClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_error_donor

    override fun ListItemCampaignErrorDonorBinding.bind() {
        setupErrorView()
    }

    private fun ListItemCampaignErrorDonorBinding.setupErrorView() {
        textViewCampaignDonorErrorDescription.run {
            val errorMessage = context.getString(R.string.zenlavio_info_error_label)
            val wrongTextSpannable = SpannableString(errorMessage)
            val retryText = context.getString(R.string.campaign_detail_fund_error_retry)
            // The retry label is expected to appear verbatim inside the error message; its first
            // occurrence marks where the clickable range starts, and the range ends after the
            // label's length.
            val retryClickStartIndex = wrongTextSpannable.indexOf(retryText)

            val retryTextClickable = object : ClickableSpan() {
                override fun onClick(view: View) {
                    eventListener?.onCampaignSectionClicked(ErrorViewEvent.OnRetryClick)
                }
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the clickable range fixed to the retry phrase itself
            // rather than growing with text inserted at its edges.
            wrongTextSpannable.setSpan(
                retryTextClickable,
                retryClickStartIndex,
                retryClickStartIndex + retryText.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Without LinkMovementMethod the ClickableSpan would be drawn but touches would never
            // reach its onClick, so retry would do nothing.
            movementMethod = LinkMovementMethod.getInstance()
            text = wrongTextSpannable
        }
    }
}
