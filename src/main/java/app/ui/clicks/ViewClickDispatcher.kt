/*
 * Routes a view click to one of seven actions chosen by kind, casting target to the type each
 * action needs. Any kind outside 0 to 5 takes the last branch.
 */
package app.ui.clicks

import android.view.View
import app.explore.sort.ExploreSortEpoxyModel
import com.google.android.material.datepicker.o_2
import com.alvitec.android.campaign.campaigndetail.viewholders.ZenlavioInfoV2EpoxyHolder
import com.alvitec.android.personalization.campaign.SkipDialogFragment
import com.alvitec.android.personalization.campaign.SkipDialogViewModel
import picker.MediaPickerMenu
import zendesk.ui.android.R
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView
import zendesk.ui.android.conversation.conversationextension.conversationextensionheader.ConversationExtensionHeaderView

/**
 * Click listener shared by several views; [kind] selects the handler and [target] is the object it acts on.
 */
class ViewClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A target of the wrong type throws ClassCastException. The last branch sends Continue
        // first and only then dismisses the fragment.
        when (kind) {
            0 -> (target as ArticleHeaderView).z.a_6.invoke(zendesk.ui.android.conversation.articleviewer.articleheader.b_2.a_2.BACK)
            1 -> { val m = target as ExploreSortEpoxyModel; m.clickListener.invoke() }
            2 -> { (target as MediaPickerMenu).onMenuItemClick?.invoke(R.id.menu_item_camera) }
            3 -> (target as ConversationExtensionHeaderView).x.a_6.invoke(zendesk.ui.android.conversation.conversationextension.conversationextensionheader.b_2.a_2.CLOSE)
            // Sets g1's enabled state from k1().J() and toggles e1. It then flips T0 (1 becomes 0,
            // any other value becomes 1) before o1 and n1 run.
            4 -> { val f = target as o_2; f.g1.setEnabled(f.k1().J()); f.e1.toggle(); f.T0 = if (f.T0 == 1) 0 else 1; f.o1(f.e1); f.n1() }
            5 -> ZenlavioInfoV2EpoxyHolder.handleAdditionalInfoClick(target as ZenlavioInfoV2EpoxyHolder, v)
            else -> { val f = target as SkipDialogFragment; f.sendIntent(SkipDialogViewModel.Intent.Continue); f.dismiss() }
        }
    }
}
