package app.campaign.items

// Left out of the build (README): the kind-0 branches of the merged click listeners
// LoginClickListener, LoginUsernameClickListener and ReferralCodeClickListener. Their targets are
// another version's RAB rows (summary and fund rows, key-named clicks) that the tree doesn't hold;
// nothing builds these listeners with kind 0.
// The lines stand here unchanged.
import android.view.View

/** The branch of [LoginClickListener] for another version's RAB rows. */
internal fun loginClickListenerOtherBranches(kind: Int, first: Any, second: Any, v: View?) {
        when (kind) {
            0 -> {
                // This cast only checks for a function type. A lambda with the wrong parameter
                // type fails later, when it is invoked.
                @Suppress("UNCHECKED_CAST")
                val onViewEvent = first as (CampaignRABClick) -> Unit
                val data = second as CampaignRABSummaryItemModel
                onViewEvent(CampaignRABClick.SummarySecondClick(data.secondKey))
            }
        }
}

/** The branch of [LoginUsernameClickListener] for another version's RAB rows. */
internal fun loginUsernameClickListenerOtherBranches(kind: Int, first: Any, second: Any, v: View?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onViewEvent = first as (CampaignRABClick) -> Unit
                val data = second as CampaignRABFundItemModel
                onViewEvent(CampaignRABClick.FundItemClick(data.key))
            }
        }
}

/** The branch of [ReferralCodeClickListener] for another version's RAB rows. */
internal fun referralCodeClickListenerOtherBranches(kind: Int, first: Any, second: Any, v: View?) {
        when (kind) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val onViewEvent = first as (CampaignRABClick) -> Unit
                val data = second as CampaignRABInfoItemModel
                onViewEvent(CampaignRABClick.InfoItemClick(data.key))
            }
        }
}
