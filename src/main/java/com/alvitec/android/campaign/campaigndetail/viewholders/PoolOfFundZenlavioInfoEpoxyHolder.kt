/*
 * Epoxy model for the fundraiser header of a pool-of-funds campaign, built from a
 * PoolOfFundZenlavioInfo. Each bind loads the avatar, builds the name with inline badges, sets the
 * verification label and wires clicks. A Wakaf campaign type adds an orange ring behind the
 * avatar, shows the info icon and routes label taps to listenerWakafLabel. Avatar and name taps,
 * and label taps for other types, go to listener; a null listener ignores the tap.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import app.zenlavio.ZenlavioType
import app.campaign.screen.CampaignScreenState.PoolOfFundZenlavioInfo
import app.campaign.model2.VerificationStatus
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemPofZenlavioInfoBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.kbpl.R as KbplR
import app.campaign.model2.DonationType2
import view.extensions.CachedImageSpan
import view.extensions.loadProfileImage

@EpoxyModelClass
abstract class PoolOfFundZenlavioInfoEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemPofZenlavioInfoBinding>() {

    /**
     * Read when a tap happens, not at bind time, so a listener assigned after bind still receives
     * taps.
     */
    var listener: ZenlavioActionListener? = null
    var listenerWakafLabel: WakafLabelActionListener? = null

    @EpoxyAttribute
    lateinit var zenlavioInfo: PoolOfFundZenlavioInfo

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_pof_zenlavio_info
    }

    override fun ListItemPofZenlavioInfoBinding.bind() {
        imageAvatar.loadProfileImage(zenlavioInfo.zenlavioImageUrl, false)
        if (zenlavioInfo.campaignDetailType is DonationType2.Wakaf)
            frameAvatar.setBackgroundResource(R.drawable.shape_circle_gradient_orange)
        else
            frameAvatar.background = null
        setupZenlavioNameText(this, zenlavioInfo)
        setupZenlavioLabel(this, zenlavioInfo)
        setupOnClick(this, zenlavioInfo)
    }

    private fun setupZenlavioNameText(
        binding: ListItemPofZenlavioInfoBinding,
        zenlavioInfo: PoolOfFundZenlavioInfo
    ) {
        binding.textViewZenlavioName.apply {
            // Inserting at index 0 of an empty builder puts the name first; each badge below is
            // preceded by a plain space.
            val sb = SpannableStringBuilder()
            sb.insert(0, zenlavioInfo.zenlavioName)
            when (zenlavioInfo.zenlavioVerificationStatus) {
                VerificationStatus.VERIFIED -> {
                    sb.append(" ")
                    sb.addImage((binding.root.context), KbplR.drawable.ic_verified_filled_16dp)
                }
                VerificationStatus.UNCERTIFIED,
                VerificationStatus.PENDING,
                VerificationStatus.DECLINED -> {
                    sb.append(" ")
                    sb.addImage((binding.root.context), KbplR.drawable.ic_process_waiting_filled_16dp)
                }
                VerificationStatus.NOTRELEVANT, VerificationStatus.UNKNOWN -> {}
            }
            // The organization badge goes after any status badge. Example: name "Ana", VERIFIED,
            // ORGANIZATION gives length 3, a space at 3, a badge placeholder spanning 4 to 5, a
            // space at 5 and a second placeholder spanning 6 to 7.
            if (zenlavioInfo.organizationType == ZenlavioType.ORGANIZATION) {
                sb.append(" ")
                sb.addImage((binding.root.context), KbplR.drawable.ic_org_filled_16dp)
            }
            // valueOf copies the builder into an immutable Spanned, so later edits to sb cannot
            // change the shown text.
            text = SpannedString.valueOf(sb)
        }
    }

    private fun setupZenlavioLabel(
        binding: ListItemPofZenlavioInfoBinding,
        zenlavioInfo: PoolOfFundZenlavioInfo
    ) {
        binding.textViewVerificationInfo.setText(zenlavioInfo.zenlavioVerificationStatusLabel)
        // Set on every bind, so the info icon shows only for Wakaf and is hidden again on recycled
        // views.
        binding.imageInfo.isVisible = zenlavioInfo.campaignDetailType is DonationType2.Wakaf
    }

    /**
     * Appends one space and covers it with a CachedImageSpan, so the drawable takes that
     * character's place; returns the same builder.
     */
    private fun SpannableStringBuilder.addImage(context: Context, @DrawableRes image: Int): SpannableStringBuilder {
        CachedImageSpan(context, image).also {
            val startIndex = this.length
            this.append(" ")
            val endIndex = this.length
            this.setSpan(it, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }

        return this
    }

    private fun setupOnClick(
        binding: ListItemPofZenlavioInfoBinding,
        zenlavioInfo: PoolOfFundZenlavioInfo
    ) {
        // The avatar and the name trigger the same zenlavio action.
        binding.frameAvatar.setOnClickListener {
            listener?.onZenlavioClick()
        }

        binding.textViewZenlavioName.setOnClickListener {
            listener?.onZenlavioClick()
        }

        binding.textViewVerificationInfo.setOnClickListener {
            // Wakaf campaigns send the label tap to listenerWakafLabel. All other types send it
            // to the zenlavio listener.
            val isWakaf = zenlavioInfo.campaignDetailType is DonationType2.Wakaf
            if (isWakaf) {
                listenerWakafLabel?.onWakafLabelClick()
            } else {
                listener?.onZenlavioClick()
            }
        }

        // Always goes to the Wakaf listener; the icon is only visible for Wakaf campaigns.
        binding.imageInfo.setOnClickListener {
            listenerWakafLabel?.onWakafLabelClick()
        }
    }

    interface ZenlavioActionListener {
        fun onZenlavioClick()
    }

    interface WakafLabelActionListener {
        fun onWakafLabelClick()
    }
}
