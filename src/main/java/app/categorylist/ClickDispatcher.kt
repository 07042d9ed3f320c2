package app.categorylist

import com.alvitec.android.commonui.view.EmptyStateView
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryAction
import com.alvitec.android.home.feature.container.categorylist.ManageCategoryActivity
import com.alvitec.android.session.presentation.login.LoginActivity
import com.alvitec.android.session.presentation.login.LoginViewModel
import app.explore.filter.ExploreFilterViewHolder

// kind selects which of the bundled click handlers runs for the target
class ClickDispatcher(
    private val target: Any,
    private val kind: Int
) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View) {
        // Each kind casts target to one fixed type, so a mismatched kind and target throws
        // ClassCastException on click. Any kind other than 0, 2 and 3 treats target as EmptyStateView;
        // kind 1 (another version's action sheet) stands in OtherVersionClickDispatcherBranches.kt.
        when (kind) {
            0 -> (target as ManageCategoryActivity).sendAction(ManageCategoryAction.Change)
            2 -> (target as ExploreFilterViewHolder).onItemClick.invoke()
            // The activity's view model must be a LoginViewModel, or the cast throws.
            3 -> ((target as LoginActivity).viewModel as LoginViewModel)
                .handleIntent(LoginViewModel.LoginIntent.OnSmsOtpSelected)
            else -> (target as EmptyStateView).tryAgainListener?.onTryAgainClick()
        }
    }
}
