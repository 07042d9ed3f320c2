/*
 * Epoxy model for a single button: bind shows text and routes taps to uiListener, unbind drops the
 * click listener, and handleClick gives the dispatcher the same route.
 */
package com.alvitec.android.campaign.campaigndetail.viewholders

import android.view.View
import com.alvitec.android.campaign.R
import com.alvitec.android.campaign.databinding.ListItemBottomButtonBinding
import com.alvitec.android.commonandroid.ui.base.epoxy.ViewBindingEpoxyModelWithHolder

abstract class BottomButtonEpoxyHolder : ViewBindingEpoxyModelWithHolder<ListItemBottomButtonBinding>() {
    /**
     * While null, taps do nothing.
     */
    var uiListener: ClickListener? = null
    override fun getDefaultLayout(): Int = R.layout.list_item_bottom_button

    /**
     * Must be set before bind runs, or reading it throws.
     */
    lateinit var text: String
    override fun ListItemBottomButtonBinding.bind() {
        button.text = text
        button.setOnClickListener {
            uiListener?.onClick()
        }
    }

    override fun ListItemBottomButtonBinding.unbind() {
        // Drops the lambda that refers to this model, so a reused view does not call it.
        button.setOnClickListener(null)
    }

    companion object {
        /** The multi-action click dispatcher calls this for the button. */
        fun handleClick(holder: BottomButtonEpoxyHolder, view: View) {
            holder.uiListener?.onClick()
        }
    }

    interface ClickListener {
        fun onClick()
    }
}
