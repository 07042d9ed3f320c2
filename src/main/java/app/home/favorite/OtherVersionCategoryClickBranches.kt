package app.home.favorite

// Left out of the build (README): the branch of CategoryClickListener for another version's badge
// click (PatientDataEpoxyHolder.handleBadgeClick and DisplayItem.WelsaTorUseCase.Badge are not in
// the tree); nothing builds the listener with another action type. The lines stand here unchanged.
import android.view.View
import app.campaign.screen.DisplayItem
import com.alvitec.android.campaign.campaigndetail.viewholders.PatientDataEpoxyHolder

/** The branch of [CategoryClickListener] for another version's target. */
internal fun <T> categoryClickOtherBranches(actionType: Int, owner: T, category: Any, v: View?) {
        when (actionType) {
            else -> {
                PatientDataEpoxyHolder.handleBadgeClick(owner as PatientDataEpoxyHolder, category as DisplayItem.WelsaTorUseCase.Badge, v)
            }
        }
}
