/*
 * Callable wrapper that, when invoked, suspends on the view model's loadElmeLinPlan and returns
 * its result.
 */
package elmelin.success.viewmodel

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel

class ViewCreatedContinuation(
    private val viewModel: ElmeLinSuccessViewModel
) {
    suspend operator fun invoke() = viewModel.loadElmeLinPlan()
}
