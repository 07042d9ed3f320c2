package app.ui.components

import android.content.Intent
import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder
import com.alvitec.android.campaign.landing.CampaignLandingActivity
import com.alvitec.android.campaign.landing.CampaignLandingContract.CampaignLandingIntent.ChatWithBot
import com.alvitec.android.personalization.category.PersonalizationCategoryActivity
import com.alvitec.android.personalization.category.PersonalizationCategoryContract.PersonalizationCategoryIntent.SaveIntent
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginContract.LoginIntent
import com.alvitec.android.session.presentation.register.RegisterActivity
import zendesk.ui.android.common.buttonbanner.ButtonBannerView
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView

// kind selects which of the shared click handlers runs on target
class RouterClickListener(val target: Any, val kind: Int) : View.OnClickListener {

  override fun onClick(v: View) {
    // kind must match the type of target. Each branch casts, and a mismatch throws
    // ClassCastException on click.
    when(kind) {
        0 -> {
          val button = target as ButtonBannerView
          // The secondary click handler runs before t().
          button.s.onSecondaryClick()
          button.t()
        }
        1 -> {
          val cellView = target as ArticleAttachmentCarouselCellView
          val oldPos = cellView.h.R0()
          var needle = cellView.h.S0()
          // If S0() returns the same value as R0(), needle is advanced by one, e.g. both 2 gives
          // 3.
          if (needle == oldPos) {
            needle = oldPos + 1
          }
          cellView.i.a = needle
          // cellView.i.a is set regardless, but D0 only runs while needle is below g.c(). With
          // needle 3 and c() 3, it is skipped.
          if (needle < cellView.g.c()) {
            cellView.h.D0(cellView.i)
          }
        }
        2 -> {
          val viewHolder = target as PoolOfFundSummaryEpoxyViewHolder
          PoolOfFundSummaryEpoxyViewHolder.onDetailClick(viewHolder, v)
        }
        3 -> {
          val activity = target as PersonalizationCategoryActivity
          activity.sendIntent(SaveIntent)
        }
        4 -> {
          val activity = target as LoginActivity
          activity.sendIntent(LoginIntent.OnHelpClicked)
          Intent(activity, RegisterActivity::class.java).apply {
            // Casting null to String? selects the String overload of putExtra. A bare null would
            // be ambiguous.
            putExtra("EXTRA_USERNAME", null as String?)
          }.apply(activity::startActivity)
          // finish() follows startActivity, so LoginActivity does not stay on the back stack.
          activity.finish()
        }
        else -> {
          // Every kind other than 0–4 expects a CampaignLandingActivity.
          val activity = target as CampaignLandingActivity
          activity.sendIntent(ChatWithBot)
        }
    }
  }
}
