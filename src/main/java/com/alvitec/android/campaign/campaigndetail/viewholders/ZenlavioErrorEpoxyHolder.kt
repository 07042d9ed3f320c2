/*
 * setupErrorView builds a SpannableString from the error resource, attaches a ClickableSpan over
 * the phrase "Coba lagi", and installs LinkMovementMethod so the TextView passes touches to that
 * span. bind() rebuilds all of this on every bind. eventListener is never called itself; it is
 * only cast to CampaignDetailActivity, whose handleCampaignEvent receives the event.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.campaigndetail.main.CampaignDetailActivity
import com.alvitec.android.campaign.databinding.ItemZenlavioErrorBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import donation.campaign.model.CampaignEvent
import campaignlistener.ZenlavioErrorListener

/**
 * Shows the zenlavio-info error with an inline retry link that emits
 * CampaignEvent.RetryZenlavioInfo.
 */
@EpoxyModelClass
abstract class ZenlavioErrorEpoxyHolder : ViewBindingEpoxyModelWithHolder<ItemZenlavioErrorBinding>() {

    /**
     * Serves only as a non-null check and cast target; when null, tapping the link does nothing.
     */
    @EpoxyAttribute
    var eventListener: ZenlavioErrorListener? = null

    private fun setupErrorView(binding : ItemZenlavioErrorBinding) {
        val errorText = binding.textZenlavioError.context.getString(R.string.zenlavio_info_error_label)
        val spannableString = SpannableString(errorText)

        val clickSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(view: View) {
                // the listener is always the hosting detail activity
                eventListener?.let {
                    (it as CampaignDetailActivity).handleCampaignEvent(CampaignEvent.RetryZenlavioInfo)
                }
            }
        }

        // The link covers the first occurrence of the phrase, and 9 is that phrase's length, so
        // start plus 9 is the exclusive end: a match at index 20 gives the span 20 until 29.
        var linkStart = spannableString.indexOf("Coba lagi")
        var linkEnd = linkStart + 9

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the span from growing when text is inserted at either
        // edge.
        spannableString.setSpan(clickSpan, linkStart, linkEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the TextView would not route taps to the ClickableSpan, so
        // the link would not react.
        binding.textZenlavioError.movementMethod = LinkMovementMethod.getInstance()
        // set spannable string
        binding.textZenlavioError.text = spannableString
    }

    override fun ItemZenlavioErrorBinding.bind() {
        setupErrorView(this)
    }

    override fun getDefaultLayout(): Int = R.layout.item_zenlavio_error
}
