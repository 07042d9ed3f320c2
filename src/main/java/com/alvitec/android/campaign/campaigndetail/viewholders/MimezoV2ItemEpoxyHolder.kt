/*
 * Epoxy model that renders one mimezo item from a CampaignScreenState.MimezoDisplayItem and a
 * CampaignType, and turns its taps into MimezoEvent values for eventListener. bind fills the name,
 * dua text, avatar and time line, picks either the normal container or the report layout, builds
 * the ameen summary, and colors the ameen button by whether the user said amen. mimezo and
 * campaignType are lateinit and must be set before bind. Each click listener wraps the mimezo held
 * at bind time.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.text.bold
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.view.isVisible
import app.campaign.epoxy.CampaignItemClickListener
import app.campaign.screen.CampaignScreenState
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemCampaignMimezo2Binding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.commonmodel.CampaignType
import view.extensions.getContextColor
import view.extensions.loadProfileImage

@EpoxyModelClass
abstract class MimezoV2ItemEpoxyHolder :
    ViewBindingEpoxyModelWithHolder<ListItemCampaignMimezo2Binding>() {

    @EpoxyAttribute
    var eventListener: CampaignItemClickListener? = null

    @EpoxyAttribute
    lateinit var mimezo: CampaignScreenState.MimezoDisplayItem

    @EpoxyAttribute
    lateinit var campaignType: CampaignType

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_campaign_mimezo_2
    }

    override fun ListItemCampaignMimezo2Binding.bind() {
        val isWakaf = campaignType == CampaignType.WAKAF

        textViewCampaignMimezoDonaturName.text = mimezo.userDisplayName

        textViewCampaignMimezoTime.run {
            // For WAKAF campaigns this line shows the campaign title in colorPrimary instead of
            // the dua's created time.
            text = if (isWakaf) mimezo.mimezoCampaignTitle else mimezo.duaCreatedTime

            if (isWakaf) {
                setTextColor(context.getContextColor(com.alvitec.kbpl.R.color.colorPrimary))
            }
        }

        textViewCampaignMimezoDua.text = mimezo.duaContent

        // The two layouts are toggled together, so exactly one of them is visible: the report
        // layout when the user reported this dua.
        layoutCampaignMimezoContainer.isVisible = !mimezo.doIReportIt
        reportLayout.isVisible = mimezo.doIReportIt

        imageViewCampaignMimezoFundraiserImage.loadProfileImage(mimezo.userAvatarUrl, false)

        val context = root.context
        // Example: isAmen with duaCounter 3 gives bold "Kamu ", then "dan ", bold "2 orang lainnya
        // ", then "mengaminkan doa ini"; isAmen with duaCounter 1 drops the middle part, so the
        // count includes the user; not amen with duaCounter 0 leaves the text empty.
        textViewCampaignMimezoLikerSpan.text = buildSpannedString {
            val highlightColor = ContextCompat.getColor(context, com.alvitec.kbpl.R.color.colorOnSurface)
            if (mimezo.isAmen) {
                bold { color(highlightColor) { append("Kamu ") } }
                if (mimezo.duaCounter > 1) {
                    append("dan ")
                    bold { color(highlightColor) { append("${mimezo.duaCounter - 1} orang lainnya ") } }
                }
                append("mengaminkan doa ini")
            } else if (mimezo.duaCounter > 0) {
                bold { color(highlightColor) { append("${mimezo.duaCounter} orang ") } }
                append("mengaminkan doa ini")
            }
        }

        // dark_pink_three marks an ameen already given and kbpl_onyx the default; the same color
        // is applied to the button text and its icon tint.
        val ameenColor = if (mimezo.isAmen) {
            ContextCompat.getColor(root.context, com.alvitec.android.commonui.R.color.dark_pink_three)
        } else {
            ContextCompat.getColor(root.context, com.alvitec.kbpl.R.color.kbpl_onyx)
        }
        buttonCampaignMimezoAameen.setTextColor(ameenColor)
        buttonCampaignMimezoAameen.iconTint = ColorStateList.valueOf(ameenColor)

        buttonCampaignMimezoAameen.setOnClickListener {
            eventListener?.onCampaignItemClicked(MimezoEvent.OnAmeenClick(mimezo))
        }

        buttonCampaignMimezoShare.setOnClickListener {
            eventListener?.onCampaignItemClicked(MimezoEvent.OnShareMimezoClick(mimezo))
        }

        buttonCampaignMimezoMoreOrReport.setOnClickListener {
            eventListener?.onCampaignItemClicked(MimezoEvent.OnOptionClick(mimezo))
        }

        textViewCampaignMimezoSee.setOnClickListener {
            eventListener?.onCampaignItemClicked(MimezoEvent.OnSeeReportedMimezoClick(mimezo))
        }
    }
    companion object {
        /** The option button's click dispatcher calls this; it sends what the button's own click sends. */
        fun onOptionClick(holder: MimezoV2ItemEpoxyHolder, view: View) {
            holder.eventListener?.onCampaignItemClicked(MimezoEvent.OnOptionClick(holder.mimezo))
        }
    }
}
