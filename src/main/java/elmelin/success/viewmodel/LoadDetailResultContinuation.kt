/*
 * Suspend wrapper that runs the view model's plan use case once, passing null as its argument.
 */
package elmelin.success.viewmodel

import com.alvitec.android.wallet.ui.elmelin.success.ElmeLinSuccessViewModel

class LoadDetailResultContinuation(
    private val viewModel: ElmeLinSuccessViewModel
) {
    suspend operator fun invoke() = viewModel.elmeLinPlanUseCase.executeSuspend(null)
}
