package elmelin.activation

import app.snackbar.SnackBarState

class ElmeLinActivationSuspend(
    private val stateHolder: S.v3_2
) {

    suspend operator fun invoke(scope: Hq.J_2, data: SnackBarState) {
        // Only message and duration are passed on from data.
        stateHolder.b.showSnackbar(
            data.message,
            duration = data.duration
        )
    }
}
