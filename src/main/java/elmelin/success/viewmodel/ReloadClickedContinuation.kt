/*
 * Callable wrapper whose invocation reloads the plan by suspending on the view model's
 * loadElmeLinPlan.
 */
package elmelin.success.viewmodel

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel

class ReloadClickedContinuation(
    private val viewModel: ElmeLinSuccessViewModel
) {
    suspend operator fun invoke() = viewModel.loadElmeLinPlan()
}
