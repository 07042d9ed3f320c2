/*
 * Routes a view click to one of four actions chosen by kind, casting target to the type that
 * action needs.
 */
package app.ui.clicks

import android.view.View
import app.campaign4.CampaignGridModel
import com.alvitec.android.personalization.campaign.SkipDialogFragment
import com.alvitec.android.personalization.campaign.SkipDialogViewModel
import picker.MediaPickerMenu
import zendesk.ui.android.R
import zendesk.ui.android.conversation.articleviewer.articleheader.ArticleHeaderView

/**
 * Click listener shared by several views; [kind] selects the handler and [target] is the object it acts on.
 */
class ArticleClickDispatcher(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // A target of the wrong type for its kind throws ClassCastException. Any kind above 2 or
        // below 0 takes the last branch.
        when (kind) {
            0 -> (target as ArticleHeaderView).z.a_6.invoke(zendesk.ui.android.conversation.articleviewer.articleheader.b_2.a_2.CLOSE)
            // Does nothing when the menu has no click handler set.
            1 -> { (target as MediaPickerMenu).onMenuItemClick?.invoke(R.id.menu_item_gallery) }
            2 -> { val m = target as CampaignGridModel; m.onCampaignClick.invoke() }
            else -> { val f = target as SkipDialogFragment; f.sendIntent(SkipDialogViewModel.Intent.Close) }
        }
    }
}
