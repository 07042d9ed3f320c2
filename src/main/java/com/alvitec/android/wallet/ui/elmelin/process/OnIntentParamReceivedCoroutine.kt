/*
 * Builds a plan request from the parameter intent and creates the plan on the IO dispatcher if one
 * was built. It then opens the success page.
 */
package com.alvitec.android.wallet.ui.elmelin.process

import kotlinx.coroutines.withContext

private class OnIntentParamReceivedCoroutine(
    private val viewModel: ElmeLinProcessViewModel,
    private val intentParam: ElmeLinProcessViewModel.Intent2.ParamIntent,
) {
    suspend fun run() {
        val createParam =
            viewModel.buildElmeLinPlanRequest(intentParam)

        if (createParam != null) {
            withContext(viewModel.ioDispatcher) {
                viewModel.createElmeLinPlan.execute(createParam)
            }
        }

        // This is sent even when no request was built, so the success page opens whether or not a
        // plan was created.
        viewModel.sendEffect(ElmeLinProcessViewModel.Effect.OpenSuccessPage)
    }
}
