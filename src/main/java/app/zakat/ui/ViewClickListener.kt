package app.zakat.ui

import android.view.View
import com.alvitec.android.campaign.campaigndetail.viewholders.PoolOfFundSummaryEpoxyViewHolder
import com.alvitec.android.session.presentation.login.FacebookAuthCallback
import com.alvitec.android.session.presentation.login.LoginActivity
import zendesk.ui.android.common.buttonbanner.ButtonBannerView
import zendesk.ui.android.conversation.articleviewer.articleattachmentcarousel.ArticleAttachmentCarouselCellView

// Click listener shared by several screens; [wrapped] selects which action runs.
class ViewClickListener(val target: Any, val wrapped: Int) : View.OnClickListener {
    /**
     * Code 0 closes the time dialog, 1 to 3 expect the matching view or holder, and any other
     * value starts Facebook login on a LoginActivity.
     */
    override fun onClick(view: View) {
        when (wrapped) {
            0 -> {
                with(target as ZakatTimeFrequencyDialog) {
                    dismiss()
                }
            }
            1 -> {
                with(target as ButtonBannerView) {
                    s.b_5.invoke()
                    z.cancel()
                    t()
                }
            }
            2 -> {
                with(target as ArticleAttachmentCarouselCellView) {
                    val lastIndex: Int = h.N0()
                    var index: Int = h.Q0()
                    // When both values are equal, the index moves back one. A negative index is
                    // still stored but skips the final call.
                    if (index == lastIndex) {
                        index = lastIndex - 1
                    }
                    i.a = index
                    if (index >= 0) {
                        h.D0(i)
                    }
                }
            }
            3 -> {
                with(target as PoolOfFundSummaryEpoxyViewHolder) {
                    PoolOfFundSummaryEpoxyViewHolder.handleMainClick(this, view)
                }
            }
            else -> {
                val loginActivity = target as LoginActivity
                // The same activity serves as the login host and the callback owner.
                loginActivity.facebookAuthManager.signIn(loginActivity, FacebookAuthCallback(loginActivity))
            }
        }
    }
}
