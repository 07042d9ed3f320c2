/*
 * Turns a View click into one action on a target fixed at construction, with type deciding both
 * the cast and the call, so one listener class serves several screens. The donation dialog and the
 * V2 donation fragment each receive a view-model intent, the conversation header runs a stored
 * function with BACK, and the Epoxy holder handles the click itself.
 */
package app.ui.callbacks

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.donation.create.CreateDonationDialogFragment
import com.alvitec.android.donation.create.CreateDonationViewModel
import com.alvitec.android.donation.createv2.CreateDonationV2Fragment
import com.alvitec.android.donation.createv2.CreateDonationV2ViewModel
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b_2

/**
 * Type 0 to 2 each pick a target. Every other value treats target as ZenlavioInfoV2EpoxyHolder.
 * A target of the wrong class throws ClassCastException on click.
 */
class ActionClickListener(
    private val target: @JvmSuppressWildcards Any,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val actualTarget = target as CreateDonationDialogFragment
                // isCategory27 is read from the fragment's param when the click happens, not when
                // the listener is built.
                actualTarget.sendIntent(
                    CreateDonationViewModel.CreateDonationEvent.ChoosePaymentButtonTapped(actualTarget.param.isCategory27)
                )
            }
            1 -> {
                val actualTarget = target as CreateDonationV2Fragment
                actualTarget.sendIntent(CreateDonationV2ViewModel.ViewIntent.ClearPaymentSelection)
            }
            2 -> {
                val actualTarget = target as ConversationExtensionHeaderView
                actualTarget.x.a_6.invoke(b_2.a_2.BACK)
            }
            else -> {
                val actualTarget = target as ZenlavioInfoV2EpoxyHolder
                // The clicked view, which may be null, is passed on so the holder can use it.
                actualTarget.handlePatientInfoClick(v)
            }
        }
    }
}
