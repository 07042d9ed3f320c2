/*
 * Shows a snackbar with the campaign id when the held error is a BadgesResult. Reading the value
 * through takeOnce consumes it, so a later call shows nothing for the same event.
 */
package com.alvitec.android.campaign.campaigndetail.tawasullist

import androidx.compose.material.ScaffoldState
import androidx.compose.runtime.State
import mvi.OnceValueHolder

internal class CampaignMimezoListSuspendLambda(
    private val host: ScaffoldState,
    private val mimezoState: State<OnceValueHolder<CampaignMimezoViewModel.ErrorState>?>,
) {

    /**
     * Suspends until showSnackbar returns. A null holder or any other error kind returns at once.
     */
    suspend operator fun invoke() {
        // A not yet handled event is shown once in the snackbar
        when (val state = mimezoState.value?.takeOnce()) {
            is CampaignMimezoViewModel.ErrorState.BadgesResult -> {
                host.snackbarHostState.showSnackbar(state.campaignId)
            }
            else -> Unit
        }
    }

}
