/*
 * Epoxy model that binds one pick-amount list item from its view model. It shows the formatted
 * amount and an optional label, loads the item image through an SVG-capable loader, hides that
 * image for insurance campaigns, and forwards container taps to the click callback. Both
 * attributes are lateinit, so they must be set before bind runs.
 */
package com.alvitec.android.donation.pickamount.viewholder

import coil.imageLoader
import coil.load
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder
import com.alvitec.android.donation.R
import com.alvitec.android.donation.databinding.ListItemPickAmountBinding
import com.alvitec.commonmodel.CampaignType
import extensions.setVisible
import coil.decode.SvgDecoder
import donation.pickamount.PickAmountItemViewModel

/**
 * ViewHolder for amount pickAmountItem model
 */
@EpoxyModelClass
abstract class PickAmountViewHolder :
    ViewBindingEpoxyModelWithHolder<ListItemPickAmountBinding>() {

    @EpoxyAttribute
    lateinit var model: PickAmountItemViewModel

    @EpoxyAttribute
    lateinit var clickListener: () -> Unit

    override fun ListItemPickAmountBinding.bind() {
        imageAmount.run amount@{
            // A loader is derived from the context's shared one on every bind, adding an SVG
            // decoder so SVG image URLs can render.
            val imageLoader = context.imageLoader
                .newBuilder()
                .components {
                    add(SvgDecoder.Factory())
                }
                .build()

            // The image is hidden for INSURANCE campaigns, yet the load below still runs.
            setVisible(
                isInsuranceCampaign().not()
            )
            load(
                data = model.imageUrl,
                imageLoader = imageLoader
            ) {
                // This drawable is shown while the image is loading.
                placeholder(R.drawable.ic_image_broken)
            }
        }
        textTitleAmount.run {
            text = model.formattedAmount
        }
        textDescriptionAmount.run {
            text = model.amountLabel
            // An empty label hides the description view instead of leaving a blank line.
            setVisible(model.amountLabel.isNotEmpty())
        }
        layoutContainer.run {
            // The callback property is read at tap time, so the listener bound at that moment is
            // the one invoked.
            setOnClickListener { clickListener.invoke() }
        }
    }

    private fun isInsuranceCampaign(): Boolean {
        return model.campaignType == CampaignType.INSURANCE
    }

    override fun getDefaultLayout(): Int {
        return R.layout.list_item_pick_amount
    }
}
