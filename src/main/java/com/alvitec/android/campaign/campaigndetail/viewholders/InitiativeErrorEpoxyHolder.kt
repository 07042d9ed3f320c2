/*
 * An Epoxy row for a failed initiative load: bind builds the error label, turns the embedded retry
 * phrase into a link, and forwards a tap on it as OnRetryClick to eventListener.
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
import com.alvitec.android.campaign.databinding.ListItemCampaignErrorInitiativeBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

/** The initiatives failed to load; the retry phrase inside the label asks again. */
@EpoxyModelClass
abstract class InitiativeErrorEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignErrorInitiativeBinding>() {

    /**
     * Excluded from hashing, so a new listener instance alone does not count as a model change.
     */
    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var eventListener: CampaignSectionClickListener? = null

    override fun getDefaultLayout(): Int = R.layout.list_item_campaign_error_initiative

    override fun ListItemCampaignErrorInitiativeBinding.bind() {
        textViewCampaignInitiativeErrorDescription.run {
            // The label is rebuilt on each bind from the view's context, so it follows the current
            // locale.
            val label = SpannableString(context.getString(R.string.zenlavio_info_error_label))
            val retryText = context.getString(R.string.campaign_detail_fund_error_retry)
            // indexOf finds the first occurrence only; if the label does not contain the retry
            // text, start is -1 and the whole label stays plain and untappable.
            val start = label.indexOf(retryText)
            if (start >= 0) {
                // The span covers exactly the retry phrase; for example, start 20 with a
                // 5-character phrase spans 20 to 25, and exclusive ends stop it from spreading to
                // adjacent text.
                label.setSpan(
                    object : ClickableSpan() {
                        override fun onClick(view: View) {
                            // The listener is read on tap, so a listener set after bind still
                            // receives the event.
                            eventListener?.onCampaignSectionClicked(ErrorViewEvent.OnRetryClick)
                        }
                    },
                    start, start + retryText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            // Without LinkMovementMethod the TextView never delivers taps to ClickableSpan.
            movementMethod = LinkMovementMethod.getInstance()
            text = label
        }
    }
}
